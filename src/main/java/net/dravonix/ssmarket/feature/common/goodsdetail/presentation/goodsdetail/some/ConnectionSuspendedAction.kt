/*
 * Gives the goods detail screen an action object that runs the activity's pending task.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

class ConnectionSuspendedAction(
    private val activity: SomeGoodsDetailActivity
) {
    fun execute() {
        activity.runPendingTask()
    }
}
