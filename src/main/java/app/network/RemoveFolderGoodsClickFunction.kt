/*
 * Forwards a no-argument click callback to the activity's remove-folder-goods handler.
 */
package app.network

internal class RemoveFolderGoodsClickFunction(
    private val activity: ZzimStoreGoodsListActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.onRemoveFolderGoodsClick()
    }
}
