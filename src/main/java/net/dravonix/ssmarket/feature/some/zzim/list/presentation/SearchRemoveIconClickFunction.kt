/*
 * No-argument function object that delegates to the activity's onSearchBarRemoveIconClick handler.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

class SearchRemoveIconClickFunction(
    private val activity: SomeZzimListActivity
) : () -> Unit {
    override fun invoke() {
        activity.onSearchBarRemoveIconClick()
    }
}
