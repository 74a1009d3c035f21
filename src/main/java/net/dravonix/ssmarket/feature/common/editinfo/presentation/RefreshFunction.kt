/*
 * Wraps the activity's onRefresh as a () -> Unit callback.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

class RefreshFunction(private val receiver: DomeMyPageEditActivity) : (() -> Unit) {
    override fun invoke() {
        receiver.onRefresh()
    }
}
