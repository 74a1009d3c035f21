/*
 * Declares a quick-menu store: an observable response that may be null, a suspending fetch and a
 * reset.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.network

import net.dravonix.ssmarket.core.ui.quickmenu.response.QuickMenuResponse

import x.ValueSource

interface RetrofitRepositoryQuickMenu {
  public val quickMenus: ValueSource<QuickMenuResponse?>

  public suspend fun getQuickMenu()

  public fun clearQuickMenu()
}
