/*
 * No-argument function object that delegates to the activity's onRemoveAllClick handler.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

class RemoveAllClickFunction(
    private val activity: SomeZzimListActivity
) : () -> Unit {

    override fun invoke() {
        activity.onRemoveAllClick()
    }
}
