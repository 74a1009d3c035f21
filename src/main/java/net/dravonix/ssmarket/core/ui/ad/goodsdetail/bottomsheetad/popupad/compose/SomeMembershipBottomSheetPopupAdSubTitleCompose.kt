/*
 * Renders a section title as one text line with 16dp side padding, with 24dp of space above it and
 * 12dp below. The two preview functions show it with sample titles in the IDE preview.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun SomeMembershipBottomSheetPopupAdSubTitleCompose(title: String = "") {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The larger gap above separates this title from the content before it, and the 12dp below
        // keeps it close to the content it introduces.
        VerticalSpacer(height = 24.dp)
        DravonixText(
            text = title,
            style = DravonixFont.sh3sb16,
            modifier = Modifier
                .padding(horizontal = 16.dp),
            color = DravonixColor.g100
        )
        VerticalSpacer(height = 12.dp)
    }
}

/**
 * These previews are for design-time rendering only.
 */
@Preview(showBackground = true)
@Composable
private fun Preview1() {
    SomeMembershipBottomSheetPopupAdSubTitleCompose("같이 찜하면 좋을 상품")
}

@Preview(showBackground = true)
@Composable
private fun Preview2() {
    SomeMembershipBottomSheetPopupAdSubTitleCompose("함께 비교하면 좋을 상품")
}
