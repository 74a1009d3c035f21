/*
 * No-argument function object that delegates to the activity's turnOffEditMode each call.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

class TurnOffEditModeFunction(
    private val activity: SomeZzimListActivity
) : () -> Unit {
    override fun invoke() {
        activity.turnOffEditMode()
    }
}
