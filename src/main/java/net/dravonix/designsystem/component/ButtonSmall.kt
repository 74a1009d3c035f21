package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.internal.button.ButtonDefaults
import net.dravonix.designsystem.internal.button.ButtonSize
import net.dravonix.designsystem.internal.button.ButtonStyle
import net.dravonix.designsystem.internal.button.CoreButton

// Small buttons: btn<style>Small<colour set>. The style and colour set
// are in the name; see ButtonDefaults.colors. Icons are drawable ids shown before and after the text.

@Composable
fun btnFilledSmall01(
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
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnFilledTonalSmall01(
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
    style = ButtonStyle.FilledTonal, size = ButtonSize.Small, colors = ButtonDefaults.colors(ButtonStyle.FilledTonal, 1),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnFilledTonalSmall03(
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
    style = ButtonStyle.FilledTonal, size = ButtonSize.Small, colors = ButtonDefaults.colors(ButtonStyle.FilledTonal, 3),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnFilledTonalSmall04(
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
    style = ButtonStyle.FilledTonal, size = ButtonSize.Small, colors = ButtonDefaults.colors(ButtonStyle.FilledTonal, 4),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnOutlineBgSmall05(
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
    overflow: TextOverflow = TextOverflow.Clip,
) = CoreButton(
    onClick = onClick, text = text, leadingIcon = leadingIcon, trailingIcon = trailingIcon,
    showClickable = showClickable, enabled = enabled, loading = loading,
    style = ButtonStyle.OutlineBg, size = ButtonSize.Small, colors = ButtonDefaults.colors(ButtonStyle.OutlineBg, 5),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
    overflow = overflow,
)

@Composable
fun btnOutlineBgSmall06(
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
    style = ButtonStyle.OutlineBg, size = ButtonSize.Small, colors = ButtonDefaults.colors(ButtonStyle.OutlineBg, 6),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnOutlineSmall01(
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
    style = ButtonStyle.Outline, size = ButtonSize.Small, colors = ButtonDefaults.colors(ButtonStyle.Outline, 1),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnOutlineSmall02(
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
    style = ButtonStyle.Outline, size = ButtonSize.Small, colors = ButtonDefaults.colors(ButtonStyle.Outline, 2),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnOutlineSmall03(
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
    style = ButtonStyle.Outline, size = ButtonSize.Small, colors = ButtonDefaults.colors(ButtonStyle.Outline, 3),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnOutlineSmall05(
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
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnOutlineSmall06(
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
    style = ButtonStyle.Outline, size = ButtonSize.Small, colors = ButtonDefaults.colors(ButtonStyle.Outline, 6),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnTextSmall01(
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
    style = ButtonStyle.Text, size = ButtonSize.Small, colors = ButtonDefaults.colors(ButtonStyle.Text, 1),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnTextSmall03(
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
    style = ButtonStyle.Text, size = ButtonSize.Small, colors = ButtonDefaults.colors(ButtonStyle.Text, 3),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnTextSmall04(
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
    style = ButtonStyle.Text, size = ButtonSize.Small, colors = ButtonDefaults.colors(ButtonStyle.Text, 4),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnTextSmall05(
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
    style = ButtonStyle.Text, size = ButtonSize.Small, colors = ButtonDefaults.colors(ButtonStyle.Text, 5),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)

@Composable
fun btnTextSmall06(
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
    style = ButtonStyle.Text, size = ButtonSize.Small, colors = ButtonDefaults.colors(ButtonStyle.Text, 6),
    maxLines = maxLines, minLines = minLines, modifier = modifier, interactionSource = interactionSource,
)
