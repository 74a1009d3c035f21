package app.network

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.SinsangTalkListViewModel
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.SinsangTalkListViewModel.DelayedTabPositionEmitter

class LifecycleCollector internal constructor(
    private val fragment: SinsangTalkListFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The collectors follow the fragment's view lifecycle and are cancelled when the view is
        // destroyed, so they never touch a destroyed view.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // Forward tab position changes from the view model to the fragment.
            launch {
                (fragment.viewModel.value as SinsangTalkListViewModel).tabPosition.collect(
                    TabPositionCollector(fragment)
                )
            }

            // When the tab state reaches the expected flag (2 or 3 depending on the tab order),
            // re-emit the current tab position, expand the app bar and finish the tab change.
            launch {
                // Each flag value the tab state emits is checked on its own, so a repeat of the
                // signal flag re-runs the whole sequence.
                fragment.getTabState().flow().collect { updatedFlag ->
                    val signalFlag = if (TabIndexes.isAltTabOrder()) {
                        2
                    } else {
                        3
                    }
                    if (updatedFlag == signalFlag) {
                        val viewModel = fragment.viewModel.value as SinsangTalkListViewModel
                        // This reads the current tab position at the moment the signal arrives and
                        // hands it to the emitter, which runs in the view model scope rather than
                        // this lifecycle scope.
                        val tabIndex = (fragment.viewModel.value as SinsangTalkListViewModel).tabPosition.value
                        viewModel.viewModelScope.launch(
                            block = DelayedTabPositionEmitter(viewModel, tabIndex)
                        )
                        fragment.appBar.setExpanded(true, true)
                        fragment.finishTabChange()
                    }
                }
            }
        }
    }

    companion object {

        @JvmField
        var counter = 0

        @JvmField
        var cachedWidth = 0

        // Returns the screen width, reading it again only once every 9910062 calls.
        @JvmStatic
        fun screenWidth(): Int {
            try {
                // The counter starts at zero, so the first call always reads the real width; later
                // calls return the cached value until the counter wraps back to a multiple.
                if ((counter++) % 9910062 != 0) {
                    return cachedWidth
                } else {
                    // The application context is found by reflection, so no caller needs to pass a
                    // Context in.
                    val app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication")
                        .invoke(null) as Context
                    val width = app.resources.displayMetrics.widthPixels
                    cachedWidth = width
                    return width
                }
            } catch (t: Throwable) {
                throw t
            }
        }
    }
}
