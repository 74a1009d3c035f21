/*
 * Supplies RetrofitServiceQuickMenu by asking the given ServiceFactory to create an implementation
 * of that interface.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.network

import x.ModuleBinding
import x.ServiceFactory

object RetrofitServiceModuleIp {
  @ModuleBinding
  public fun provideService(serviceFactory: ServiceFactory): RetrofitServiceQuickMenu = serviceFactory.createService(RetrofitServiceQuickMenu::class.java)
}
