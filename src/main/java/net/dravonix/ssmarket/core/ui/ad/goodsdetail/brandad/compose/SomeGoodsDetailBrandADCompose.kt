/*
 * Renders a sponsored brand-ad carousel for a goods detail screen from two LiveData streams on
 * SomeGoodsDetailBrandADViewModel. Each pager page shows one brand ad: a store card above a row of
 * goods tiles sized for three across the screen. Pager indices are wrapped with a modulo of
 * pageCount, so pagerCount pages cycle over the ad items. Page changes, store clicks and goods
 * clicks go back to the view model, and the pager also writes its on-screen top and height into
 * it. Goods prices are shown in yen or won depending on the stored country preference.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlin.math.floor
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.tu
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.SomeGoodsDetailBrandADViewModel
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column
import net.dravonix.ssmarket.core.utils.essential.constant.Country
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import x.AppSettings as AppConfigHolder
import x.AppSettings
import x.BrandAdResponse
import x.DebugInfoText
import app.network.ExchangeRateProvider as ExchangeRateHolder
import app.network.StoreItem2 as GoodsItem
import x.PriceText
import x.customShadow
import x.interceptPointerInput
import net.dravonix.designsystem.util.click.noRippleClickable

/**
 * Draws nothing at all, not even the bottom divider, until the brand-ad response has at least one
 * item.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun SomeGoodsDetailBrandADContentCompose(
    vm: SomeGoodsDetailBrandADViewModel = viewModel()
) {
    // DeviceUtil.WIDTH_PIXEL is in pixels, so it is turned into dp with the current density before
    // the dp arithmetic below.
    val deviceWidth = with(LocalDensity.current) { DeviceUtil.WIDTH_PIXEL.toDp() }
    val horizontalPadding = 16.dp
    val rowCount = 3
    val itemSpace = 6
    // Width of one goods item when rowCount items share the screen width
    val itemWidth by remember {
        // No state is read inside, so this is computed once while the composable stays in
        // composition; for a 360dp screen it gives (360 - 32 - 12) / 3 ≈ 105.3dp.
        derivedStateOf {
            (deviceWidth - horizontalPadding * 2 - ((rowCount - 1) * itemSpace).dp) / rowCount
        }
    }

    // Both observers start from empty defaults, so the first frames see an empty item list and
    // skip the section.
    val pageData by vm.ldPageData.observeAsState(SomeGoodsDetailBrandADViewModel.PageData())
    val brandAd by vm.ldBrandAd.observeAsState(BrandAdResponse())

    if (brandAd.items.isNotEmpty()) {
        // Each time the pager is laid out, its top y in root coordinates and its pixel height are
        // stored on the view model.
        val horizontalModifier = Modifier
            .fillMaxWidth()
            .interceptPointerInput()
            .onGloballyPositioned { coordinates ->
                vm.targetStartY = coordinates.positionInRoot().y.toInt()
                vm.targetHeight = coordinates.size.height
            }

        Column {
            SomeGoodsDetailADContainer(
                title = getString(R.string.loc_text_1181),
                isSponsored = true
            ) {
                // A negative startIndex is clamped to 0; the initial page is only read when the
                // state is first remembered.
                val pagerState = rememberPagerState(maxOf(pageData.startIndex, 0))

                // Keyed on pagerState, so the collector starts once; snapshotFlow emits only when
                // currentPage changes, and each page is reported as its wrapped index.
                LaunchedEffect(pagerState) {
                    snapshotFlow { pagerState.currentPage }.collect { page ->
                        vm.onPageChanged(page % pageData.pageCount)
                    }
                }

                // pageData.pageCount must be above zero, since every page index is reduced modulo
                // it; with pageCount 3, pager page 7 maps to ad item 1.
                HorizontalPager(
                    count = pageData.pagerCount,
                    modifier = horizontalModifier,
                    state = pagerState
                ) { page ->
                    val brandAdItem = brandAd.items[page % pageData.pageCount]
                    Column {
                        // The store card is always given an empty debug string, so its debug text
                        // never shows here.
                        BrandADStoreContainer(
                            storeName = brandAdItem.storeName,
                            storeImage = brandAdItem.storeImage,
                            tags = brandAdItem.tags,
                            debugInfo = "",
                            onClick = { vm.onClickStore(brandAdItem) }
                        )
                        BrandADGoodsContainer(
                            goodsItems = brandAdItem.goodsItems,
                            itemWidth = itemWidth,
                            horizontalPadding = horizontalPadding,
                            itemSpace = itemSpace.dp,
                            onClick = { index, goodsItem -> vm.onClickGoods(index, goodsItem) }
                        )
                    }
                }

                // Gets pageCount and the same modulo mapping, so the indicator tracks the wrapped
                // position rather than the raw pager page.
                SSDHorizontalPagerIndicator(
                    Modifier.padding(top = 16.dp),
                    pagerState,
                    pageData.pageCount,
                    { page -> page % pageData.pageCount },
                    DravonixColor.Primary01,
                    DravonixColor.G30,
                    6.dp,
                    spacing = 6.dp
                )
            }
            // An 8dp grey band separates the carousel from whatever follows.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(DravonixColor.G10)
            )
        }
    }
}

/**
 * Lays out every goods item of one ad in a single non-scrolling row, each at the fixed itemWidth
 * with itemSpace between, matching the width math in the caller.
 */
