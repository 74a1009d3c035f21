/*
 * Renders a membership management screen from a caller-supplied UI state, with a top bar above a
 * body chosen by the state's subtype. A Content state builds a lazy list through
 * MembershipManagementListBuilder, and a Loading state shows an error view with a refresh action.
 * The screen keeps no state of its own: alert visibility and every click come in as parameters, so
 * the caller must change isAlertVisible to hide the alert. A private Alert wrapper chains the
 * button's action with a close callback.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.Alert
import net.dravonix.designsystem.component.AlertSingleButton
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarWithGuide
import x.ChinaMembershipManagementUiState

/**
 * Every callback defaults to its own no-op holder, so callers pass only the handlers they need;
 * onFaqItemClick takes an Int argument.
 */
@Composable
fun ChinaMembershipManagementScreen(
    binderHolder: ChinaMembershipManagementUiState,
    isAlertVisible: Boolean = false,
    onBackClick: () -> Unit = NoOpAction53(),
    onGuideClick: () -> Unit = NoOpAction17(),
    onContactClick: () -> Unit = NoOpAction25(),
    onSupportClick: () -> Unit = NoOpAction82(),
    onFaqItemClick: (Int) -> Unit = IntegerNoOpAction2(),
    onPolicyClick: () -> Unit = NoOpAction62(),
    onEmailClick: () -> Unit = NoOpAction72(),
    onChatClick: () -> Unit = NoOpAction92(),
    onCallClick: () -> Unit = NoOpAction112(),
    onRetryClick: () -> Unit = NoOpAction102(),
    onTopClick: () -> Unit = NoOpAction43(),
    onFooterClick: () -> Unit = NoOpAction35(),
) {
    // The flag is read on each recomposition, so the alert shows exactly while the caller holds it
    // true.
    if (isAlertVisible) {
        // The three handlers after the named strings are passed by position, so reordering them
        // changes which role each one fills.
        Alert(
            title = stringResource(id = ResourceIds2.StringIds.loc_zaijian_33),
            description = stringResource(id = ResourceIds2.StringIds.loc_text_806),
            buttonDescription = stringResource(
                id = ResourceIds2.StringIds.loc_zaijian_35,
            ),
            onChatClick,
            onEmailClick,
            onCallClick,
        )
    }
    // Both the column and the top bar paint primary04, so the bar blends with the body beneath it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) { Box(
            contentAlignment = Alignment.TopStart,
            content = {
                DravonixTopBarWithGuide(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(DravonixColor.primary04),
                    title = stringResource(id = ResourceIds2.StringIds.loc_zaijian_5),
                    onBackClick = onBackClick,
                    onGuideClick = onGuideClick,
                )
            },
        )
        // The when has one branch per state subtype. A Content renders the membership and FAQ list,
        // and a Loading (left after a failed load) renders the retry screen below the top bar.
        when (binderHolder) {
            is ChinaMembershipManagementUiState.Content -> SuccessContent(
                sessionState = binderHolder,
                onContactClick = onContactClick,
                onSupportClick = onSupportClick,
                onFaqItemClick = onFaqItemClick,
                onPolicyClick = onPolicyClick,
                onTopClick = onTopClick,
                onFooterClick = onFooterClick,
            )

            is ChinaMembershipManagementUiState.Loading -> FailedContent(onRetryClick = onRetryClick)

        }
    }
}

/**
 * Draws the Content state as one full-size LazyColumn whose items come from a remembered builder.
 */
@Composable
private fun SuccessContent(
    sessionState: ChinaMembershipManagementUiState.Content,
    onContactClick: () -> Unit,
    onSupportClick: () -> Unit,
    onFaqItemClick: (Int) -> Unit,
    onPolicyClick: () -> Unit,
    onTopClick: () -> Unit,
    onFooterClick: () -> Unit,
) {
    // The 36.dp bottom padding leaves space after the last list item, so it can scroll clear of
    // the screen's bottom edge.
    val contentPadding = PaddingValues(bottom = 36.dp)
    // The builder is rebuilt only when the state or one of the six callbacks changes identity. A
    // caller that passes fresh lambdas on every recomposition therefore gets a new builder each
    // time.
    val faqListBuilder =
        remember(
            sessionState,
            onContactClick,
            onSupportClick,
            onFaqItemClick,
            onPolicyClick,
            onTopClick,
            onFooterClick,
        ) {
            // Passed below as the LazyColumn content, so it acts as the list's item-emitting block
            // and receives every click handler it routes.
            MembershipManagementListBuilder(
                detailState = sessionState,
                onContactClick = onContactClick,
                onSupportClick = onSupportClick,
                onFaqItemClick = onFaqItemClick,
                onPolicyClick = onPolicyClick,
                onTopClick = onTopClick,
                onFooterClick = onFooterClick,
            )
        }

    // The list repeats the primary04 background, so it matches the column behind it while
    // scrolling.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),
        contentPadding = contentPadding,
        content = faqListBuilder,
    )
}

/**
 * Draws the retry view. It fills the space under the top bar, offset 72.dp from the top, and its
 * button runs onRetryClick.
 */
@Composable
private fun FailedContent(onRetryClick: () -> Unit) {
    // ErrorCaseState.REFRESH picks the refresh style, and onClick is bound to the caller's retry
    // handler.
    ErrorCase(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 72.dp),
        title = stringResource(
            id = ResourceIds2.StringIds.loc_text_712,
        ),
        description = stringResource(
            id = ResourceIds2.StringIds.loc_text_2407,
        ),
        state = ErrorCaseState.REFRESH,
        onClick = onRetryClick,
    )
}

/** The contact alert: one button (the chat), the dismissal, and the closing after the button's tap. */
@Composable
private fun Alert(
    title: String,
    description: String,
    buttonDescription: String,
    onButtonClick: () -> Unit,
    onDismissRequest: () -> Unit,
    onClose: () -> Unit,
) = AlertSingleButton(title, description, buttonDescription, onDismissRequest, onClick = {
    onButtonClick()
    onClose()
})
