package net.dravonix.ssmarket.core.ui.quickmenu.network

import net.dravonix.ssmarket.core.ui.quickmenu.response.QuickMenuResponse

import app.network.Endpoint

interface RetrofitServiceQuickMenu {
  /**
   * Suspending read of the quick menu endpoint.
   */
  @Endpoint("/retrieval/v1/menu/quick")
  public suspend fun getQuickMenu(): QuickMenuResponse
}
