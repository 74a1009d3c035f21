/*
 * Retrofit endpoint: a suspending GET on a fixed path whose response body is parsed into
 * QuickMenuResponse.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.network

import net.dravonix.ssmarket.core.ui.quickmenu.response.QuickMenuResponse

import retrofit2.http.GET

interface RetrofitServiceQuickMenu {
  @GET("/retrieval/v1/menu/quick")
  public suspend fun getQuickMenu(): QuickMenuResponse
}
