/*
 * Renders one selectable list row for an item. The row has a checkbox on the left, then a tappable
 * area holding a thumbnail, a title and a formatted timestamp, and a trailing arrow, optionally
 * followed by a divider. ItemCell handles layout and click routing, and hands the thumbnail to
 * GoodsImage and the text block to GoodsInfo. All state arrives as parameters and every tap leaves
 * through callbacks, so the caller must change isChecked itself for the checkbox to change. When
 * isActive is false, both click targets are disabled and the title and arrow switch to muted
 * styling.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import java.text.SimpleDateFormat
import java.util.Locale

import net.dravonix.designsystem.component.CheckBoxIcon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.getTu
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.compose.theme.gray15

import x.AppResources
import app.network.DomeUploadResources

/**
 * The checkbox reports which state it was tapped from, while the rest of the row reports
 * onItemClick. The caller's modifier applies only to the outer column.
 */
@Composable
fun ItemCell(
    title: String,
    date: Long,
    imageUrl: String,
    isDuplicate: Boolean,
    isActive: Boolean,
    isChecked: Boolean,
    hideDivider: Boolean,
    modifier: Modifier = Modifier,
    onUncheckedClick: () -> Unit,
    onCheckedClick: () -> Unit,
    onItemClick: () -> Unit
) {
    // Padding on the outer column insets the optional divider below by the same 16 dp as the row
    // content.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A fixed 72 dp height keeps every row the same size whatever the title length, and the
        // title is capped at one line further down.
        Row(
            modifier = Modifier.height(72.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The callback is picked from the current isChecked, so a checked box calls
            // onCheckedClick and an unchecked one calls onUncheckedClick, and nothing is toggled
            // here. The interaction source is remembered across recompositions, and isActive is
            // passed both to clickable and to the icon.
            CheckBoxIcon(
                checked = isChecked,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    enabled = isActive,
                    role = Role.Button,
                    onClick = {
                        if (isChecked) onCheckedClick()
                        else onUncheckedClick()
                    }
                ),
                enabled = isActive
            )
            Spacer(modifier = Modifier.width(6.dp))
            // fillMaxSize takes the remaining width and the full 72 dp height, so everything right
            // of the checkbox is one click target. Padding comes after clickable, so the padded
            // margin still responds to taps.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        enabled = isActive,
                        onClick = onItemClick
                    )
                    .padding(start = 8.dp, end = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                GoodsImage(
                    imageUrl = imageUrl,
                    isDuplicate = isDuplicate
                )
                Spacer(modifier = Modifier.width(12.dp))
                GoodsInfo(
                    title = title,
                    date = date,
                    isActive = isActive,
                    modifier = Modifier.weight(1f)
                )
                // The arrow comes from two different resource classes depending on isActive. A
                // null content description leaves it out of accessibility output.
                Image(
                    painter = if (isActive) painterResource(id = AppResources.drawable.ic_arrow_right_bold_16_ver01)
                    else painterResource(id = DomeUploadResources.Drawable.ic_arrow_right_bold_16_gray50_ver01),
                    contentDescription = null
                )
            }
        }
        // hideDivider lets the caller drop the line, for example under the final row of a list.
        if (!hideDivider) {
            HorizontalDivider(
                thickness = 1.dp,
                color = gray15
            )
        }
    }
}

@Composable
private fun GoodsImage(
    imageUrl: String,
    isDuplicate: Boolean,
    modifier: Modifier = Modifier
) {
    // The clip covers the whole box, so both the image and the duplicate overlay get the 4 dp
    // rounded corners.
    Box(
        modifier = modifier
            .size(54.dp)
            .clip(RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // An empty URL falls back to a bundled placeholder drawable and is never handed to the
        // image loader.
        if (imageUrl.isNotEmpty()) {
            CommonComposeImage(
                modifier = Modifier
                    .fillMaxSize()
                    .border(1.dp, DravonixColor.g30, RoundedCornerShape(4.dp)),
                filePath = imageUrl
            )

        } else {
            Image(
                painter = painterResource(id = DomeUploadResources.Drawable.img_saveproduct_54_ver01),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }

        // Declared after the image inside a Box, so it draws on top and covers the full 54 dp
        // square. The \n splits the centered label onto two lines, spaced by the 16-unit line
        // height from getTu.
        if (isDuplicate) {
            // Overlay marking the item as already registered
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .border(1.dp, DravonixColor.g30, RoundedCornerShape(4.dp))
                    .background(DravonixColor.b40),
                contentAlignment = Alignment.Center
            ) {
                DravonixText(
                    text = "중복\n등록",
                    style = DravonixFont.b3sb13.copy(
                        lineHeight = getTu(16)
                    ),
                    color = DravonixColor.primary04
                )
            }

        }
    }
}

@Composable
private fun GoodsInfo(
    title: String,
    date: Long,
    isActive: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Long titles are cut to one line with an ellipsis. The text color is g100 when active and
        // g50 when inactive.
        DravonixText(
            text = title,
            style = DravonixFont.b2sb14,
            modifier = Modifier.padding(end = 2.dp),
            color = if (isActive) DravonixColor.g100 else DravonixColor.g50,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A new formatter is built on each recomposition, with Locale.KOREA and the device's
            // default time zone. format receives the Long as epoch milliseconds, so in a UTC zone
            // date = 0 gives "1970.01.01".
            val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA)
            val dateString = dateFormat.format(date)
            DravonixText(
                text = dateString,
                style = DravonixFont.b3r13,
                color = DravonixColor.g60
            )
            Spacer(modifier = Modifier.width(6.dp))
            // Sized 1 dp wide by 10 dp tall, this Divider serves as a vertical separator between
            // date and time.
            Divider(
                modifier = Modifier.size(
                    width = 1.dp,
                    height = 10.dp
                ),
                color = DravonixColor.g30
            )
            Spacer(modifier = Modifier.width(6.dp))
            // The same timestamp is formatted again as 24-hour time, so HH runs 00–23 and date = 0
            // in UTC shows "00:00".
            val timeFormat = SimpleDateFormat("HH:mm", Locale.KOREA)
            val timeString = timeFormat.format(date)
            DravonixText(
                text = timeString,
                style = DravonixFont.b3r13,
                color = DravonixColor.g60
            )
        }
    }
}
