/*
 * Draws the 48dp rows of a third-level category list: a tappable row with a label, a right arrow
 * and a bottom divider, and a blank filler row with only the divider. The labelled row uses
 * ConstraintLayout so the label's width depends on where the arrow sits. Selection changes only
 * the label's color and font.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R
@Composable
fun Depth3CategoryItem(text: String, selected: Boolean, onClick: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .background(DravonixColor.g10)
            .clickable { onClick() }
    ) {
        // Both refs are created up front so the text constraints can link to the arrow before the
        // arrow is declared.
        val (textRef, arrowRef) = createRefs()

        // Text fills the space between the left padding and the arrow icon
        val textModifier = Modifier.constrainAs(textRef) {
            start.linkTo(parent.start, 24.dp)
            end.linkTo(arrowRef.start, 12.dp)
            centerVerticallyTo(parent)
            // fillToConstraints gives the label exactly the width between its two links, so long
            // text cannot run under the arrow.
            width = Dimension.fillToConstraints
        }
        val textColor = if (selected) DravonixColor.primary01 else DravonixColor.g100
        val textStyle = if (selected) DravonixFont.b2sb14 else DravonixFont.b2r14
        DravonixText(text, textStyle, textModifier, textColor)

        Image(
            painter = painterResource(R.drawable.ic_arrow_right_16_gray80_ver01),
            contentDescription = "",
            modifier = Modifier
                .size(16.dp)
                .constrainAs(arrowRef) {
                    // With the 16dp arrow, this 16dp margin and the text's 12dp gap, the label
                    // ends 44dp from the row's right edge (16 + 16 + 12).
                    end.linkTo(parent.end, 16.dp)
                    centerVerticallyTo(parent)
                }
        )

        // Only the bottom is linked, which pins the divider to the row's bottom edge.
        val dividerModifier = Modifier.constrainAs(createRef()) {
            bottom.linkTo(parent.bottom)
        }
        HorizontalDivider(DravonixColor.g20, dividerModifier, 1.dp)
    }
}

@Composable
fun Depth3EmptyItem() {
    Box(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .background(DravonixColor.g10)
    ) {
        HorizontalDivider(DravonixColor.g20, Modifier.align(Alignment.BottomCenter), 1.dp)
    }
}
