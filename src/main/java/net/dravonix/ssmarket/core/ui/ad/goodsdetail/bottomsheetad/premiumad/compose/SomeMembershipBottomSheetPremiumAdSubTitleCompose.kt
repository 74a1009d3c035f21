/*
 * Draws one section subtitle row, with 16dp horizontal padding and a 12dp gap below. The index
 * decides whether a 12dp gap also appears above the text.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.premiumad.compose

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
fun SomeMembershipBottomSheetPremiumAdSubTitleCompose(text: String = "", index: Int = 0) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Index 0, or any negative index, sits flush at the top, while later sections get extra
        // separation.
        if (index > 0) VerticalSpacer(12.dp)
        DravonixText(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100
        )
        VerticalSpacer(12.dp)
    }
}

/**
 * This preview uses the default index 0, so no top gap appears.
 */
@Preview
@Composable
private fun Preview1() {
    SomeMembershipBottomSheetPremiumAdSubTitleCompose(
        text = "놓치지 마세요! 매장 인기 상품"
    )
}

/**
 * This preview passes index 1 to show the added top gap.
 */
@Preview
@Composable
private fun Preview2() {
    SomeMembershipBottomSheetPremiumAdSubTitleCompose(
        text = "놓치지 마세요! 매장 인기 상품",
        index = 1
    )
}
