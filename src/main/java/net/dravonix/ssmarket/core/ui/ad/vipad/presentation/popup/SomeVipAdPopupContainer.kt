/*
 * Shows a fixed-size, non-dismissable dialog that cycles through a list of trade entries in a
 * pager with a confirm and a close button underneath. The pager has a large fixed page count, and
 * each page index is reduced modulo the item count, so scrolling appears endless in both
 * directions. One effect advances the page every three seconds while the dialog is visible, the
 * list has at least two entries and a shared flag is false. A second effect reports the real item
 * index to onPageChanged each time it changes.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.popup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive

import app.network.ResourceIds2
import app.network.StoreItem2
import app.network.StoreTradeInfo
import app.network.LoadingState2
import app.network.StringCipher

import net.dravonix.designsystem.component.btnTextMedium04
import net.dravonix.designsystem.component.btnTextMedium07
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.getRandomText
import net.dravonix.ssmarket.core.ui.ad.vipad.presentation.popup.component.SomeVipAdPopupItemCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.util.getDebugInfo
import net.dravonix.ssmarket.core.ui.compose.component.dialog.DravonixDialog

@Composable
fun SomeVipAdPopupContainer(
    isVisible: Boolean = true,
    item: LoadingState2 = LoadingState2(),
    onPageChanged: (Int) -> Unit = {},
    onItemClick: (position: Int) -> Unit = {},
    onConfirmClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    // Holds the flag that pauses auto-rolling. The state object itself, not just its value, is
    // handed to the pager's pointer handler so that handler can change it.
    val isShowTenState = remember { mutableStateOf(false) }
    val isShowTen by isShowTenState
    val isActualRolling = isVisible && !isShowTen

    // Virtual page count, independent of the item count; the real item is always index %
    // items.size.
    val pageCount = 5000
    // Starts near the middle on a multiple of the item count so the first page shows item 0. With
    // 3 items: 2500 - (2500 % 3) = 2500 - 1 = 2499, and 2499 % 3 = 0.
    val startPage = remember(item.items.size) {
        if (item.items.isEmpty()) 0 else {
            pageCount / 2 - ((pageCount / 2) % item.items.size)
        }
    }
    // Compose uses initialPage only when it first creates the pager state, so a later change to
    // startPage does not move an existing pager.
    val pagerState = rememberPagerState(initialPage = startPage) { pageCount }

    // Back presses and outside taps do not dismiss the dialog, so it closes only through
    // onDismissRequest or the buttons.
    DravonixDialog(onDismissRequest = onCloseClick, properties = DialogProperties(
        usePlatformDefaultWidth = false,
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
    )) {
        Box(
            modifier = Modifier
                .height(500.dp)
                .width(296.dp)
                .clip(RoundedCornerShape(10.dp))
                .fillMaxWidth()
        ) {
            // 이미지를 가로로 스크롤할 수 있는 Pager 구성
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(450.dp)
                    .pointerInput(
                        Unit,
                        remember { SomeVipAdPopupContainerSomeVipAdPopupContainerClosure5x1x1x1(isShowTenState) }
                    ),
                userScrollEnabled = item.items.size >= 2,
            ) { index ->
                var debugUid = ""

                // An empty list returns before the modulo, which must never see a size of zero.
                if (item.items.isEmpty()) return@HorizontalPager
                // Maps the virtual page to a real entry. For example, page 2501 with 3 items gives
                // index 2.
                val tradeInfo = item.items.getOrNull(index % item.items.size) ?: return@HorizontalPager

                // Debug info is built only in debug builds. Otherwise debugUid stays the blank
                // default.
                if (StringCipher.IS_DEBUG) {
                    debugUid = tradeInfo.itemInfoInList[0].getDebugInfo()
                }

                // Every page gets the settled page's real index, not its own index, along with the
                // total item count.
                SomeVipAdPopupItemCompose(
                    tradeInfo.itemInfoInList[0],
                    tradeInfo.backgroundImagePath,
                    tradeInfo.lookinFlag,
                    tradeInfo.writeDate,
                    item.items.size,
                    pagerState.currentPage % item.items.size,
                    debugUid,
                    onItemClick,
                )
            }

            // 하단에 닫기 및 확인 버튼을 포함한 Row
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(DravonixColor.primary04),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The confirm button sits at the start, and the weighted spacer pushes the close
                // button to the far end.
                btnTextMedium07(
                    stringResource(ResourceIds2.StringIds.loc_sinsang_ad_35),
                    onClick = onConfirmClick,
                    modifier = Modifier.padding(vertical = 2.dp),
                )

                Spacer(modifier = Modifier.weight(1f))

                btnTextMedium04(
                    stringResource(ResourceIds2.StringIds.loc_text_641),
                    onClick = onCloseClick,
                    modifier = Modifier.padding(vertical = 2.dp),
                )
            }
        }
    }

    // 일정 시간마다(3초) 자동으로 다음 페이지로 이동시키는 코루틴 실행
    LaunchedEffect(isActualRolling, item.items) {
        // isActualRolling is a key of this effect, so the effect restarts when visibility or the
        // pause flag changes. The same happens when the list changes. The loop ends as soon as
        // fewer than two items remain.
        while (item.items.size > 1 && isActualRolling && coroutineContext.isActive) {
            // runCatching also catches a cancellation thrown by animateScrollToPage. After a
            // cancellation, the isActive check is what ends the loop.
            delay(3000L)

            // 현재 페이지가 pageCount 이면 중간 페이지로, 그렇지 않으면 다음 페이지로 이동
            val nextPage = if (pagerState.currentPage == pageCount) pageCount / 2
            else pagerState.currentPage + 1

            // 애니메이션으로 페이지 전환
            runCatching { pagerState.animateScrollToPage(nextPage) }
        }
    }

    // The only key is the list, so the onPageChanged captured here stays in use until the list
    // changes.
    LaunchedEffect(item.items) {
        // Returns before the modulo so it never divides by zero.
        if (item.items.isEmpty()) return@LaunchedEffect
        // distinctUntilChanged sends each real index once per change. Moving from page 2499 to
        // 2500 with 3 items reports 1.
        snapshotFlow { pagerState.currentPage % item.items.size }
            .distinctUntilChanged()
            .collect(SomeVipAdPopupContainerSomeVipAdPopupContainerClosure7x1x2<Int>(onPageChanged))
    }
}

/**
 * Preview with three copies of one entry, so the pager scrolls and auto-rolls.
 */
