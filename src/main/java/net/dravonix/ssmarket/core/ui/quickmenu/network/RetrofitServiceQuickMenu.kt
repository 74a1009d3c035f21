package net.dravonix.ssmarket.core.ui.quickmenu.network

import net.dravonix.ssmarket.core.ui.quickmenu.response.QuickMenuResponse

import x.Endpoint

interface RetrofitServiceQuickMenu {
  /**
   * Suspending read of the quick menu endpoint.
   */
  @Endpoint(read = "/retrieval/v1/menu/quick")
  public suspend fun getQuickMenu(): QuickMenuResponse
}