@Composable
private fun BrandADGoodsContainer(
    goodsItems: ArrayList<GoodsItem>,
    itemWidth: Dp,
    horizontalPadding: Dp,
    itemSpace: Dp,
    onClick: (Int, GoodsItem) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = horizontalPadding, end = horizontalPadding, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(itemSpace)
    ) {
        goodsItems.forEachIndexed { index, goodsItem ->
            BrandADGoodsContainerItem(
                width = itemWidth,
                image = goodsItem.imageUrl.toResizedImageUrl3Column(),
                goodsName = goodsItem.name,
                price = goodsItem.price,
                isMbsShootExist = goodsItem.isMbsShootExist,
                debugInfo = if (AppConfigHolder.getInstance().preferences.getBoolean("KEY_GOODS_INFO", false)) {
                    goodsItem.wgIdx.toString()
                } else {
                    ""
                },
                onClick = { onClick(index, goodsItem) }
            )
        }
    }
}

@Composable
private fun BrandADGoodsContainerItem(
    width: Dp,
    image: String,
    goodsName: String,
    price: Long,
    isMbsShootExist: Boolean,
    debugInfo: String,
    onClick: () -> Unit
) {
    // The outer Box lets the debug text overlap the tile instead of taking extra space.
    Box {
        Column(
            modifier = Modifier
                .width(width)
                .clip(RoundedCornerShape(4.dp))
                .noRippleClickable { onClick() }
        ) {
            Box {
                // An aspect ratio of 0.75 makes the image taller than wide, so a 105dp tile gets a
                // 140dp image, cropped to fill.
                Image(
                    painter = rememberAsyncImagePainter(image),
                    contentDescription = null,
                    modifier = Modifier
                        .aspectRatio(0.75f)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop
                )
                // The badge sits in the image's bottom-left corner, inset 6dp.
                if (isMbsShootExist) {
                    Image(
                        painter = painterResource(R.drawable.img_mbs_filled_16_ver01),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(6.dp)
                    )
                }
            }

            Text(
                text = goodsName,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 2.dp, top = 6.dp, end = 2.dp, bottom = 2.dp),
                color = DravonixColor.G100,
                fontSize = 12.tu,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Prices are converted to yen when the app country is Japan
            var displayPrice = price.toDouble()
            // The stored price is divided by the exchange rate and floored, so with a rate of 10 a
            // price of 12345 shows as 1234.
            if (AppSettings.getInstance().preferences.getString("COUNTRY", "") == Country.JAPAN.simpleName) {
                displayPrice = floor(displayPrice / ExchangeRateHolder.exchangeRate())
            }
            PriceText(
                displayPrice,
                if (AppSettings.getInstance().preferences.getString("COUNTRY", "") == Country.JAPAN.simpleName) {
                    Currency.JPY
                } else {
                    Currency.KRW
                },
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.dp)
            )
        }

        // Debug text is drawn over the tile only when non-empty.
        if (debugInfo.isNotEmpty()) {
            DebugInfoText(debugInfo = debugInfo)
        }
    }
}

/**
 * Shows a store card with a profile image, a one-line name followed by an arrow, and a row of
 * hashtag labels; the whole card is one click target.
 */
@Composable
fun BrandADStoreContainer(
    storeName: String,
    storeImage: String,
    tags: List<String>,
    debugInfo: String,
    onClick: () -> Unit
) {
    Box {
        // Modifier order matters: the outer 16dp padding comes first, so the shadow, background,
        // border and click area stay inside the margins, while the last 12dp padding sits inside
        // the clickable card.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .customShadow(DravonixColor.G20, 8.dp, 6.dp, 1.dp)
                .background(DravonixColor.Primary04, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, DravonixColor.G20, RoundedCornerShape(8.dp))
                .noRippleClickable { onClick() }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The profile placeholder shows while the store image loads.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(storeImage)
                        .placeholder(R.drawable.ic_profile)
                        .build()
                ),
                contentDescription = "",
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .border(1.dp, DravonixColor.G10, RoundedCornerShape(16.dp))
            )

            Column(modifier = Modifier.padding(start = 12.dp)) {
                ConstraintLayout {
                    val (storeNameRef, arrowRef) = createRefs()

                    // Zero bias with preferred wrap content keeps a short name left-aligned with
                    // the arrow right after it, while a long name shrinks to the space before the
                    // arrow and ends in an ellipsis.
                    Text(
                        text = storeName,
                        modifier = Modifier.constrainAs(storeNameRef) {
                            start.linkTo(parent.start)
                            end.linkTo(arrowRef.start)
                            horizontalBias = 0f
                            width = Dimension.preferredWrapContent
                        },
                        color = DravonixColor.G100,
                        fontSize = 16.tu,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    Image(
                        painter = painterResource(R.drawable.ic_arrow_right_bold_16_ver01),
                        contentDescription = "",
                        modifier = Modifier
                            .constrainAs(arrowRef) {
                                // The arrow follows the end of the name and is bounded by the
                                // parent's end, so it sits right after a short name.
                                start.linkTo(storeNameRef.end)
                                end.linkTo(parent.end)
                                centerVerticallyTo(storeNameRef)
                            }
                            .size(16.dp)
                    )
                }

                // Tags get a 6dp gap between them but none before the first; an empty list leaves
                // this row empty.
                Row(modifier = Modifier.padding(top = 2.dp)) {
                    tags.forEachIndexed { index, tag ->
                        if (index > 0) {
                            Spacer(modifier = Modifier.width(6.dp))
                        }
                        Text(
                            text = "#$tag",
                            color = DravonixColor.G70,
                            fontSize = 12.tu,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        }

        if (debugInfo.isNotEmpty()) {
            // Padded 16dp so the debug text lines up with the card's outer margin.
            DebugInfoText(Modifier.padding(horizontal = 16.dp), debugInfo)
        }
    }
}

@Preview
@Composable
private fun SomeGoodsDetailBrandADContentComposePreview() {
    // Uses a view model from viewModel(), so the preview shows only what that instance's LiveData
    // holds.
    SomeGoodsDetailBrandADContentCompose(vm = viewModel())
}
