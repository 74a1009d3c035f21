/*
 * Wraps the premium setting list in a SwipeRefresh filled with the primary04 background. Each
 * composition reads the refreshing state and a flag from the same dispatch call that
 * PremiumSettingListContent makes, and gives that flag to SwipeRefresh as its enabled switch. The
 * refresh handler is a RefreshAction kept across recompositions. The content lambda builds a
 * PremiumSettingListContent from the same state and callbacks and invokes it at once.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor

class PremiumSettingScreenBody(
    private val state: DomePremiumHomeSettingUiState,
    private val onRefresh: () -> Unit,
    private val onSettingClick: (String) -> Unit,
    private val onSettingChange: (String) -> Unit,
    private val onOptionClick: (String) -> Unit,
    private val onOptionChange: (String) -> Unit,
    private val onIndexedClick: (Int, String) -> Unit,
    private val onLinkClick: (String) -> Unit,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onNavigateBack: () -> Unit,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Controls only the SwipeRefresh indicator, while the list decides between error and
        // success views on its own.
        val isRefreshing = state.isRefreshing()
        // Error flag of the state, read through the dispatch table.
        val dispatchArgs = arrayOf<Any?>(state)
        // The key order matches PremiumSettingListContent, and that class repeats this dispatch
        // read separately for its own branch.
        val firstKey = DispatchKeys.read()
        val secondKey = DispatchKeys.read()
        val thirdKey = DispatchKeys.read()
        // Fails with a cast exception if dispatch returns a non-Boolean.
        val isError = DomePremiumHomeSettingUiState.dispatch(
            dispatchArgs, -1503396348, 1503396352, secondKey, firstKey, DispatchKeys.read(), thirdKey,
        ) as Boolean
        // isEnabled takes the flag directly, which is the same flag that makes the list content
        // show its error view.
        SwipeRefresh(
            isRefreshing = isRefreshing,
            modifier = Modifier
                .fillMaxSize()
                .background(DravonixColor.primary04),
            isEnabled = isError,
            onRefresh = remember(state, onRefresh) { RefreshAction(state, onRefresh) },
        ) {
            // A new content instance is built and invoked on every run of this lambda. onRefresh
            // is also passed in so the error view can call it.
            PremiumSettingListContent(
                state = state,
                onRefresh = onRefresh,
                onSettingClick = onSettingClick,
                onSettingChange = onSettingChange,
                onOptionClick = onOptionClick,
                onOptionChange = onOptionChange,
                onIndexedClick = onIndexedClick,
                onLinkClick = onLinkClick,
                onConfirm = onConfirm,
                onCancel = onCancel,
                onDismiss = onDismiss,
                onNavigateBack = onNavigateBack,
                onRetry = onRetry,
            )()
        }
    }
}
