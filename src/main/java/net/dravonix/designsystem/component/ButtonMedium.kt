package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.internal.button.ButtonDefaults
import net.dravonix.designsystem.internal.button.ButtonSize
import net.dravonix.designsystem.internal.button.ButtonStyle
import net.dravonix.designsystem.internal.button.CoreButton

// Medium buttons: btn<style>Medium<colour set>. The style and colour set
// are in the name; see ButtonDefaults.colors. Icons are drawable ids shown before and after the text.

@Composable
fun btnFilledMedium01(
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
    style = ButtonStyle.Filled, size = ButtonSize.Medium, colors = ButtonDefaults.colors(ButtonStyle.Filled, 1),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnFilledMedium02(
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
    style = ButtonStyle.Filled, size = ButtonSize.Medium, colors = ButtonDefaults.colors(ButtonStyle.Filled, 2),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnFilledMedium04(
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
    style = ButtonStyle.Filled, size = ButtonSize.Medium, colors = ButtonDefaults.colors(ButtonStyle.Filled, 4),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnFilledMedium05(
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
    style = ButtonStyle.Filled, size = ButtonSize.Medium, colors = ButtonDefaults.colors(ButtonStyle.Filled, 5),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnFilledTonalMedium01(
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
    style = ButtonStyle.FilledTonal, size = ButtonSize.Medium, colors = ButtonDefaults.colors(ButtonStyle.FilledTonal, 1),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnFilledTonalMedium03(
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
    style = ButtonStyle.FilledTonal, size = ButtonSize.Medium, colors = ButtonDefaults.colors(ButtonStyle.FilledTonal, 3),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnFilledTonalMedium04(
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
    style = ButtonStyle.FilledTonal, size = ButtonSize.Medium, colors = ButtonDefaults.colors(ButtonStyle.FilledTonal, 4),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnOutlineMedium01(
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
    style = ButtonStyle.Outline, size = ButtonSize.Medium, colors = ButtonDefaults.colors(ButtonStyle.Outline, 1),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnOutlineMedium05(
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
    style = ButtonStyle.Outline, size = ButtonSize.Medium, colors = ButtonDefaults.colors(ButtonStyle.Outline, 5),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnOutlineMedium06(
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
    style = ButtonStyle.Outline, size = ButtonSize.Medium, colors = ButtonDefaults.colors(ButtonStyle.Outline, 6),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnTextMedium01(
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
    style = ButtonStyle.Text, size = ButtonSize.Medium, colors = ButtonDefaults.colors(ButtonStyle.Text, 1),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnTextMedium04(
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
    style = ButtonStyle.Text, size = ButtonSize.Medium, colors = ButtonDefaults.colors(ButtonStyle.Text, 4),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnTextMedium05(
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
    style = ButtonStyle.Text, size = ButtonSize.Medium, colors = ButtonDefaults.colors(ButtonStyle.Text, 5),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnTextMedium07(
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
    style = ButtonStyle.Text, size = ButtonSize.Medium, colors = ButtonDefaults.colors(ButtonStyle.Text, 7),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)
