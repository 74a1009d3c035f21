/*
 * Forwards a no-argument callback to the activity's start-edit-mode action.
 */
package app.network

internal class StartEditModeFunction(
    private val activity: ZzimStoreGoodsListActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.startEditMode()
    }
}
