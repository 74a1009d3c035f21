/*
 * Forwards a no-argument callback to the activity's store-home navigation.
 */
package app.network

internal class GoToStoreHomeFunction(
    private val activity: ZzimStoreGoodsListActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.goToStoreHome()
    }
}
