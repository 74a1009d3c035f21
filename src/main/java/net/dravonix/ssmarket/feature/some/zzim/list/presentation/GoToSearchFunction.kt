/*
 * No-argument function object that delegates to the activity's goToSearch.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

class GoToSearchFunction(
    private val activity: SomeZzimListActivity
) : () -> Unit {
    override fun invoke() {
        activity.goToSearch()
    }
}
