/*
 * Draws a tile-style button: a column with a fixed 92dp height, rounded corners, a border and a
 * ripple, holding a centred icon above a centred label. The selected flag chooses one of two
 * colour sets for content, ripple, background and border. The same content colour tints both the
 * icon and the text, and clicks go straight to onClick.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun TopButtonCompose(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    iconRes: Int = 0,
    text: String = "",
    onClick: () -> Unit = {}
) {
    // contentColor is assigned inside each branch of the if below, so one selected check sets both
    // the content and ripple colours, and Kotlin's definite-assignment rule makes sure it is set
    // before use.
    val contentColor: Color
    val rippleColor = if (selected) {
        contentColor = DravonixColor.primary04
        DravonixColor.w10
    } else {
        contentColor = DravonixColor.primary05
        DravonixColor.ripple
    }

    // Selected uses the w tokens and unselected the g tokens, for fill and border alike.
    val backgroundColor = if (selected) DravonixColor.w5 else DravonixColor.g10
    val borderColor = if (selected) DravonixColor.w10 else DravonixColor.g20

    // remember keeps one interaction source across recompositions, so the ripple state is not
    // reset each time the button recomposes.
    val interactionSource = remember { MutableInteractionSource() }
    // clip comes before background and clickable, so the fill and the ripple stay inside the 8dp
    // rounded corners, and the caller's modifier sits outermost in the chain.
    Column(
        modifier = modifier
            .height(92.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .border(
                1.dp, borderColor, RoundedCornerShape(8.dp)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = rippleColor),
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 14dp spacer, 32dp icon and 36dp text box add up to 82dp, which leaves 10dp of the
        // 92dp height below the label.
        VerticalSpacer(height = 14.dp)
        run {
            // align(CenterHorizontally) centres the icon, even though the column aligns its
            // children to the start.
            Icon(
                id = iconRes,
                size = 32.dp,
                tint = contentColor,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }
        // The label area fills the width minus 16dp of side padding and has a fixed height of
        // 36dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // align(Center) overrides the Box's TopStart for this child, and fillMaxWidth with
            // TextAlign.Center centres each line of the label.
            DravonixText(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                style = DravonixFont.b3sb13,
                color = contentColor,
                textAlign = TextAlign.Center
            )
        }
    }
}
