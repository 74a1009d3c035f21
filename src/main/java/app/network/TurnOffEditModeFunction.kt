/*
 * Forwards a no-argument callback to the activity's turn-off-edit-mode action.
 */
package app.network

internal class TurnOffEditModeFunction(
    private val activity: ZzimStoreGoodsListActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.turnOffEditMode()
    }
}
