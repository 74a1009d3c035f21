/*
 * Draws a fixed-height action bar pinned to the bottom of an enclosing Box, with a square call
 * button followed by a dismiss button. BottomBar only lays out the bar and forwards taps. It
 * passes the phone number to the call button solely to decide whether that button is clickable,
 * and hands onCall and onDismiss through unchanged.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DefaultPreview as ThemeBasePreview
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.theme.gray15
import resources.ResourceIds.StringIds

/**
 * As a BoxScope extension it can align itself to the bottom, so callers must invoke it inside a
 * Box. Of the 80dp height, the top divider takes 1dp and the Row gets the remaining 79dp. After
 * 12dp of vertical padding on each side, the buttons end up 55dp tall.
 */
@Composable
fun BoxScope.BottomBar(
    phoneNumber: String?,
    onCall: () -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .height(80.dp)
            .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(DravonixColor.g30, thickness = 1.dp)

        Row(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ){
            // Keep DismissButton last. Its fillMaxSize takes whatever width remains after the 56dp
            // CallButton and the 8dp spacer, so placing it first would leave the call button no
            // room.
            CallButton(phoneNumber, onClick = onCall)
            HorizontalSpacer(8.dp)
            DismissButton(onClick = onDismiss)
        }
    }
}

/**
 * A null phoneNumber disables the click but still shows the icon. The number itself is never
 * displayed or passed to onClick. clip comes before background so the fill gets the rounded
 * corners, and the border reuses the same 4dp shape.
 */
@Composable
private fun CallButton(
    phoneNumber: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .width(56.dp)
            .fillMaxHeight()
            .clip(RoundedCornerShape(4.dp))
            .background(DravonixColor.primary04)
            .border(width = 1.dp, color = DravonixColor.g30, shape = RoundedCornerShape(4.dp))
            .clickable(enabled = phoneNumber != null, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(R.drawable.ic_phone_filled, 32.dp)
    }
}

/**
 * Always clickable, regardless of the phone number.
 */
@Composable
private fun DismissButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(5.dp))
            .background(gray15)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        DravonixText(
            text = stringResource(StringIds.loc_text_641),
            style = DravonixFont.b1sb15,
            color = DravonixColor.g60
        )
    }
}

/**
 * Wraps BottomBar in a full-size Box because it needs a BoxScope to align to the bottom.
 */
@ThemeBasePreview
@Composable
private fun BottomBarPreview() {
    AppTheme {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            BottomBar(
                phoneNumber = "010-1234-5678",
                onCall = {},
                onDismiss = {}
            )
        }
    }
}
