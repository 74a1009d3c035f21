/*
 * Binding declaration that maps requests for RetrofitRepositoryQuickMenu to the injected
 * RetrofitRepositoryQuickMenuImpl.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.network

import x.ModuleBinding

interface RetrofitRepositoryQuickMenuModule {
  @ModuleBinding
  public fun bindRetrofitRepositoryQuickMenuModule(impl: RetrofitRepositoryQuickMenuImpl): RetrofitRepositoryQuickMenu
}
