/*
 * No-argument function object that delegates to the activity's goToZzimStoreListByStore.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

class GoToStoreListFunction(
    private val activity: SomeZzimListActivity
) : () -> Unit {
    override fun invoke() {
        activity.goToZzimStoreListByStore()
    }
}
