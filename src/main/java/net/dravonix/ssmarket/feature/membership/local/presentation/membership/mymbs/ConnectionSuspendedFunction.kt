/*
 * Adapts the view model's requestUnsubscribe call to a no-argument function, so it can be passed
 * wherever a plain callback is expected.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs

internal class ConnectionSuspendedFunction(private val receiver: DomeMyMbsViewModel) : Function0<Unit> {
  override fun invoke() {
    receiver.requestUnsubscribe()
  }
}
