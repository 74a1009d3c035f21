/*
 * Holds state for a rank info bottom sheet: a list of bZh items and a description string. Each
 * lives in a SaveableMutableStateFlow obtained from the SavedStateHandle and is exposed as a
 * read-only StateFlow.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.ranklist

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.flow.SaveableMutableStateFlow
import net.dravonix.ssmarket.core.utils.essential.flow.getSsmMutableStateFlow
import x.bZh

class DomeHomeRankInfoBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {
    private val ranksState: SaveableMutableStateFlow<List<bZh>> = savedStateHandle.getSsmMutableStateFlow(KEY_RANKS, emptyList<bZh>())
    /**
     * A read-only view; since ranksState is private, only this class can change the list.
     */
    val ranks: StateFlow<List<bZh>> = ranksState.asStateFlow()

    private val descriptionState: SaveableMutableStateFlow<String> = savedStateHandle.getSsmMutableStateFlow(KEY_DESCRIPTION, "")
    val description: StateFlow<String> = descriptionState.asStateFlow()

    companion object {
        // These keys name the two entries in the SavedStateHandle, so they must stay distinct.
        private const val KEY_RANKS = "KEY_RANKS"
        private const val KEY_DESCRIPTION = "KEY_DESCRIPTION"
    }
}
