/*
 * Builds the global order list screen from caller-owned state: TopWithContent gets one lambda that
 * draws GlobalOrderListTopBar and another that draws GlobalOrderListContent. Both receive uiState
 * and forward user events to the callbacks given here. Afterwards, uiState.dialogState picks at
 * most one Alert to layer on top. The screen keeps no state of its own, so every change must come
 * back through a new uiState.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.Alert
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup as FilterGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState as UsageSummary

/**
 * Every callback defaults to a no-op, so a caller that leaves one out silently ignores that event,
 * and enabled defaults to false.
 */
@Composable
fun GlobalOrderListScreen(
        uiState: GlobalOrderListUiState,
        usageSummary: UsageSummary,
        enabled: Boolean = false,
        onListAction: () -> Unit = {},
        onContentAction: () -> Unit = {},
        onTopBarAction: () -> Unit = {},
        onTopBarSecondaryAction: () -> Unit = {},
        onDateChange: (Long) -> Unit = {},
        onAlertContentAction: () -> Unit = {},
        onSummaryAction: () -> Unit = {},
        onFilterChange: (FilterGroup) -> Unit = {},
        onFilterAction: () -> Unit = {},
        onAlertConfirm: () -> Unit = {},
        onAlertCancel: () -> Unit = {},
        onMessageAlertCancel: () -> Unit = {},
        onPageSelected: (Int) -> Unit = {},
        onContentSecondaryAction: () -> Unit = {}) {
    // The first lambda supplies the top bar and the second supplies the body, and both are passed
    // by position.
    TopWithContent(
            {
                // The top bar also gets onMessageAlertCancel, the same handler that dismisses the
                // plain message alert below.
                GlobalOrderListTopBar(
                        uiState,
                        onTopBarAction,
                        onTopBarSecondaryAction,
                        onMessageAlertCancel)
            },
            {
                // All arguments are positional, so they must follow GlobalOrderListContent's
                // parameter order; swapping two () -> Unit callbacks would still compile but wire
                // events to the wrong handlers.
                GlobalOrderListContent(
                        usageSummary,
                        onSummaryAction,
                        onFilterChange,
                        onFilterAction,
                        enabled,
                        onContentAction,
                        onContentSecondaryAction,
                        uiState,
                        onDateChange,
                        onListAction,
                        onPageSelected)
            })
    // The alert with custom content takes precedence over the plain message alert.
    if (uiState.dialogState.showContentDialog) {
        // The labels are resolved through stringResource during composition, so they follow the
        // current configuration.
        val message = stringResource(R.string.loc_jennie_14)
        val confirmText = stringResource(R.string.loc_text_2844)
        val cancelText = stringResource(R.string.loc_text_3085)
        // onAlertConfirm is passed in two argument positions, so both of those routes run the same
        // confirm handler.
        Alert(
                "",
                message,
                confirmText,
                cancelText,
                onAlertConfirm,
                onAlertCancel,
                onAlertConfirm
        ) {
            // The trailing lambda fills the alert body and reports interactions inside it through
            // onAlertContentAction.
            GlobalOrderListAlertContent(uiState, onAlertContentAction)
        }
    } else if (uiState.dialogState.showMessageDialog) {
        // This alert reuses the button labels, but its cancel goes to onMessageAlertCancel instead
        // of onAlertCancel, so the caller can tell which alert was dismissed.
        Alert(
                uiState.dialogState.dialogMessage,
                stringResource(R.string.loc_text_2844),
                stringResource(R.string.loc_text_3085),
                onAlertConfirm,
                onMessageAlertCancel,
                onAlertConfirm)
    }
}
