/*
 * No-argument function object that delegates to the activity's startEditMode.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

class StartEditModeFunction(
    private val activity: SomeZzimListActivity
) : () -> Unit {
    override fun invoke() {
        activity.startEditMode()
    }
}
