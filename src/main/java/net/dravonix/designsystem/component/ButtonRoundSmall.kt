package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.internal.button.ButtonDefaults
import net.dravonix.designsystem.internal.button.ButtonSize
import net.dravonix.designsystem.internal.button.ButtonStyle
import net.dravonix.designsystem.internal.button.CoreButton

// Small buttons, fully rounded: btn<style>RoundSmall<colour set>. The style and colour set
// are in the name; see ButtonDefaults.colors. Icons are drawable ids shown before and after the text.

@Composable
fun btnFilledRoundSmall01(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    showClickable: Boolean = true,
    maxLines: Int = 1,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = CoreButton(
    onClick = onClick, text = text, leadingIcon = leadingIcon, trailingIcon = trailingIcon,
    showClickable = showClickable, enabled = enabled, loading = loading,
    style = ButtonStyle.Filled, size = ButtonSize.Small, colors = ButtonDefaults.colors(ButtonStyle.Filled, 1),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource, rounded = true,
)

@Composable
fun btnOutlineBgRoundSmall05(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    showClickable: Boolean = true,
    maxLines: Int = 1,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = CoreButton(
    onClick = onClick, text = text, leadingIcon = leadingIcon, trailingIcon = trailingIcon,
    showClickable = showClickable, enabled = enabled, loading = loading,
    style = ButtonStyle.OutlineBg, size = ButtonSize.Small, colors = ButtonDefaults.colors(ButtonStyle.OutlineBg, 5),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource, rounded = true,
)

@Composable
fun btnOutlineRoundSmall04(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    showClickable: Boolean = true,
    maxLines: Int = 1,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = CoreButton(
    onClick = onClick, text = text, leadingIcon = leadingIcon, trailingIcon = trailingIcon,
    showClickable = showClickable, enabled = enabled, loading = loading,
    style = ButtonStyle.Outline, size = ButtonSize.Small, colors = ButtonDefaults.colors(ButtonStyle.Outline, 4),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource, rounded = true,
)

@Composable
fun btnOutlineRoundSmall05(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    showClickable: Boolean = true,
    maxLines: Int = 1,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = CoreButton(
    onClick = onClick, text = text, leadingIcon = leadingIcon, trailingIcon = trailingIcon,
    showClickable = showClickable, enabled = enabled, loading = loading,
    style = ButtonStyle.Outline, size = ButtonSize.Small, colors = ButtonDefaults.colors(ButtonStyle.Outline, 5),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource, rounded = true,
)
