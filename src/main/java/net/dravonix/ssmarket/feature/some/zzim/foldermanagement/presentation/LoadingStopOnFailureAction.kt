/*
 * A failure callback that only turns refreshing off; it ignores the failed response and shows no
 * message.
 */
package net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation

import app.network.ApiResponse

class LoadingStopOnFailureAction(
    private val viewModel: SomeZzimFolderManagementViewModel,
) : suspend (ApiResponse) -> Unit {
    override suspend fun invoke(response: ApiResponse) {
        viewModel.setRefreshing(false)
    }
}
