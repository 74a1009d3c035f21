/*
 * Renders one brand-ad block: an optional title, a horizontal pager whose pages each show a store
 * card with a row of its goods, and a dot indicator below the pager. All page numbers come from
 * pageData. The pager starts at halfSumValue() plus pageOffset, and its page count is
 * chosenValue(). remainderOf turns a pager page into an index into brandAd.stores(), and the
 * indicator uses the same mapping. The pager state is keyed on id, and two effects share it: one
 * passes it to a coroutine block with pageData, brandAd and onUpdateTab, the other forwards
 * changes of the isDragStart flag, which the pointer handler receives, to onDragStart and
 * onDragEnd.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.brandad

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import net.dravonix.designsystem.component.Indicator
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.indicator.IndicatorType
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.getRandomText
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.brandad.component.BrandAdGoodsItemCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.brandad.component.BrandAdStoreCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.brandad.component.BrandAdTitleCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.util.getDebugInfo
import net.dravonix.ssmarket.core.ui.compose.util.disableSplitMotionEvents

import app.network.AppUtils
import app.network.Logger3
import app.network.ResultBrandGroups.BrandGroup
import app.network.SomeHistoryTokenHolder
import app.network.StoreItem2
import app.network.StoreList2.Store
import app.network.StringCipher
import app.network.TextWindow

/**
 * Log tag used only by the SideEffect that logs the pager state.
 */
private const val TAG = "CommonBrandAdItemCompose"

/**
 * Every callback defaults to a no-op, so callers pass only the ones they handle; brandAd is the
 * only argument without a default.
 */
