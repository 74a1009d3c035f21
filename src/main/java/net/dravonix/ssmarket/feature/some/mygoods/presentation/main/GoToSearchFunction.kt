/*
 * Function object that forwards each call to the activity's goToSearch.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

class GoToSearchFunction(
    private val activity: SomeMyGoodsListActivity
) : () -> Unit {
    override fun invoke() {
        activity.goToSearch()
    }
}
