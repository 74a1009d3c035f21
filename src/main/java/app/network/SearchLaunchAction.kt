/*
 * Starts RemoveRecentTerm for one keyword in the view model's scope and returns at once.
 */
package app.network

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.RemoveRecentTerm

internal class SearchLaunchAction(
    private val fragment: SomeIntegratedSearchInputDefaultFragment,
    private val keyword: String
) : () -> Unit {

    override fun invoke() {
        val viewModel =
            fragment.viewModel
        // Work in viewModelScope is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(block = RemoveRecentTerm(viewModel, keyword))
    }
}
