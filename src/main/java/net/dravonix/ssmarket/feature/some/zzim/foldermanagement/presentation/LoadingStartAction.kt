/*
 * A loading callback that turns the view model's refreshing indicator on.
 */
package net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation

class LoadingStartAction(
    private val viewModel: SomeZzimFolderManagementViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.setRefreshing(true)
    }
}
