/*
 * Builds the screen's pull-to-refresh wrapper: a SwipeRefresh that fills the available size,
 * receives the refreshing flag and onRefresh, and takes a remembered SubscribeManagementBody as
 * its content. The class only captures values at construction and hands them down. Both refreshing
 * and onRefresh go to SwipeRefresh and to the body as well. Screen state, list state and the
 * refreshing flag flow one way from the constructor fields into the body, while user actions
 * travel back up through the callbacks.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.SwipeRefresh

/**
 * All fields are read-only, so showing new state needs a new instance built with new values.
 */
class SubscribeManagementContent(
    private val refreshing: Boolean,
    private val onRefresh: () -> Unit,
    private val onSubscribeClick: () -> Unit,
    private val onChangeClick: () -> Unit,
    private val screenState: FaqScreenState,
    private val listState: LazyListState,
    private val onCancelClick: () -> Unit,
    private val onPlanSelect: (String) -> Unit,
    private val onRetryClick: () -> Unit,
    private val onBenefitClick: () -> Unit,
    private val onFaqClick: () -> Unit,
    private val onAgreeClick: () -> Unit,
    private val onDetailClick: () -> Unit,
    private val onCouponClick: () -> Unit,
    private val onPaymentClick: () -> Unit,
    private val onInfoClick: () -> Unit,
    private val onHelpClick: () -> Unit,
    private val onTermsClick: () -> Unit,
    private val onPolicyClick: () -> Unit,
    private val onCloseClick: () -> Unit,
    private val onReviewClick: () -> Unit,
    private val onMoreClick: () -> Unit,
    private val onNoticeClick: () -> Unit,
    private val onRefreshClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    /**
     * Unlike the list items, this lambda receives no scope argument, only the composer and change
     * flags.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val `$composer` = p1
        val `$changed` = p2
        // If shouldExecute reports nothing to redo, the else branch skips the SwipeRefresh call.
        // When the call does run, the body is created through rememberComposableLambda under a
        // fixed key. That keeps one lambda instance across recompositions and updates its captured
        // values, rather than handing SwipeRefresh a new content lambda each time.
        if (`$composer`.shouldExecute(p2 and 3 != 2, p2 and 1)) {
            // Tracing calls sit behind isTraceInProgress, so no event work is done when nothing is
            // recording.
            if (isTraceInProgress()) {
                traceEventStart(-2009287307, `$changed`, -1, "net.dravonix.ssmarket.feature.membership.some.presentation.subscribe.SomeMbsSubscribeManagementScreen.<anonymous> (SomeMbsSubscribeManagementScreen.kt:202)")
            }

            // default mask 4 leaves the third parameter at its default value
            SwipeRefresh(
                refreshing,
                Modifier.fillMaxSize(1f),
                false,
                onRefresh,
                rememberComposableLambda(1356466275, true, SubscribeManagementBody(
                    onSubscribeClick,
                    onChangeClick,
                    screenState,
                    refreshing,
                    listState,
                    onCancelClick,
                    onPlanSelect,
                    onRetryClick,
                    onBenefitClick,
                    onFaqClick,
                    onAgreeClick,
                    onDetailClick,
                    onCouponClick,
                    onPaymentClick,
                    onInfoClick,
                    onHelpClick,
                    onTermsClick,
                    onPolicyClick,
                    onCloseClick,
                    onReviewClick,
                    onMoreClick,
                    onNoticeClick,
                    onRefreshClick,
                    onRefresh
                ), `$composer`, 54),
                `$composer`, 24624, 4)

            // Closing the span only after SwipeRefresh returns makes the trace cover the wrapper
            // together with the setup of its content.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the previous SwipeRefresh output untouched, and this instance's
            // constructor values are not read.
            `$composer`.skipToGroupEnd()
        }
    }
}
