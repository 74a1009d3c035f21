/*
 * Forwards a no-argument callback to the activity's select-all toggle.
 */
package app.network

internal class ToggleSelectAllFunction(
    private val activity: ZzimStoreGoodsListActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.toggleSelectAllGoods()
    }
}
