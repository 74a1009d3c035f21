/*
 * Renders one page of a VIP ad popup as a 450dp box. A background image sits under a tint layer,
 * with a centered title and subtitle, a round product image from the StoreItem, a "sponsored"
 * label and an optional debug overlay on top. A page indicator appears when there are two or more
 * pages. Tapping the background passes selectedIndex to onIndexClick, and two previews render
 * sample pages.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.popup.component

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.network.AppUtils.dispatch as invokeIndirect
import app.network.DispatchKeys.next as dispatchToken
import app.network.StoreItem2 as StoreItem
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.IndicatorMedium
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.singleClickable
import net.dravonix.designsystem.util.getRandomText
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebug

/**
 * Every parameter has a default, so callers and previews set only what they need. selectedIndex is
 * both the value reported on tap and the indicator's current page.
 */
@Composable
fun SomeVipAdPopupItemCompose(
    item: StoreItem = StoreItem(),
    imageUrl: String = "",
    title: String = "",
    subtitle: String = "",
    count: Int = 0,
    selectedIndex: Int = 0,
    debugText: String = "",
    onIndexClick: (Int) -> Unit = {}
) {
    // Box draws its children in declaration order, so each later child paints over the earlier
    // ones: image, tint, content column, label, debug text, indicator.
    Box(
        modifier = Modifier.fillMaxWidth().height(450.dp)
    ) {
        // the image url is resolved through an indirect call keyed by these tokens
        val token = dispatchToken()
        val token1 = dispatchToken()
        val token2 = dispatchToken()
        // filePath is the result of invokeIndirect cast to String, so a non-String result throws
        // ClassCastException. imageUrl goes in a one-element array, and the tokens are passed in a
        // different order from the one they were fetched in: token1, a fresh fourth token, token2,
        // token.
        CommonComposeImage(
            filePath = invokeIndirect(token1, -906197767, 906197770, arrayOf(imageUrl), dispatchToken(), token2, token) as String,
            modifier = Modifier.fillMaxSize().singleClickable { onIndexClick(selectedIndex) },
            contentScale = ContentScale.FillHeight
        )

        // matchParentSize makes the tint cover exactly the Box's bounds without changing how the
        // Box is measured.
        Spacer(
            modifier = Modifier.background(DravonixColor.b60)
                .matchParentSize()
        )

        Column(
            modifier = Modifier.fillMaxWidth().height(450.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VerticalSpacer(16.dp)
            // The fixed 122dp block keeps the product image at the same height whatever the text
            // length, because title and subtitle are each cut to two lines with an ellipsis.
            Column(
                modifier = Modifier.padding(horizontal = 32.dp).height(122.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                DravonixText(
                    text = title,
                    style = DravonixFont.h2sb24.copy(
                        lineBreak = if (Build.VERSION.SDK_INT >= 33) LineBreak.Simple else LineBreak.Heading
                    ),
                    color = DravonixColor.primary04,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    textAlign = TextAlign.Center
                )
                VerticalSpacer(6.dp)
                DravonixText(
                    text = subtitle,
                    style = DravonixFont.sh3r16.copy(
                        lineBreak = if (Build.VERSION.SDK_INT >= 33) LineBreak.Simple else LineBreak.Heading
                    ),
                    color = DravonixColor.secondary06,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    textAlign = TextAlign.Center
                )
                VerticalSpacer(8.dp)
            }

            // RoundedCornerShape(100) is in percent, so the image gets fully rounded ends.
            val shape = RoundedCornerShape(100)
            // The height is applied first, so the aspect ratio sets the width: 261 × 196/261 =
            // 196dp. The column then totals 16 + 122 + 261 + 42 = 441dp, which fits within the
            // 450dp box.
            DravonixPlaceholderImage(
                imageUrl = item.imageUrl,
                shape = shape,
                placeholderState = PlaceholderState.GOODS,
                placeholderColorState = PlaceholderColorState.WHITE,
                modifier = Modifier.padding(horizontal = 48.dp)
                    .height(261.dp).aspectRatio(196f/261f)
            )

            VerticalSpacer(42.dp)
        }

        // The label is pinned to the Box's bottom-start corner, over the image rather than inside
        // the column.
        DravonixText(
            text = "sponsored",
            style = DravonixFont.b4r12,
            color = DravonixColor.w50,
            modifier = Modifier.padding(start = 16.dp, bottom = 17.dp).align(Alignment.BottomStart)
        )

        // The overlay is skipped when debugText is empty, which is the default.
        if(debugText.isNotEmpty()) {
            TextGoodsItemDebug(text = debugText)
        }


        // With count 0 or 1, no indicator is drawn.
        if(count >= 2) {
            IndicatorMedium(
                current = selectedIndex,
                total = count,
                modifier = Modifier.padding(bottom = 12.dp, end = 16.dp).align(Alignment.BottomEnd)
            )
        }
    }
}

@Preview
@Composable
private fun Preview1() {
    // StoreItem is passed by position as the item argument.
    SomeVipAdPopupItemCompose(
        StoreItem(),
        title = getRandomText(),
        subtitle = getRandomText(),
        count = 5,
        selectedIndex = 1
    )
}

@Preview
@Composable
private fun Preview2() {
    // This sample debug text spans several lines to show how the overlay lays out multi-line
    // content.
    val debugText = "index[0] unitIdx[0]\n" +
            "wgIdx[0]\n" +
            "wsIdx[0]\n" +
            "ad[] " +
            "layout[]\n" +
            "여성의류 > 아우터\n" +
            "cdIdx[0] ncdIdx[0]\n" +
            "유사율[0]"
    SomeVipAdPopupItemCompose(
        StoreItem(),
        title = getRandomText(1),
        subtitle = getRandomText(1),
        count = 5,
        selectedIndex = 1,
        debugText = debugText
    )
}
