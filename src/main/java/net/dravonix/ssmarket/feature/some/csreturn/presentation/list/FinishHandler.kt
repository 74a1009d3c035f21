/*
 * Exposes the activity's finish() as a () -> Unit callback; invoking it ends that activity.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

internal class FinishHandler(
    private val receiver: net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListActivity,
) : () -> Unit {
     
    override fun invoke() {
        receiver.finish()
    }
}
