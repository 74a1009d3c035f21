package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import net.dravonix.designsystem.internal.button.ButtonDefaults
import net.dravonix.designsystem.internal.button.ButtonSize
import net.dravonix.designsystem.internal.button.ButtonStyle
import net.dravonix.designsystem.internal.button.CoreButton

// Large buttons: btn<style>Large<colour set>. The style and colour set
// are in the name; see ButtonDefaults.colors. Icons are drawable ids shown before and after the text.

@Composable
fun btnFilledLarge01(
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
    style = ButtonStyle.Filled, size = ButtonSize.Large, colors = ButtonDefaults.colors(ButtonStyle.Filled, 1),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnFilledLarge02(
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
    style = ButtonStyle.Filled, size = ButtonSize.Large, colors = ButtonDefaults.colors(ButtonStyle.Filled, 2),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnFilledLarge04(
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
    iconTint: Color? = null,
) = CoreButton(
    onClick = onClick, text = text, leadingIcon = leadingIcon, trailingIcon = trailingIcon,
    showClickable = showClickable, enabled = enabled, loading = loading,
    style = ButtonStyle.Filled, size = ButtonSize.Large, colors = ButtonDefaults.colors(ButtonStyle.Filled, 4),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
    iconTint = iconTint,
)

@Composable
fun btnFilledTonalLarge04(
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
    style = ButtonStyle.FilledTonal, size = ButtonSize.Large, colors = ButtonDefaults.colors(ButtonStyle.FilledTonal, 4),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnFilledTonalLarge05(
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
    style = ButtonStyle.FilledTonal, size = ButtonSize.Large, colors = ButtonDefaults.colors(ButtonStyle.FilledTonal, 5),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnOutlineBgLarge01(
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
    style = ButtonStyle.OutlineBg, size = ButtonSize.Large, colors = ButtonDefaults.colors(ButtonStyle.OutlineBg, 1),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnOutlineBgLarge05(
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
    style = ButtonStyle.OutlineBg, size = ButtonSize.Large, colors = ButtonDefaults.colors(ButtonStyle.OutlineBg, 5),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnOutlineBgLarge06(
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
    style = ButtonStyle.OutlineBg, size = ButtonSize.Large, colors = ButtonDefaults.colors(ButtonStyle.OutlineBg, 6),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnOutlineLarge01(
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
    style = ButtonStyle.Outline, size = ButtonSize.Large, colors = ButtonDefaults.colors(ButtonStyle.Outline, 1),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnOutlineLarge05(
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
    style = ButtonStyle.Outline, size = ButtonSize.Large, colors = ButtonDefaults.colors(ButtonStyle.Outline, 5),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnOutlineLarge06(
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
    style = ButtonStyle.Outline, size = ButtonSize.Large, colors = ButtonDefaults.colors(ButtonStyle.Outline, 6),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnTextLarge02(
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
    style = ButtonStyle.Text, size = ButtonSize.Large, colors = ButtonDefaults.colors(ButtonStyle.Text, 2),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnTextLarge06(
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
    style = ButtonStyle.Text, size = ButtonSize.Large, colors = ButtonDefaults.colors(ButtonStyle.Text, 6),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnTextLarge07(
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
    style = ButtonStyle.Text, size = ButtonSize.Large, colors = ButtonDefaults.colors(ButtonStyle.Text, 7),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)