@Composable
@Preview
private fun Preview1() {
    val storeTradeInfo = StoreTradeInfo(
        lookinFlag = getRandomText(),
        writeDate = getRandomText(),
        itemInfoInList = arrayListOf(StoreItem2()),
    )
    val items = listOf(storeTradeInfo, storeTradeInfo, storeTradeInfo)

    SomeVipAdPopupContainer(item = LoadingState2(items))
}

/**
 * Same three-item setup as Preview1.
 */
@Composable
@Preview
private fun Preview2() {
    val storeTradeInfo = StoreTradeInfo(
        lookinFlag = getRandomText(),
        writeDate = getRandomText(),
        itemInfoInList = arrayListOf(StoreItem2()),
    )
    val items = listOf(storeTradeInfo, storeTradeInfo, storeTradeInfo)

    SomeVipAdPopupContainer(item = LoadingState2(items))
}

/**
 * Same three-item setup, but with getRandomText called with 1 for the flag and date texts.
 */
@Composable
@Preview
private fun Preview3() {
    val storeTradeInfo = StoreTradeInfo(
        lookinFlag = getRandomText(1),
        writeDate = getRandomText(1),
        itemInfoInList = arrayListOf(StoreItem2()),
    )
    val items = listOf(storeTradeInfo, storeTradeInfo, storeTradeInfo)

    SomeVipAdPopupContainer(item = LoadingState2(items))
}
