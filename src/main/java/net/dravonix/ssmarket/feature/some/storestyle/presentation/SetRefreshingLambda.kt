/*
 * Loading callback that turns the view model's refreshing flag on.
 */
package net.dravonix.ssmarket.feature.some.storestyle.presentation

class SetRefreshingLambda(private val model: SomeStoreStyleManagementViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        model.setRefreshing(true)
    }
}
