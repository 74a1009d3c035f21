/*
 * Renders a store-info bottom sheet from a DomeHomeStoreInfoBottomSheetUiState, stacking a header,
 * the core store details and a height-capped scrolling section with a bar laid over its bottom
 * edge. The header and core-info blocks report their pixel heights into local state, and each
 * report recomposes the sheet so the scroll area's cap shrinks to match. The call action goes to
 * onCallClick, while both the header close and the bar dismiss go to onHeaderClick. Private
 * previews render the sheet with a sample state and with the introduction or the social accounts
 * emptied.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.component.BottomBar
import net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.component.CoreInfo
import net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.component.Header
import net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.component.Introduction
import net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.component.SocialMedia
import net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.uimodel.SocialMediaAccountModel

/**
 * Stateless apart from the two measured heights; the caller owns the UI state and reacts to both
 * callbacks.
 */
@Composable
fun DomeHomeStoreInfoBottomSheet(
    state: DomeHomeStoreInfoBottomSheetUiState,
    modifier: Modifier = Modifier,
    onCallClick: () -> Unit,
    onHeaderClick: () -> Unit,
) {
    // BoxWithConstraints is used so maxHeight, the sheet's available height in dp, can drive the
    // content height cap.
    BoxWithConstraints(
        modifier = modifier
            .background(DravonixColor.primary04, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
    ) {
        val density = LocalDensity.current
        // Starts at 0, so the first pass caps the scroll area at the full 80% until onSizeChanged
        // reports real sizes. Example: maxHeight 800dp gives 640dp; header plus core info of 300px
        // at density 2 is 150dp, leaving 490dp.
        var headerHeight by remember { mutableStateOf(0) }
        var coreInfoHeight by remember { mutableStateOf(0) }
        // Scrollable area: 80% of the available height minus the measured header and core info heights
        val contentHeight =
            (maxHeight.value * 0.8).dp - with(density) { (headerHeight + coreInfoHeight).toDp() }

        // Plain Column with no scroll of its own, so only the inner area below the core info
        // scrolls.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Header's close action shares onHeaderClick with BottomBar's dismiss.
            Header(
                modifier = Modifier.onSizeChanged { headerHeight = it.height },
                onClose = onHeaderClick,
            )

            // Its measured height, like the header's, is subtracted from the scroll cap on the
            // next recomposition.
            CoreInfo(
                storeName = state.storeName,
                location = state.location,
                photoUrl = state.photo,
                modifier = Modifier.onSizeChanged { coreInfoHeight = it.height },
            )

            // BottomBar is drawn on top of the scrolling column inside the Box, both anchored
            // bottom-start.
            Box(contentAlignment = Alignment.BottomStart) {
                // The 100dp bottom padding sits inside the scroll, adding room at the end of the
                // content under the area BottomBar overlays.
                Column(
                    modifier = Modifier
                        .heightIn(min = 0.dp, max = contentHeight)
                        .verticalScroll(rememberScrollState())
                        .padding(bottom = 100.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each section and its leading spacer are skipped together when empty, so no
                    // stray gap remains at the top.
                    if (state.introduction.isNotEmpty()) {
                        VerticalSpacer(12.dp)
                        Introduction(text = state.introduction)
                    }

                    if (state.socialMediaAccounts.isNotEmpty()) {
                        VerticalSpacer(20.dp)
                        SocialMedia(list = state.socialMediaAccounts)
                    }
                }

                // Declared after the Column, so it draws on top of the scrolled content.
                BottomBar(
                    phoneNumber = state.phoneNumber,
                    onCall = onCallClick,
                    onDismiss = onHeaderClick,
                )
            }
        }
    }
}

/**
 * Preview with every sample field filled.
 */
@Preview
@Composable
private fun DomeHomeStoreInfoBottomSheetPreview1() {
    AppTheme {
        DomeHomeStoreInfoBottomSheet(
            state = getPreviewUiState(),
            onCallClick = {},
            onHeaderClick = {},
        )
    }
}

/**
 * Preview with the introduction blank, so the social list is the first section.
 */
@Preview
@Composable
private fun DomeHomeStoreInfoBottomSheetPreview2() {
    AppTheme {
        DomeHomeStoreInfoBottomSheet(
            state = getPreviewUiState().copy(introduction = ""),
            onCallClick = {},
            onHeaderClick = {},
        )
    }
}

/**
 * Preview with no social accounts, leaving only the introduction to scroll.
 */
@Preview
@Composable
private fun DomeHomeStoreInfoBottomSheetPreview3() {
    AppTheme {
        DomeHomeStoreInfoBottomSheet(
            state = getPreviewUiState().copy(socialMediaAccounts = emptyList()),
            onCallClick = {},
            onHeaderClick = {},
        )
    }
}

/**
 * Renders the same full sample state as the first preview.
 */
@Preview
@Composable
private fun DomeHomeStoreInfoBottomSheetPreview4() {
    AppTheme {
        DomeHomeStoreInfoBottomSheet(
            state = getPreviewUiState(),
            onCallClick = {},
            onHeaderClick = {},
        )
    }
}

/**
 * Sample state shared by all previews, which derive their variants through copy.
 */
private fun getPreviewUiState(): DomeHomeStoreInfoBottomSheetUiState {
    return DomeHomeStoreInfoBottomSheetUiState(
        storeName = "샘플상점 Sample",
        location = "예시몰 3층 A01",
        photo = "",
        phoneNumber = "",
        introduction = "안녕하세요~ 샘플 상점이예요! \n모든 상품 냉장 불가하니 유의해서 주문해 주세요!",
        socialMediaAccounts = listOf(
            SocialMediaAccountModel(type = SocialMediaAccountModel.Type.KAKAOTALK, userid = "examplestore"),
            SocialMediaAccountModel(type = SocialMediaAccountModel.Type.WECHAT, userid = "examplestore"),
            SocialMediaAccountModel(type = SocialMediaAccountModel.Type.INSTAGRAM, userid = "examplestore"),
        ),
    )
}
