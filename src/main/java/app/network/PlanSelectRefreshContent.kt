/*
 * Shows the plan selection screen inside a pull-to-refresh container and chooses what to draw from
 * the status in the UI state: the plan list when ready, an error notice on failure. The class only
 * holds the state and callbacks passed to its constructor, and calling the instance as a
 * composable renders them, so new state needs a new instance. The primary and secondary actions
 * reach the plan list as its start and FAQ-more clicks, while onRefresh serves both the swipe
 * gesture and the generic error's retry.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import app.network.Status2 as Status

class PlanSelectRefreshContent(
    private val uiState: DomeMbsPlanSelectUiState,
    private val isRefreshing: Boolean,
    private val onRefresh: () -> Unit,
    private val onPlanSelect: (MbsPlanUiModel) -> Unit,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        SwipeRefresh(
            refreshing = isRefreshing,
            modifier = Modifier.fillMaxSize(),
            onRefresh = onRefresh,
        ) {
            // Any status other than Ready or Failure draws nothing inside the refresh container.
            if (uiState.state == Status.Ready) {
                PlanSelectContent(
                    state = uiState,
                    modifier = Modifier.fillMaxSize(),
                    onPlanSelect = onPlanSelect,
                    onStartClick = onPrimaryAction,
                    onFaqMoreClick = onSecondaryAction,
                )
            } else if (uiState.state is Status.Failure) {
                // The cast repeats the type check made by this branch, so it cannot throw here.
                val error = uiState.state as Status.Failure
                // A message from the failure is shown as is; otherwise a generic notice with a retry button.
                if (error.message.isNotEmpty()) {
                    // No onClick is passed, so with this notice only the swipe gesture triggers
                    // onRefresh again.
                    ErrorCase(
                        message = error.message,
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .background(DravonixColor.primary04)
                                .padding(top = 72.dp)
                                .verticalScroll(rememberScrollState()),
                        state = ErrorCaseState.NOTICE,
                    )
                } else {
                    ErrorCase(
                        title =
                            when (error.errorCode) {
                                1 -> stringResource(ResourceIds.StringIds.loc_text_712)
                                else -> stringResource(ResourceIds.StringIds.loc_text_1898)
                            },
                        description = stringResource(ResourceIds.StringIds.loc_text_2407),
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .background(DravonixColor.primary04)
                                .padding(top = 72.dp)
                                .verticalScroll(rememberScrollState()),
                        state = ErrorCaseState.NOTICE,
                        onClick = onRefresh,
                    )
                }
            }
        }
    }
}