@Composable
fun CommonBrandAdItemCompose(
    id: Int = 0,
    pageOffset: Int = 0,
    pageData: TextWindow = TextWindow(),
    brandAd: BrandGroup,
    showTitle: Boolean = false,
    onUpdateTab: (Int, Store) -> Unit = { _, _ -> },
    onClickStore: (Store) -> Unit = {},
    onClickGoods: (Int, Store) -> Unit = { _, _ -> },
    onDragStart: () -> Unit = {},
    onDragEnd: () -> Unit = {},
) {
    // Wrapping rememberPagerState in key(id) drops the remembered state whenever id changes, so
    // each id gets its own state and initial page. For example, halfSumValue() of 500 with
    // pageOffset 1 starts the pager on page 501. pageCount is a lambda, so the count is read from
    // pageData each time instead of being fixed when the state is created.
    val pageState = key(id) {
        val pageService = pageData.halfSumValue() + pageOffset
        rememberPagerState(
            initialPage = pageService,
            pageCount = {
                pageData.chosenValue()
            }
        )
    }

    // SideEffect runs after every successful composition; logging the state's hash code next to id
    // shows whether key(id) produced a new pager state.
    SideEffect {
        Logger3.log(TAG, "'$id' : ${pageState.hashCode()}")
    }

    // Remembered once for this composable, so the pointer handler and the snapshotFlow further
    // down work on the same state object.
    val isDragStart = remember { mutableStateOf(false) }

    Column( // 브랜드 광고 전체
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(
                align = Alignment.Top
            )
            .background(DravonixColor.Primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 12.dp spacer and the title are composed only when showTitle is true, so an untitled
        // block begins directly with the pager.
        if(showTitle) {
            VerticalSpacer(12.dp)
            BrandAdTitleCompose(brandAd.captionKey)
        }

        HorizontalPager(
            state = pageState,
            modifier = Modifier
                .fillMaxWidth()
                .disableSplitMotionEvents()
                .pointerInput(Unit) {
                    // pointerInput(Unit) starts the handler once and does not restart it on
                    // recomposition; that fits here because it captures the isDragStart object,
                    // which never changes.
                    awaitPointerEventScope(CommonBrandAdItemComposeCommonBrandAdItemComposeClosure7x1x1x1(isDragStart))
                },
            contentPadding = PaddingValues(horizontal = 16.dp),
            pageSpacing = 16.dp
        ) { page ->
            val store = brandAd.stores()[pageData.remainderOf(page)]
            // The store for this page comes from pageData.remainderOf(page), so several pager
            // pages can show the same store. That index must fall inside brandAd.stores(), or the
            // list lookup throws.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = false
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    VerticalSpacer(16.dp)

                    val titleKey = store.storeName
                    val detailArgs = arrayOf<Any?>(store.locationText())
                    val token0 = SomeHistoryTokenHolder.token()
                    val token1 = SomeHistoryTokenHolder.token()
                    val token2 = SomeHistoryTokenHolder.token()
                    // The subtitle is the String returned by AppUtils.dispatch, whose only
                    // argument is the store's locationText().
                    val storeDetail = AppUtils.dispatch(
                        token1, 405710093, -405710093, detailArgs, SomeHistoryTokenHolder.token(), token2, token0
                    ) as String

                    // Both counts switch to the fixed text "9,999+" at 10000 or more. For example,
                    // tradeCount 10000, as in the previews, shows "9,999+", while 9999 goes
                    // through AppUtils.formatCount. debugText is filled only while
                    // StringCipher.enabled() returns true and is empty otherwise.
                    BrandAdStoreCompose(
                        title = titleKey,
                        subtitle = storeDetail,
                        imageUrl = store.storeImageUrl,
                        priceText = if (store.tradeCount >= 10000) "9,999+" else AppUtils.formatCount(store.tradeCount),
                        countText = if (store.goodsCount >= 10000) "9,999+" else AppUtils.formatCount(store.goodsCount),
                        debugText = if (StringCipher.enabled()) store.describe() else "",
                        onClick = {
                            onClickStore(store)
                        }
                    )

                    VerticalSpacer(16.dp)

                    // The row holds one BrandAdGoodsItemCompose per entry of availableItems(),
                    // 10.dp apart; when that list is empty, the row draws nothing and the card
                    // ends with the two spacers.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The goods' slot in the store (0 for goodsItem1, 1 for goodsItem2, 2 for
                        // goodsItem3) is passed to onClickGoods together with the store, so a skipped
                        // slot does not shift the later goods.
                        store.availableItems().forEach { goods ->
                            BrandAdGoodsItemCompose(
                                itemTitle = AppUtils.formatText(goods.name),
                                itemPrice = goods.price,
                                itemUrl = goods.imageUrl,
                                debugItemInfo = if (StringCipher.enabled()) goods.getDebugInfo() else "",
                                onItemClick = {
                                    onClickGoods(listOf(store.goodsItem1, store.goodsItem2, store.goodsItem3).indexOfFirst { it === goods }, store)
                                }
                            )
                        }
                    }

                    VerticalSpacer(16.dp)
                }
            }
        }

        // Dots show only when the pager's page count, chosenValue(), is above 1. The indicator
        // draws firstValue() dots and maps each pager page through remainderOf, the same mapping
        // used to pick the store, so the lit dot matches the store on screen.
        if (pageData.chosenValue() > 1) {
            Indicator(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                type = IndicatorType.DOTS,
                count = pageData.firstValue(),
                indexMapper = { index -> pageData.remainderOf(index) },
                pagerState = pageState
            )
            // This spacer is inside the condition, so the bottom gap after the pager exists only
            // when the indicator is shown.
            VerticalSpacer(16.dp)
        }
    }

    // Keyed on pageState, so when key(id) yields a new state this effect is cancelled and the
    // block is launched again with the new state; leaving composition also cancels the launched
    // child coroutine.
    LaunchedEffect(pageState) {
        launch(block = CommonBrandAdItemComposeCommonBrandAdItemComposeClosure8x1x1(pageState, pageData, onUpdateTab, brandAd))
    }

    LaunchedEffect(
        Unit
    ) {
        // The effect is keyed on Unit, so it runs for the whole life of this composable.
        // snapshotFlow emits the current value of isDragStart and then emits again only when the
        // value changes, and each value goes to the collector built from onDragStart and
        // onDragEnd.
        snapshotFlow { isDragStart.value }
            .collect(CommonBrandAdItemComposeCommonBrandAdItemComposeClosure9x1x2(onDragStart, onDragEnd))
    }
}

