/*
 * Marks the screen state as loading by setting isLoading to true, leaving every other state field
 * unchanged.
 */
package net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation

import kotlinx.coroutines.flow.update

class ClearStateLoop(
    private val model: SomeZzimFolderManagementViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        model.mutableState.update {
            it.copy(
                isLoading = true,
            )
        }
    }
}
