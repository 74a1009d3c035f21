/*
 * Draws one brand-ad goods tile as a Box whose children stack in order: a placeholder-backed
 * product image, a bottom gradient, the title and price text, and an optional debug overlay, each
 * later child drawn over the earlier ones. The image's 0.75 aspect ratio sets the tile height, and
 * the gradient's 1.7553191 ratio covers the lower part (a 150dp-wide tile is 200dp tall, with an
 * 85.5dp gradient). Because the function extends RowScope, it can only be called inside a Row,
 * where sibling tiles share the width.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.brandad.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.singleClickable
import net.dravonix.designsystem.util.getRandomText
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebug
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

/**
 * Null url or title becomes an empty string through orEmpty, so callers may pass nulls freely.
 */
@Composable
fun RowScope.BrandAdGoodsItemCompose(
    itemUrl: String? = "",
    itemTitle: String? = "",
    itemPrice: Long = 0,
    debugItemInfo: String = "",
    onItemClick: () -> Unit = {},
){
    // weight(1f) gives each tile an equal share of the Row width, and the clip keeps the gradient
    // inside the image's 6dp corners.
    Box(
        modifier = Modifier
            .weight(1f)
            .clip(RoundedCornerShape(6.dp))
            .singleClickable {
                onItemClick()
            }
    ){
        // The image's width and aspect ratio give the Box its height: width divided by 0.75, so a
        // 150dp width yields 200dp.
        DravonixPlaceholderImage(
            modifier = Modifier.aspectRatio(0.75f),
            imageUrl = itemUrl.orEmpty(),
            placeholderState = PlaceholderState.GOODS,
            placeholderColorState = PlaceholderColorState.WHITE,
            shape = RoundedCornerShape(6.dp),
        )
        
        // Dark gradient at the bottom so the white text stays readable
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .aspectRatio(1.7553191f)
                .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color(0x00000000),
                        Color(0x4D000000)
                    )
                )
            )
        )
        
        // Declared after the gradient so the text draws on top of it, pinned to the bottom-start
        // with 12dp side padding.
        Column(
            modifier = Modifier.align(Alignment.BottomStart).padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // One line with an ellipsis keeps long titles from pushing the price down.
            DravonixText(
                text = itemTitle.orEmpty(),
                style = DravonixFont.b2sb14,
                color = DravonixColor.primary04,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.fillMaxWidth()
            )
            
            VerticalSpacer(4.dp)
            
            // The Long price is formatted by exchangedTextCompose and has no line limit, so it can
            // wrap.
            DravonixText(
                text = itemPrice.exchangedTextCompose(),
                style = DravonixFont.sh3sb16,
                color = DravonixColor.primary04,
                modifier = Modifier.fillMaxWidth()
            )
            
            // The Column has no bottom padding, so this spacer holds the text 12dp above the
            // tile's bottom edge.
            VerticalSpacer(12.dp)
        }
        
        // The debug overlay appears only for a non-empty string and, as the last child, draws
        // above everything else.
        if(debugItemInfo.isNotEmpty()){
            TextGoodsItemDebug(text = debugItemInfo)
        }
    }
}

/**
 * Wrapped in a Row because the composable needs RowScope.
 */
@Preview
@Composable
private fun Preview1(){
    Row {
        BrandAdGoodsItemCompose(
            itemTitle = getRandomText(),
            itemPrice = 5000,
        )
    }
}

/**
 * Shows the tile with a multi-line debug string overlaid.
 */
@Preview
@Composable
private fun Preview2(){
    Row {
        BrandAdGoodsItemCompose(
            itemTitle = getRandomText(),
            itemPrice = 5000,
            debugItemInfo = "index[0] unitIdx[0]\nwgIdx[0]\nwsIdx[0]\nad[] layout[]\n여성의류 > 아우터\ncdIdx[0] ncdIdx[0]\n유사율[0]"
        )
    }
}
