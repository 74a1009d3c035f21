package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.internal.button.ButtonDefaults
import net.dravonix.designsystem.internal.button.ButtonSize
import net.dravonix.designsystem.internal.button.ButtonStyle
import net.dravonix.designsystem.internal.button.CoreButton

// SemiMedium buttons: btn<style>SemiMedium<colour set>. The style and colour set
// are in the name; see ButtonDefaults.colors. Icons are drawable ids shown before and after the text.

@Composable
fun btnFilledSemiMedium01(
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
    style = ButtonStyle.Filled, size = ButtonSize.SemiMedium, colors = ButtonDefaults.colors(ButtonStyle.Filled, 1),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnFilledSemiMedium04(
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
    style = ButtonStyle.Filled, size = ButtonSize.SemiMedium, colors = ButtonDefaults.colors(ButtonStyle.Filled, 4),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnFilledTonalSemiMedium01(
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
    style = ButtonStyle.FilledTonal, size = ButtonSize.SemiMedium, colors = ButtonDefaults.colors(ButtonStyle.FilledTonal, 1),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnFilledTonalSemiMedium02(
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
    style = ButtonStyle.FilledTonal, size = ButtonSize.SemiMedium, colors = ButtonDefaults.colors(ButtonStyle.FilledTonal, 2),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnFilledTonalSemiMedium03(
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
    style = ButtonStyle.FilledTonal, size = ButtonSize.SemiMedium, colors = ButtonDefaults.colors(ButtonStyle.FilledTonal, 3),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnFilledTonalSemiMedium06(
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
    style = ButtonStyle.FilledTonal, size = ButtonSize.SemiMedium, colors = ButtonDefaults.colors(ButtonStyle.FilledTonal, 6),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnOutlineBgSemiMedium05(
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
    style = ButtonStyle.OutlineBg, size = ButtonSize.SemiMedium, colors = ButtonDefaults.colors(ButtonStyle.OutlineBg, 5),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnOutlineBgSemiMedium06(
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
    style = ButtonStyle.OutlineBg, size = ButtonSize.SemiMedium, colors = ButtonDefaults.colors(ButtonStyle.OutlineBg, 6),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnOutlineSemiMedium05(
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
    style = ButtonStyle.Outline, size = ButtonSize.SemiMedium, colors = ButtonDefaults.colors(ButtonStyle.Outline, 5),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnOutlineSemiMedium06(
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
    style = ButtonStyle.Outline, size = ButtonSize.SemiMedium, colors = ButtonDefaults.colors(ButtonStyle.Outline, 6),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)
