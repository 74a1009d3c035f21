/*
 * Draws the top strip of a popup: a thumbnail, a message and a tappable text button in a tinted 40
 * dp row, with spacing above and below and a line along the bottom. The caller supplies the
 * thumbnail URL, the event type and the click callback, and the composable keeps no state of its
 * own. The event type picks both the message and the button label through two matching when
 * expressions, so both texts always come from the same case. Two previews render one case each.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.MembershipPopupEventType
import net.dravonix.ssmarket.core.ui.compose.component.border.addBottomLine

import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl100x100

/**
 * Every parameter has a default, so the previews pass only the event type; thumbUrl accepts null
 * as well as the empty-string default, and either is handed to the resize helper unchanged.
 */
@Composable
fun SomeMembershipBottomSheetPopupAdTopCompose(
    thumbUrl: String? = "",

    membershipPopupEventType: MembershipPopupEventType = MembershipPopupEventType.ZZIM,

    onClickButton: () -> Unit = {},
) {
    // The bottom line is applied to the whole column, so it sits under the trailing 12 dp spacer
    // rather than directly under the tinted row.
    Column(
        modifier = Modifier
            .addBottomLine(color = DravonixColor.G20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(8.dp)

        // The row height equals the 40 dp thumbnail, so the image fills the tinted band from top
        // to bottom.
        Row(
            modifier = Modifier
                .background(DravonixColor.Primary04)
                .fillMaxWidth()
                .height(40.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Left inset is 16 dp; on the right, the 4 dp trailing spacer plus the button's 12 dp
            // padding puts the button label 16 dp from the edge as well.
            HorizontalSpacer(width = 16.dp)
            DravonixPlaceholderImage(
                imageUrl = thumbUrl.toResizedImageUrl100x100(),
                modifier = Modifier.size(40.dp),
                shape = RoundedCornerShape(4.dp),
                placeholderState = PlaceholderState.GOODS,
                placeholderColorState = PlaceholderColorState.WHITE
            )
            HorizontalSpacer(width = 8.dp)
            // weight(1f) gives the message all the width left after the fixed-size pieces, which
            // pushes the button to the right end.
            DravonixText(
                modifier = Modifier
                    .weight(1f),
                text = when (membershipPopupEventType) {
                    MembershipPopupEventType.ZZIM -> stringResource(id = net.dravonix.ssmarket.R.string.loc_zzim_13)
                    MembershipPopupEventType.CART_ADD ->  stringResource(id = net.dravonix.ssmarket.R.string.loc_wsmembership_5)
                },
                style = DravonixFont.B3sb13,
                color = DravonixColor.G100
            )
            HorizontalSpacer(width = 16.dp)
            // Clipping before clickable bounds the touch feedback to the rounded corners, and
            // padding after clickable makes the 12 dp around the label part of the tap area.
            DravonixText(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .clickable(onClick = onClickButton)
                    .padding(12.dp),
                text = when (membershipPopupEventType) {
                    MembershipPopupEventType.ZZIM -> stringResource(id = net.dravonix.ssmarket.R.string.loc_zzim_14)
                    MembershipPopupEventType.CART_ADD ->  stringResource(id = net.dravonix.ssmarket.R.string.loc_wsmembership_9)
                },
                style = DravonixFont.B3r13,
                color = DravonixColor.Primary01
            )
            HorizontalSpacer(width = 4.dp)
        }

        VerticalSpacer(height = 12.dp)
    }
}

/**
 * The default empty thumbUrl is used here, so the preview shows the image with an empty URL.
 */
@Preview
@Composable
private fun Preview() {
    SomeMembershipBottomSheetPopupAdTopCompose(
        membershipPopupEventType = MembershipPopupEventType.ZZIM
    )
}

@Preview
@Composable
private fun Preview2() {
    SomeMembershipBottomSheetPopupAdTopCompose(
        membershipPopupEventType = MembershipPopupEventType.CART_ADD
    )
}
