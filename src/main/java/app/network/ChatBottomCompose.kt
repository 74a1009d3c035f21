/*
 * Builds the bottom area of a chat room as one vertical stack, choosing its sections from a shared
 * PasswordFieldState, chiefly its mode. The composable keeps no state of its own: each section
 * reads the same state object and passes user actions back through the callback parameters, which
 * all default to doing nothing. Sections appear top to bottom in the order written: banner,
 * feature or block bar, freeze bar, input bar, then two animated panels. Sending or submitting
 * runs the caller's callback first and then clears keyboard focus.
 */
package app.network

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Sections by mode: ACTIVE shows the feature bar, the input bar and both panels when their flags
 * allow. FREEZE shows the feature bar and the freeze bar. BLOCK shows only the block bar. Any
 * other mode shows at most the banner.
 */
@Composable
fun ChatBottomCompose(
    state : PasswordFieldState,
    onBannerClick: () -> Unit = {},
    onFeatureA: () -> Unit = {},
    onFeatureB: () -> Unit = {},
    onFeatureC: () -> Unit = {},
    onBlockA: () -> Unit = {},
    onBlockB: () -> Unit = {},
    onFreezeMode: () -> Unit = {},
    onTextChange: (TextFieldValue) -> Unit = {},
    onSend: () -> Unit = {},
    onSubmit: () -> Unit = {},
    onAttach: () -> Unit = {},
    onQuickA: () -> Unit = {},
    onQuickB: () -> Unit = {},
    onQuickC: () -> Unit = {},
    onIndexSelected: (Int) -> Unit = {},
    onExtraA: () -> Unit = {},
    onExtraB: () -> Unit = {},
) {
    // The remembered send and submit lambdas use this to clear focus. It is also a remember key,
    // so those lambdas are rebuilt if the focus manager changes.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // 1. 플러스 배너 (최상단)
        if (state.showBanner) {
            PlusBanner(
                onClick = onBannerClick
            )
        }

        // 2. 기능바 컴포넌트 (배너 다음) - ACTIVE, FREEZE 모드에서 표시
        if (state.mode == ChatRoomStatus.ACTIVE || state.mode == ChatRoomStatus.FREEZE) {
            ChatFeatureBar(
                state.features,
                onFeatureA,
                secondaryFeatures = state.secondaryFeatures,
                onSecondaryFeatureClick = onFeatureB,
                onExtra = state.extras,
                onExtra2 = onFeatureC
            )
        }
        // 차단 모드 (차단 모드일 경우에만 표시)
        if (state.mode == ChatRoomStatus.BLOCK) {
             // Takes the same features, secondaryFeatures and extras as the feature bar, but with
             // the block callbacks. onFeatureC is shared by both bars.
             ChatBlockModeCompose(
                 state.features,
                 onBlockA,
                 secondaryFeatures = state.secondaryFeatures,
                 onSecondaryFeatureClick = onBlockB,
                 onExtra = state.extras,
                 onExtra2 = onFeatureC
             )
         }
        // 3. 동결 모드 (동결 모드일 경우에만 표시)
        if (state.mode == ChatRoomStatus.FREEZE) {
            ChatFreezeMode(
                onCustomBarClick = onFreezeMode
            )
        }
        // canSend is true when the text has a non-blank character or forceSend is set. For
        // example, "  " gives false unless forceSend is true. remember keeps the same send lambda
        // across recompositions until onSend or focusManager changes. clearFocus(force = true)
        // runs only after onSend returns.
        if (state.mode == ChatRoomStatus.ACTIVE) {

            // 4. 채팅 입력 바
            ChatInputBar(
                text  = state.text,
                onTextChange = onTextChange,
                focusRequester = state.focusRequester,
                enabled = state.enabled,
                onSend = remember(onSend, focusManager) {
                    { onSend().also { focusManager.clearFocus(force = true) } }
                },
                canSend = state.text.text.isNotBlank() || state.forceSend,
                onAttach = onAttach,
                showAttach = state.showAttach,
                onSubmitted = remember(onSubmit, focusManager) {
                    { onSubmit().also { focusManager.clearFocus(force = true) } }
                }
            )
        }
        // 5. 하단 사용자 메뉴 (ACTIVE 모드에서만 표시)
        AnimatedVisibility(
            visible = state.enabled && state.mode == ChatRoomStatus.ACTIVE,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            // Needs both enabled and ACTIVE. It expands and shrinks vertically rather than
            // appearing all at once.
            ChatQuickMenuPanel(
                onBottomMenuA  = onQuickA,
                onBottomMenuB = onQuickB,
                onBottomMenuC = onQuickC
            )
        }


        // 6. 세부 메뉴 컨텐츠 (ACTIVE 모드에서만 표시)
        AnimatedVisibility(
            visible = state.showAttach && state.mode == ChatRoomStatus.ACTIVE,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            // showAttach controls both this panel and the attach control in the input bar. The
            // panel receives the whole state object.
            ChatBottomContent(
                state = state,
                onContentItemClick = onIndexSelected,
                onExtra = onExtraA,
                onExtra2 = onExtraB
            )
        }
    }
}
