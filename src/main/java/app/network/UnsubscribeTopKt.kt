/*
 * Draws the top block of the unsubscribe screen as one composable. It shows a headline that ends
 * in an emphasized phrase supplied by the caller, an explanatory line, a pill-shaped label holding
 * the title, and a pair of buttons. No state is kept here, and the two callbacks go straight to
 * the buttons.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnTextLarge07
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Reads only its parameters and string resources, so the same arguments always draw the same
 * block.
 */
@Composable
fun Top(text: String, title: String, onConfirm: () -> Unit, onCancel: () -> Unit) {
    // Fills the width and wraps its content height on the primary04 background, with children
    // stacked from the top and centered.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacer(height = 32.dp)
        DravonixText(
            text =
                buildAnnotatedString {
                    this.append("지금 직원 구독을 해지하면\n")
                    // Copies sh1sb20 and changes only the color to primary01, so the emphasized
                    // text keeps the headline's size and weight.
                    withStyle(style = DravonixFont.sh1sb20.toSpanStyle().copy(color = DravonixColor.primary01)) {
                        this.append(text)
                    }
                },
            style = DravonixFont.sh1sb20,
            color = DravonixColor.g100,
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(height = 12.dp)
        DravonixText(
            text = stringResource(StringIds.loc_retailmembership_65),
            style = DravonixFont.b2r14,
            color = DravonixColor.g80,
        )
        VerticalSpacer(height = 12.dp)
        // The 100.dp corner radius gives the label fully rounded ends around the title.
        Row(
            modifier =
                Modifier
                    .background(color = DravonixColor.g10, shape = RoundedCornerShape(100.dp))
                    .padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DravonixText(
                text = title,
                style = DravonixFont.sh3sb16,
                color = DravonixColor.g100,
            )
        }
        VerticalSpacer(height = 24.dp)
        // An inner column with 16.dp side padding holds the buttons, and each one fills that
        // width, so their edges line up.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The filled button calls onConfirm and the text-style button below it calls onCancel,
            // both unwrapped.
            btnFilledLarge01(
                text = stringResource(StringIds.loc_retailmembership_79),
                onClick = onConfirm,
                modifier = Modifier.fillMaxWidth(),
            )
            VerticalSpacer(height = 8.dp)
            btnTextLarge07(
                text = stringResource(StringIds.loc_retailmembership_78),
                onClick = onCancel,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