/**
 * Two stores with TextWindow(2) and no title; both have tradeCount 10000, so the trade count takes
 * the "9,999+" branch.
 */
@Composable
private fun Preview1() {
    val pageData = TextWindow(2)
    val store1 = Store(
        wsIdx = 2000,
        storeName = getRandomText(),
        tags = arrayListOf("A", "B", "C"),
        // goods -------------------------
        goodsItem1 = `StoreItem2`( // goods
            name = getRandomText(),
            wishCount = 1
        ),
        goodsItem2 = `StoreItem2`( // goods
            name = getRandomText(),
            wishCount = 1
        ),
        // goods end -------------------------
        buildingName = getRandomText(),
        tradeCount = 10000
    )

    val store2 = Store(
        wsIdx = 2000,
        storeName = getRandomText(),
        tags = arrayListOf("A", "B", "C"),
        // goods -------------------------
        goodsItem1 = `StoreItem2`( // goods
            name = getRandomText(),
            wishCount = 1
        ),
        goodsItem2 = `StoreItem2`( // goods
            name = getRandomText(),
            wishCount = 1
        ),
        // goods end -------------------------
        buildingName = getRandomText(),
        tradeCount = 10000
    )
    CommonBrandAdItemCompose(
        pageData = pageData,
        brandAd = BrandGroup(
            stores = arrayListOf(store1, store2)
        ),
    )
}

/**
 * Same data as Preview1 but with showTitle true, so the spacer and BrandAdTitleCompose appear
 * above the pager.
 */
@Composable
private fun Preview2() {
    val pageData = TextWindow(2)
    val store1 = Store(
        wsIdx = 2000,
        storeName = getRandomText(),
        tags = arrayListOf("A", "B", "C"),
        // goods -------------------------
        goodsItem1 = `StoreItem2`( // goods
            name = getRandomText(),
            wishCount = 1
        ),
        goodsItem2 = `StoreItem2`( // goods
            name = getRandomText(),
            wishCount = 1
        ),
        // goods end -------------------------
        buildingName = getRandomText(),
        tradeCount = 10000
    )

    val store2 = Store(
        wsIdx = 2000,
        storeName = getRandomText(),
        tags = arrayListOf("A", "B", "C"),
        // goods -------------------------
        goodsItem1 = `StoreItem2`( // goods
            name = getRandomText(),
            wishCount = 1
        ),
        goodsItem2 = `StoreItem2`( // goods
            name = getRandomText(),
            wishCount = 1
        ),
        // goods end -------------------------
        buildingName = getRandomText(),
        tradeCount = 10000
    )
    CommonBrandAdItemCompose(
        pageData = pageData,
        brandAd = BrandGroup(
            stores = arrayListOf(store1, store2)
        ),
        showTitle = true,
    )
}

/**
 * A single store with TextWindow(1) and no title, so every pager page that remainderOf maps to
 * index 0 shows this store.
 */
@Composable
private fun Preview3() {
    val pageData = TextWindow(1)
    val store1 = Store(
        wsIdx = 2000,
        storeName = getRandomText(),
        tags = arrayListOf("A", "B", "C"),
        // goods -------------------------
        goodsItem1 = `StoreItem2`( // goods
            name = getRandomText(),
            wishCount = 1
        ),
        goodsItem2 = `StoreItem2`( // goods
            name = getRandomText(),
            wishCount = 1
        ),
        // goods end -------------------------
        buildingName = getRandomText(),
        tradeCount = 10000
    )

    CommonBrandAdItemCompose(
        pageData = pageData,
        brandAd = BrandGroup(
            stores = arrayListOf(store1)
        ),
    )
}
