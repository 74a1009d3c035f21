/*
 * No-argument function object that delegates to the activity's toggleSelectAllGoods each call.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

class ToggleSelectAllFunction(
    private val activity: SomeZzimListActivity
) : () -> Unit {

    override fun invoke() {
        activity.toggleSelectAllGoods()
    }
}
