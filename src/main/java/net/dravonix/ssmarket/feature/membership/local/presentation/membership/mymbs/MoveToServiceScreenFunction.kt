/*
 * Adapts the activity's moveToServiceScreen to a one-argument function, forwarding the chosen
 * service type unchanged so a UI handler can pass it.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs

import app.network.MyMbsUiState

internal class MoveToServiceScreenFunction(private val receiver: DomeMyMbsActivity) : Function1<MyMbsUiState.Success.Service.ServiceType, Unit> {
  override fun invoke(serviceType: MyMbsUiState.Success.Service.ServiceType) {
    receiver.moveToServiceScreen(serviceType)
  }
}
