/*
 * Forwards a goods id from a click callback to the activity's unselect handler.
 */
package app.network

internal class UnselectGoodsClickFunction(
    private val activity: ZzimStoreGoodsListActivity,
) : Function1<Long, Unit> {
    override fun invoke(id: Long) {
        activity.onUnselectGoodsClick(id)
    }
}
