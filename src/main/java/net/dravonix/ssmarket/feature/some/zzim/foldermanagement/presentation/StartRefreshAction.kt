/*
 * Starts refreshing by calling setRefreshing(true) on the view model.
 */
package net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation

class StartRefreshAction(
    private val model: SomeZzimFolderManagementViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        model.setRefreshing(true)
    }
}
