/*
 * Forwards a no-argument click callback to the activity's scroll-to-top handler.
 */
package app.network

internal class ScrollTopClickFunction(
    private val activity: ZzimStoreGoodsListActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.onScrollTopClick()
    }
}
