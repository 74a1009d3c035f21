package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/** Additional pay detail screen: a top bar above the content for [state]. */
@Composable
fun AdditionalPayDetailScreen(
    state: AdditionalPayDetailState,
    onBackClick: () -> Unit,
    onRetry: () -> Unit,
    onInfoClick: () -> Unit,
    onCouponClick: () -> Unit,
    onPayItemClick: (Long, String?) -> Unit,
    onPayItemCancel: (Long, String) -> Unit,
    onSubmitClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The top bar stays on screen in every state, so back navigation works even on error.
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        DravonixTopBar(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(ResourceIds.StringIds.loc_ipopayment_33),
            onBackClick = onBackClick,
        )

        // EmptyState and any other state draw only the top bar, leaving the area below blank.
        when (state) {
            is AdditionalPayDetailState.ContentState -> {
                DetailContent(
                    state = state,
                    onInfoClick = onInfoClick,
                    onCouponClick = onCouponClick,
                    onPayItemClick = onPayItemClick,
                    onPayItemCancel = onPayItemCancel,
                    onSubmitClick = onSubmitClick,
                    onCloseClick = onCloseClick,
                    modifier = Modifier.fillMaxSize(),
                )
            }
            is AdditionalPayDetailState.ErrorState -> {
                // The error view offers only retry; the other callbacks apply to content alone.
                DetailErrorContent(
                    onRetry = onRetry,
                )
            }
            else -> Unit
        }
    }
}
