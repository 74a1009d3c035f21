/*
 * Renders a titled, full-width list of radio rows from a list of options. Each row reports its
 * option through the onSelect callback. The checked state comes only from each option's
 * isSelected, so the caller must supply updated options for a selection to show. Within a row, a
 * ripple-free Box and the RadioButton share one click callback and one interaction source.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.RadioButton
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option

import x.OptionList

@Composable
internal fun RadioContainer(
    title: String,
    options: x.OptionList<Option>,
    modifier: Modifier = Modifier,
    onSelect: (Option) -> Unit
) {
    // Outer padding is 20 dp vertical and 16 dp horizontal; the title is followed by a 20 dp gap,
    // and rows are spaced 16 dp apart.
    Column(
        modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DravonixText(title, DravonixFont.sh3sb16, color = DravonixColor.g100)
        VerticalSpacer(20.dp)

        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Both remember calls are tied to the row's position in the loop. The click lambda is
            // rebuilt only when the option at that position changes, not when onSelect changes.
            options.forEach { option ->
                val interactionSource = remember { MutableInteractionSource() }
                val onClick = remember(option) { { onSelect(option) } }

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .noRippleClickable(
                            interactionSource = interactionSource,
                            onClick = onClick
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The button's own onClick is empty so a tap is handled once. The clip comes
                    // before rippleClickable to keep the ripple inside 4 dp rounded corners, and
                    // the end padding comes after it, inside the clickable area.
                    RadioButton(
                        option.name,
                        option.isSelected,
                        {
                            //bypass, clicks are handled by Box modifier
                        },
                        Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .rippleClickable(
                                interactionSource = interactionSource,
                                onClick = onClick
                            )
                            .padding(end = 4.dp)
                    )
                }
            }
        }
    }
}

/**
 * Preview has a fixed 203 dp height and no background.
 */
@Preview(
    showBackground = false,
    heightDp = 203
)
@Composable
private fun RadioSelectedOptionListPreview() {
    AppTheme {

    }
}
