/*
 * Holds the screenshot URIs as a state flow that starts from a default UriHolder. ScreenshotLoader
 * replaces the internal mutable flow, and observers read the read-only view.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.screenshots

import androidx.lifecycle.SavedStateHandle
import app.network.UriHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeLensScreenshotsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

    /**
     * Internal so that the loader in this module can replace the value.
     */
    internal val _state = MutableStateFlow(UriHolder())
    val state: StateFlow<UriHolder> = _state.asStateFlow()

    companion object
}
