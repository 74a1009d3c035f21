/*
 * Shows caller-supplied text inside a rounded, G10-filled box that is inset from the sheet's
 * edges. The component has no state and takes only the text and an optional modifier.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.tu

@Composable
fun Introduction(
    text: String,
    modifier: Modifier = Modifier
) {
    // Modifier order sets the layout: the first padding insets the box from the sheet edges,
    // background then paints the rounded shape, and the second padding spaces the text inside that
    // shape. Moving background before the first padding would paint out to the edges.
    DravonixText(
        text = text,
        style = DravonixFont.b1r15.copy(lineHeight = 21.tu),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                color = DravonixColor.G10,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(vertical = 12.dp, horizontal = 16.dp),
        color = DravonixColor.G80
    )
}

@Composable
private fun IntroductionPreview() {
    AppTheme {
        // The preview uses fixed sample text inside AppTheme.
        Introduction(text = "매장에서 보유 중인 상품들로 주문이 가능해요.")
    }
}
