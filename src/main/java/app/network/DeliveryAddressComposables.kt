/*
 * Holds reusable Compose content blocks for a delivery-address list: a notice, a bulleted notice,
 * a divider, a two-part text block with a bold span, a search icon, and an empty-result box. Every
 * block except the icon is typed as a LazyItemScope extension, so it can be passed directly as the
 * content of a lazy list item. The icon is a plain composable slot for use outside a lazy list.
 * Because each block is a val on an object, callers reuse one lambda instance instead of building
 * a new one on each recomposition.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.Notice
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.BulletedTexts
import net.dravonix.ssmarket.core.ui.compose.util.addStyle

object DeliveryAddressComposables {
    /**
     * The Notice receives a one-element list, so it shows a single notice line, inset 16dp on each
     * side.
     */
    val noticeContent: @Composable LazyItemScope.() -> Unit = {
        Notice(
            text = listOf(
                stringResource(SharedResIds.string.loc_text_2153),
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
    }

    /**
     * The heading is indented 4dp and the bullets 6dp inside the column's 16dp padding, which puts
     * them 20dp and 22dp from the edge.
     */
    val deliveryNoticeBullets: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VerticalSpacer(4.dp)
            DravonixText(
                text = stringResource(SharedResIds.string.loc_jennie_159),
                style = DravonixFont.b4r12,
                modifier = Modifier.padding(start = 4.dp),
                color = DravonixColor.g70,
            )
            // There is 4dp above the heading and 2dp between the heading and the bullet list.
            VerticalSpacer(2.dp)

            // The strings are resolved here, inside composition, so they follow the current locale
            // and configuration.
            val bulletTexts = listOf(
                stringResource(SharedResIds.string.loc_jennie_152),
                stringResource(SharedResIds.string.loc_jennie_153),
                stringResource(SharedResIds.string.loc_jennie_154),
            )
            BulletedTexts(
                items = bulletTexts,
                style = DravonixFont.b4r12,
                color = DravonixColor.g70,
                modifier = Modifier.padding(start = 6.dp),
                lineSpacing = 2.dp,
                dotSpacing = 2.dp,
            )
        }
    }

    /**
     * Leaves 24dp above the divider and 16dp below it, for 40dp of space plus the divider's own
     * thickness.
     */
    val dividerContent: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(24.dp)
        HorizontalDivider(
            color = DravonixColor.g10,
        )
        VerticalSpacer(16.dp)
    }

    /**
     * Shows a semibold heading, then an 8dp gap, then a regular sentence built from a format
     * string.
     */
    val annotatedTextContent: @Composable LazyItemScope.() -> Unit = {
        DravonixText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(SharedResIds.string.loc_ggurumi_25),
            style = DravonixFont.b4sb12,
            color = DravonixColor.g70,
        )
        VerticalSpacer(8.dp)
        val treatConnectAsBold = stringResource(SharedResIds.string.loc_ggurumi_26)
        val text = stringResource(SharedResIds.string.loc_ggurumi_27, treatConnectAsBold)
        DravonixText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = buildAnnotatedString {
                // addStyle receives the same string value that was passed as the format argument,
                // so both uses must keep referring to treatConnectAsBold.
                append(text)
                // Bold the inserted part inside the formatted sentence
                addStyle(SpanStyle(fontWeight = FontWeight.Bold), treatConnectAsBold)
            },
            style = DravonixFont.b4r12,
            color = DravonixColor.g70,
        )
    }

    /**
     * This is not a LazyItemScope extension, so it fits any composable slot.
     */
    val searchIconContent: @Composable () -> Unit = {
        Icon(
            R.drawable.ic_search,
            24.dp,
        )
    }

    /**
     * The box is clipped before its background is drawn, so the fill takes the 6dp rounded
     * corners. The border uses the same shape and is drawn over the fill. minHeight keeps the box
     * at least 56dp tall even when the text is short.
     */
    val emptyResultContent: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(8.dp)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .defaultMinSize(minHeight = 56.dp)
                .clip(RoundedCornerShape(6.dp))
                .border(1.dp, DravonixColor.g20, RoundedCornerShape(6.dp))
                .background(DravonixColor.g05),
            contentAlignment = Alignment.Center,
        ) {
            // contentAlignment centers this text both horizontally and vertically within the
            // minimum-height box.
            DravonixText(
                text = stringResource(SharedResIds.string.loc_text_378),
                style = DravonixFont.b2r14,
                color = DravonixColor.g60,
            )
        }
    }
}
