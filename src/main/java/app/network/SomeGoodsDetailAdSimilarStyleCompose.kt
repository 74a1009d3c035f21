/*
 * Draws a sponsored block of similar stores: a title, a horizontal pager whose pages come from a
 * TextWindow and a StoreList2, and a dots indicator. Pager indices are window positions rather
 * than list indices, so toRealPage maps them back before onPageChange gets a store. A snapshotFlow
 * collector reports each current page. BrandADStoreContainer is a separate clickable store card
 * with a logo, an optional badge, a title, a hashtag row and optional debug text.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Indicator
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.indicator.IndicatorType
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.singleClickable
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebug
import net.dravonix.ssmarket.core.ui.compose.util.disableSplitMotionEvents

/**
 * The default callbacks are created inside remember, so the same no-op instance is kept across
 * recompositions instead of a new lambda on each pass.
 */
@Composable
fun SomeGoodsDetailAdSimilarStyleCompose(
    window: TextWindow = TextWindow(),
    storeList: StoreList2 = StoreList2(),
    onPageChange: (Int, StoreList2.Store) -> Unit = remember { NoOpIndexConsumer() },
    onItemClick: (StoreList2.Store) -> Unit = remember { NoOpGoodsItemHandler() },
    onItemAppear: (Int, StoreList2.Store) -> Unit = remember { NoOpIndexConsumer() },
) {
    // The pager reads pageCount through a lambda, so its count follows the window. initialPage is
    // used only when the state is first created, because rememberPagerState keeps the state
    // afterwards.
    val pagerState = rememberPagerState(
        pageCount = { window.pageCount() },
        initialPage = window.initialPage()
    )

    // Disable split motion events on the pager
    val pagerModifier = Modifier
        .fillMaxWidth()
        .disableSplitMotionEvents()

    Column(
        modifier = Modifier
            .background(DravonixColor.primary04)
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 16dp horizontal padding matches the pager's contentPadding, so the title lines up
        // with the first page's left edge.
        SponsoredTitle(
            title = stringResource(R.string.loc_text_1181),
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        VerticalSpacer(8.dp)
        // With 16dp content padding and 16dp page spacing, the current page is inset on both
        // sides, leaving room for parts of neighbouring pages.
        HorizontalPager(
            state = pagerState,
            modifier = pagerModifier,
            contentPadding = PaddingValues(horizontal = 16.dp),
            pageSpacing = 16.dp,
        ) {
            // SimilarGoodsPageContent returns a function that is invoked with the pager scope and
            // the raw pager page. Page content receives the window itself, not an index from
            // toRealPage.
            page ->
            SimilarGoodsPageContent(window, storeList, onItemClick, onItemAppear)(this, page)
        }
        // The indicator appears only for two or more pages. Its dot count comes from
        // indicatorCount, which need not equal pageCount, and toPageNumber maps each page to a
        // dot. The mapping lambda is remembered per window, so it is rebuilt only when the window
        // changes.
        if (window.pageCount() > 1) {
            VerticalSpacer(16.dp)
            Indicator(
                type = IndicatorType.DOTS,
                count = window.indicatorCount(),
                remember(window) { { page: Int -> window.toPageNumber(page) } },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                pagerState = pagerState,
            )
        }
    }

    // Keyed on the window and storeList too, so a new list restarts the collector, which then
    // reports the current page of that list.
    LaunchedEffect(pagerState, window, storeList) {
        // snapshotFlow emits the current page at once and then on each change. Each emitted page
        // is turned into a list index, and storeList.items must hold that index, or the lookup
        // throws.
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                val realPage = window.toRealPage(page)
                onPageChange(realPage, storeList.items[realPage])
            }
    }
}

/**
 * The outer Box stacks the optional debug text on top of the card row.
 */
@Composable
internal fun BrandADStoreContainer(
    title: String,
    logoUrl: String,
    isMBSStore: Boolean,
    tagList: ImmutableList<String>,
    debugInfo: String,
    onClick: () -> Unit,
) {
    Box {
        // The background is drawn with the rounded shape, and clipping comes before
        // singleClickable so the click feedback stays inside the corners. Padding comes last, so
        // the whole card, padding included, is clickable.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(DravonixColor.g05, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .singleClickable(onClick = { onClick() })
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 52dp box holds a 48dp logo at the top start and a 24dp badge at the bottom end.
            // The badge spans 28–52dp, so it overlaps the logo's corner by 20dp.
            Box(
                modifier = Modifier
                    .size(52.dp)
            ) {
                // The image source is obtained from logoUrl through an indirect call
                val dispatchKey = DispatchKey.value()
                val dispatchKey1 = DispatchKey.value()
                val dispatchKey2 = DispatchKey.value()
                // logoUrl is the only argument passed to dispatch, together with the keys and
                // constants above. The result is cast to String, so a non-String result throws.
                val imageSource = CallDispatcher.dispatch(
                    dispatchKey1,
                    405710093,
                    -405710093,
                    arrayOf<Any?>(logoUrl),
                    DispatchKey.value(),
                    dispatchKey2,
                    dispatchKey
                ) as String
                DravonixPlaceholderImage(
                    imageUrl = imageSource,
                    shape = CircleShape,
                    placeholderState = PlaceholderState.STORE,
                    placeholderColorState = PlaceholderColorState.WHITE,
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.TopStart)
                )
                // The badge is clipped to a circle filled with the block's background colour. The
                // 2dp padding leaves a 20dp image inside that 24dp circle.
                if (isMBSStore) {
                    Image(
                        painter = painterResource(net.dravonix.designsystem.R.drawable.img_mbs_filled),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.BottomEnd)
                            .clip(CircleShape)
                            .background(DravonixColor.primary04)
                            .padding(2.dp),
                    )
                }
            }
            Column(
                modifier = Modifier.padding(start = 9.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is limited to one line and ellipsized, so long names do not push the
                // tag row down.
                DravonixText(
                    text = title,
                    style = DravonixFont.sh3sb16,
                    color = DravonixColor.g100,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Row(
                    modifier = Modifier.padding(top = 2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A 6dp spacer goes only between tags, not before the first, and each tag is
                    // shown with a leading "#". An empty tagList leaves the row empty.
                    tagList.forEachIndexed { index, tag ->
                        if (index > 0) Spacer(Modifier.width(6.dp))
                        DravonixText(
                            text = "#$tag",
                            style = DravonixFont.b4r12,
                            color = DravonixColor.g70,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
        // Debug text is drawn only when non-empty, and it sits in the outer Box over the card.
        if (debugInfo.isNotEmpty()) TextGoodsItemDebug(
            text = debugInfo,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}
