/*
 * Builds a my-page screen where the header content stays fixed while a menu list slides up over it
 * as the user drags. This list can include a banner carousel. Scrolling comes only from a custom
 * vertical drag detector that drives a shared ScrollState. Derived states turn the scroll offset
 * and the measured header height into a clamped offset, a 0..1 fade alpha, a collapsed flag and a
 * top bar color. When a drag starts, the clamped offset is recorded and alertState is raised; when
 * the flag drops, an effect snaps the scroll to 0 or to the header height.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertSingleButton
import net.dravonix.designsystem.internal.topbar.TOP_BAR_HEIGHT
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarNoBackButton
import net.dravonix.ssmarket.core.ui.compose.util.consumeStatusBarHeight
import net.dravonix.ssmarket.feature.common.mypage.presentation.main.component.ImageBannerCompose
import kotlin.math.abs

@Composable
fun SomeMyPageScreen(
    state: DomeMenuState,
    infoKey: Int = MainNavigator.mainTabIndex(),
    onBack: (Boolean) -> Unit = {},
    onMenuClick: (MyPageMenu) -> Unit = {},
    onLoginClick: () -> Unit = {},
    onLogoutClick: () -> Unit = {},
    onRefreshClick: () -> Unit = {},
    onDismissClick: () -> Unit = {},
    onConfirmClick: () -> Unit = {},
    onBannerClick: (BannerItem2) -> Unit = {},
    onBannerClose: (BannerItem2) -> Unit = {},
    onScrollTop: () -> Unit = {},
    onSearchClick: () -> Unit = {},
    onInfoClick: () -> Unit = {},
) {

    // Scope for the scroll animations and per-event scrollBy calls that are launched from the
    // non-suspending click and gesture handlers below.
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current

    // 스크롤 관련 상태
    val scrollState = rememberScrollState()

    // 드래그 진행 상태 관리
    val alertState = remember { mutableStateOf(false) }
    
    // 드래그 시작 시점의 스크롤 위치
    val scrollValue = remember { mutableIntStateOf(0) }
    // TopBarHeight 상태 관리
    val topBarHeight = TOP_BAR_HEIGHT

    // 헤더 높이 상태 관리
    val topBarHeightPx = remember { mutableStateOf(0.dp) }
    
    // topBarHeightPx를 기반으로 headerHeight(px) 계산
    val headerHeight = remember {
        // The measured header height in pixels. It stays 0 until MyPageTopContent is first laid
        // out and reports its size.
        derivedStateOf { with(density) { topBarHeightPx.value.roundToPx() } }
    }

    // 헤더 높이로 제한한 스크롤 위치
    val clampedScroll = remember {
        // Scroll offset capped at the header height. For example, a 400 px header with scroll 650
        // gives 400, so the snap logic only sees movement inside the header range.
        derivedStateOf { scrollState.value.coerceAtMost(headerHeight.value) }
    }
    
    // 스크롤에 따른 topBar 투명도 계산
    val topBarAlpha = remember {
        // Holds the raw scroll offset, not a 0..1 value. It is only tested for being above zero,
        // which switches on clipping and a white backdrop for the list column.
        derivedStateOf { scrollState.value.toFloat() }
    }
    
    // topBarShow 상태 관리
    val topBarShow = remember { derivedStateOf {
        // True only while the list is at the very top. It gates the tap-to-top handlers and the
        // overlay.
        clampedScroll.value == 0
    } }

    // 스크롤에 따른 투명도 계산
    val alpha = remember {
        derivedStateOf {
            // Fade fraction: with a 400 px header, scroll 100 gives 0.25 and scroll 400 or more
            // gives 1. Before measurement the height is 0, so this branch holds for any scroll and
            // the division is never reached.
            if (scrollState.value >= headerHeight.value) {
                1f
            } else {
                clampedScroll.value.toFloat() / headerHeight.value
            }
        }
    }

    // 헤더가 완전히 접혔는지 여부
    val isHeaderCollapsed = remember {
        // True once the scroll reaches the header height, and also while that height is still 0.
        derivedStateOf { alpha.value >= 1f }
    }
    
    // TopBar 색상 계산
    val ssTopBarColor = remember { derivedStateOf {
        // Content color switches at half fade: alpha 0.5 or more picks Primary04.
        if (alpha.value >= 0.5f) DravonixColor.Primary04 else DravonixColor.Primary05
    } }
    
    // 알럿 표시
    if (state.isFirstPanelVisible) {
        // Each flag shows its own dialog independently, so if both are set, both dialogs are
        // composed.
        AlertSingleButton(
            stringResource(R.string.loc_zaijian_136),
            stringResource(R.string.loc_text_3085),
            onLogoutClick,
            onRefreshClick
        )
    }

    if (state.isSecondPanelVisible) {
        AlertSingleButton(
            stringResource(R.string.loc_text_1232),
            stringResource(R.string.loc_text_3085),
            onDismissClick,
            onConfirmClick
        )
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 상단 고정 TopBar (투명)
            DravonixTopBarNoBackButton(
                Modifier
                    .drawBehind {
                        // The top bar's own background is transparent, so this white rectangle at
                        // the fade alpha is all that shows behind it.
                        drawRect(Color.White.copy(alpha = alpha.value))
                    }
                    .consumeStatusBarHeight()
                    .fillMaxWidth()
                    .noRippleClickable(!topBarShow.value) {
                        scope.launch { scrollState.animateScrollTo(0) }
                    },
                "",
                backgroundColor = DravonixColor.Transparent
            ) {
                MyPageTopBarContent(onSearchClick, ssTopBarColor.value)
            }

            // 스크롤은 드래그 제스처로 직접 처리
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // verticalScroll below is disabled, so this detector is the only source of
                        // scrolling. alertState stays true from drag start until the drag ends or
                        // is cancelled, which holds the snap effect off.
                        detectVerticalDragGestures(
                            onDragStart = {
                                alertState.value = true
                                scrollValue.intValue = clampedScroll.value
                            },
                            onDragEnd = { alertState.value = false },
                            onDragCancel = { alertState.value = false },
                        ) { change, dragAmount ->
                            change.consume()
                            // Dragging the finger up gives a negative dragAmount and so a forward
                            // scroll; for example, -30 px moves the content 30 px further.
                            // ScrollState keeps the result within 0..maxValue.
                            scope.launch { scrollState.scrollBy(-dragAmount) }
                        }
                    }
                    .verticalScroll(scrollState, enabled = false),
                contentAlignment = Alignment.TopStart
            ) {
                // Offsetting down by the current scroll cancels the verticalScroll shift, so the
                // header content stays put on screen while the list scrolls over it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset { IntOffset(0, scrollState.value) },
                    contentAlignment = Alignment.TopStart
                ) {
                    // Its measured height feeds topBarHeightPx, which drives headerHeight, the
                    // list padding and the overlay size.
                    MyPageTopContent(
                        state,
                        Modifier.onGloballyPositioned { coordinates ->
                            topBarHeightPx.value = with(density) { coordinates.size.height.toDp() }
                        },
                        onMenuClick,
                        onLoginClick,
                        onInfoClick
                    )
                    // Once scrolled, an overlay the size of the top bar height plus the header
                    // fades to white with the same alpha and returns to the top when tapped.
                    if (!topBarShow.value) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(topBarHeight + topBarHeightPx.value)
                                .drawBehind {
                                    drawRect(Color.White.copy(alpha = alpha.value))
                                }
                                .noRippleClickable {
                                    scope.launch { scrollState.animateScrollTo(0) }
                                }
                        )
                    }
                }
                // 배너 캐러셀과 리스트를 관리
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .padding(top = topBarHeightPx.value)
                        .graphicsLayer { clip = topBarAlpha.value > 0f }
                        .drawWithCache {
                            // The column is padded by the header height so it starts just below
                            // the header. Once scrolled, it gets a white backdrop and clips its
                            // children, including the translated banner.
                            onDrawBehind {
                                if (topBarAlpha.value > 0f) {
                                    drawRect(Color.White)
                                }
                            }
                        }
                        .noRippleClickable {
                            // 빈 클릭 이벤트 처리
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // isActive is remembered inside this branch, so it starts again at false
                    // whenever the items become non-empty again.
                    if (state.items.isNotEmpty()) {
                        val isActive = remember { mutableStateOf(false) }
                        Box(modifier = Modifier
                            .zIndex(1f)
                            .graphicsLayer {
                                // Pushes the banner down by the scroll, up to the header height.
                                // This keeps it in place on screen while the header collapses, and
                                // it only scrolls away after that. With a 400 px header, scroll
                                // 150 gives 150 and scroll 600 gives 400. zIndex draws it above
                                // the menu content sliding beneath it.
                                translationY = minOf(scrollState.value.toFloat(), topBarHeightPx.value.toPx())
                            },
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The pager reports page indexes; they are mapped back to the banner at
                            // that index, and no callback runs for an index out of range.
                            ImageBannerCompose(
                                state.items.map { it.url() }.toImmutableList(),
                                isActive.value,
                                { index ->
                                    state.items.getOrNull(index)?.let(onBannerClick)
                                },
                                { index ->
                                    state.items.getOrNull(index)?.let(onBannerClose)
                                }
                            )
                        }
                        // 현재 탭일 때만 배너 활성화
                        LifecycleResumeEffect(infoKey == MainNavigator.mainTabIndex()) {
                            // Restarts when the current-tab match changes. On resume, the banner
                            // is active only if infoKey equals the current tab index; pause or
                            // disposal always turns it off.
                            isActive.value = infoKey == MainNavigator.mainTabIndex()
                            onPauseOrDispose { isActive.value = false }
                        }
                    }
                    SomeMenuContent(state, onMenuClick)
                }
            }
        }
        // Shown only for ACTIVE or EXPERIENCE status. It floats at the bottom of the outer box,
        // over the scrolling content, and its lambda opens MyPageMenu.MembershipMain.
        if (state.membershipStatus == MembershipStatus.ACTIVE || state.membershipStatus == MembershipStatus.EXPERIENCE) {
            // MembershipBannerConfig.load() stood here: the class is absent everywhere and nothing tells what it loads.
            FloatingMembershipBannerCompose(
                state.membershipLabel,
                "",
                "",
                { onMenuClick(MyPageMenu.MembershipMain) },
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 24.dp)
            )
        }
    }

    // 헤더 접힘 상태 전달
    LaunchedEffect(isHeaderCollapsed.value) {
        // Passes true while the header is still partly visible. At first composition the height is
        // 0, so false is sent first, then true once the header is measured.
        onBack(!isHeaderCollapsed.value)
    }

    // 드래그가 끝나면 스크롤을 멈추고 헤더 위치에 맞춰 스냅
    LaunchedEffect(alertState.value) {
        // Does nothing while a drag runs. The effect also runs at first composition, when both
        // offsets are 0 and nothing moves.
        if (alertState.value) {
            return@LaunchedEffect
        }
        // Stops any scroll still running from the drag before measuring how far it went.
        scrollState.stopScroll()
        val isScrollingDown = clampedScroll.value > scrollValue.intValue
        val isScrollingUp = clampedScroll.value < scrollValue.intValue
        val distance = abs(scrollValue.intValue - clampedScroll.value)
        // A drag that started fully collapsed is undone only by an upward move, which animates all
        // the way to 0. Moving further down leaves the list where it is.
        if (scrollValue.intValue >= headerHeight.value) {
            if (isScrollingUp) {
                scrollState.animateScrollTo(0)
            }
        } else if (distance > 100) {
            // Moves over 100 px snap in the drag direction: with a 400 px header, starting at 0
            // and ending at 150 goes to 400.
            scrollState.animateScrollTo(if (isScrollingDown) headerHeight.value else 0)
        } else if (distance > 0) {
            // Smaller moves snap to the nearer end. With a 400 px header, 0 to 80 returns to 0,
            // while 300 to 220 stays above 200 and goes to 400.
            scrollState.animateScrollTo(
                if (clampedScroll.value > headerHeight.value / 2) headerHeight.value else 0
            )
        }
    }

    // infoKey 변경 시 스크롤을 최상단으로
    LaunchedEffect(infoKey) {
        // Runs only when infoKey changes. If it no longer equals the current tab index and the
        // list is scrolled, the list animates back to the top.
        if (infoKey != MainNavigator.mainTabIndex() && scrollState.canScrollBackward) {
            scrollState.animateScrollTo(0)
        }
    }

    // 뒤로가기 이벤트 처리
    BackHandler(enabled = scrollState.canScrollBackward) {
        // Back is intercepted only while scrolled, returning to the top first. At the top this
        // handler is disabled, so back passes on to other handlers.
        scope.launch {
            scrollState.animateScrollTo(0)
        }
    }

}
