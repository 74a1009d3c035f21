/*
 * Lays out the gallery picker screen: a top bar with a confirm button whose label carries a count,
 * above a pull-to-refresh area whose content follows the permission phase in GalleryState2. Button
 * taps, retries, back navigation and item taps go to the caller's callbacks. The screen keeps no
 * state of its own and redraws from each state it is given.
 */
package app.network

import net.dravonix.ssmarket.R

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.btnFilledRoundSmall01
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/**
 * 탑바 + 본체(썸네일 그리드) 콘텐츠
 */
@Composable
fun SomeCsReturnGalleryBody2(
    isRefreshing: Boolean,
    state: GalleryState2,
    onButtonClick: () -> Unit,
    onRetry: () -> Unit,
    onNavigateBack: () -> Unit,
    coroutineScope: GalleryScope,
    sheetState: BottomSheetState,
    onItemClick: (Uri) -> Unit,
) = Column(modifier = Modifier.fillMaxSize()) {
    Box(modifier = Modifier.fillMaxWidth()) {
        DravonixTopBar(
            title = stringResource(R.string.loc_claim_41),
        )
        // Stays disabled while no URI is picked, even when lastClickedItemIndex alone makes the
        // label show a number.
        btnFilledRoundSmall01(
            text = when {
                // The count is uris.size plus lastClickedItemIndex; with 3 URIs and 0, the label
                // reads "3 " before the text, while a sum of 0 shows the text alone.
                state.uris.size + state.lastClickedItemIndex > 0 ->
                    "${state.uris.size + state.lastClickedItemIndex} ${stringResource(R.string.loc_order_21)}"

                else ->
                    stringResource(R.string.loc_order_21)
            },
            onClick = onButtonClick,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 16.dp),
            enabled = state.uris.isNotEmpty(),
        )
    }

    SwipeRefresh(isRefreshing, Modifier, false) {
        when (state.permissionStatus) {
            // While permission is not yet settled, a centred spinner fills the area.
            GalleryState2.PermissionStatus.REQUESTING -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }

            // When permission is denied, onRetry becomes the request-again action and
            // onNavigateBack the way out.
            GalleryState2.PermissionStatus.DENIED -> {
                PermissionDeniedContent(
                    modifier = Modifier.fillMaxSize(),
                    onRequestPermission = onRetry,
                    onNavigateBack = onNavigateBack,
                )
            }

            GalleryState2.PermissionStatus.FULLY_GRANTED,
            GalleryState2.PermissionStatus.PARTIALLY_GRANTED,
            -> {
                // Both granted phases share the grid, which gets the same total as the button
                // label.
                GalleryThumbnailGrid(
                    assets = state.items,
                    totalCount = state.uris.size + state.lastClickedItemIndex,
                    onItemClick = onItemClick,
                    onRequestAllPhotos = onRetry.takeIf {
                        // onRetry is offered as the request-all-photos action only with partial
                        // access; otherwise null is passed.
                        state.permissionStatus == GalleryState2.PermissionStatus.PARTIALLY_GRANTED
                    }
                )
            }
        }
    }
}
