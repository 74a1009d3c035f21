/*
 * Renders the body of the return-apply screen as a Compose content function. It draws a top bar
 * with a localized title, then a full-size pull-to-refresh area whose content is
 * CsReturnApplyRefreshContent. The class holds the view model, the shared MutableState holders for
 * apply type and form value, the list state, the focus requester and every callback, and passes
 * them all on unchanged to that refresh content. Each call with a Composer either runs the column
 * content or skips the group, with optional tracing around it.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/**
 * Implements (Composer, Int) -> Unit so an instance can be passed wherever composable content is
 * expected; the Int carries the Compose change flags.
 */
class CsReturnApplyContent(
    private val viewModel: CsReturnApplyViewModel,
    private val isRefreshing: Boolean,
    private val onRefresh: () -> Unit,
    private val listState: LazyListState,
    private val onApplyTypeChange: (ApplyType) -> Unit,
    private val applyTypeState: MutableState<ApplyType>,
    private val onActionClick: (CsReturnApplyAction) -> Unit,
    private val onValueChange: (CsReturnFormField) -> Unit,
    private val valueState: MutableState<CsReturnFormValue>,
    private val onFieldSubmit: (CsReturnFormField, CsReturnFormValue) -> Unit,
    private val onAddressChange: (AddressModel) -> Unit,
    private val onRetry: () -> Unit,
    private val onErrorShown: (String) -> Unit,
    private val onCancel: () -> Unit,
    private val onSubmit: () -> Unit,
    private val onItemSelect: (CsReturnFormField) -> Unit,
    private val onNext: () -> Unit,
    private val onClose: () -> Unit,
    private val onDismissError: (Nothing) -> Unit,
    private val focusRequester: FocusRequester,
    private val onSubmitComplete: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The body runs unless the low two flag bits equal 2 and the composer is allowed to skip.
        // For example, flags of 2 with skipping allowed go straight to skipToGroupEnd.
        if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2115321268,
                    p2,
                    -1,
                    "net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyScreen.<anonymous> (SomeCsReturnApplyScreen.kt:210)",
                )
            }
            // A composable lambda compiles to a (Composer, Int) function, so it runs in the caller's composer.
            @Suppress("UNCHECKED_CAST")
            val column = columnContent as (Composer, Int) -> Unit
            // The column is given 0 as its flags because it takes no parameters of its own.
            column(p1, 0)
            if (isTraceInProgress()) {
                // Closes the trace section opened above; both calls sit behind the same check, so
                // start and end stay paired.
                traceEventEnd()
            }
            // Returning here keeps skipToGroupEnd on the skipped path only.
            return
        }
        // Skipping leaves the previously composed content in place.
        p1.skipToGroupEnd()
    }

    // Top bar above a pull-to-refresh area that holds the apply form.
    private val columnContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DravonixTopBar(
                title = stringResource(id = R.string.loc_claim_24),
            )

            // The third argument is true only while the view model's uiState is an
            // AddressModel.Error. The content is remembered under a fixed key, so the same lambda
            // instance survives recompositions. It receives the Column scope and all the callbacks
            // and state holders, while isRefreshing goes only to SwipeRefresh itself.
            SwipeRefresh(
                isRefreshing,
                Modifier
                    .fillMaxSize()
                    .background(color = DravonixColor.Primary04),
                viewModel.uiState is AddressModel.Error,
                onRefresh,
                rememberComposableLambda(
                    499028244,
                    true,
                    CsReturnApplyRefreshContent(
                        viewModel,
                        this,
                        onRefresh,
                        listState,
                        onApplyTypeChange,
                        applyTypeState,
                        onActionClick,
                        onValueChange,
                        valueState,
                        onFieldSubmit,
                        onAddressChange,
                        onRetry,
                        onErrorShown,
                        onCancel,
                        onSubmit,
                        onItemSelect,
                        onNext,
                        onClose,
                        onDismissError,
                        focusRequester,
                        onSubmitComplete,
                    ),
                ) as @Composable () -> Unit,
            )
        }
    }
}
