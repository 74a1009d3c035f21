package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import net.dravonix.designsystem.internal.chip.ChipDefaults
import net.dravonix.designsystem.internal.chip.ChipSize
import net.dravonix.designsystem.internal.chip.ChipStyle
import net.dravonix.designsystem.internal.chip.CoreRegularChip
import net.dravonix.designsystem.theme.DravonixColor

/**
 * Large square outlined text chip, the one-of-several choice in option panes: white, with a dark
 * border when selected and a light one otherwise.
 */
@Composable
fun chipOutlineSquareLarge01(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    textAlign: TextAlign? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    CoreRegularChip(
        onClick = onClick,
        text = text,
        textAlign = textAlign,
        singleLine = true,
        startIcon = null,
        endIcon = null,
        startIconColor = null,
        endIconColor = null,
        onStartIconClick = null,
        onEndIconClick = null,
        clickable = true,
        selected = selected,
        enabled = enabled,
        style = ChipStyle.Square,
        size = ChipSize.Large,
        colors = ChipDefaults.colors(
            outlineContainerColor = DravonixColor.primary04,
            filledContainerColor = DravonixColor.primary04,
            softContainerColor = DravonixColor.primary04,
            outlineContentColor = DravonixColor.g100,
            falledContentColor = DravonixColor.g100,
            softContentColor = DravonixColor.g50,
            outlineDisabledColor = DravonixColor.g20,
            filledDisabledColor = DravonixColor.g100,
            softDisabledColor = DravonixColor.g20,
        ),
        source = interactionSource,
        modifier = modifier,
    )
}
