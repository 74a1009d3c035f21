package net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs

/**
 * Passes the chosen service type through so the activity can pick the matching screen.
 */
internal class MoveToServiceScreenFunction(private val receiver: DomeMyMbsActivity) : Function1<DomeMyMbsUiState.Success.Service.Type, Unit> {
  override fun invoke(serviceType: DomeMyMbsUiState.Success.Service.Type) {
    receiver.moveToServiceScreen(serviceType)
  }
}
