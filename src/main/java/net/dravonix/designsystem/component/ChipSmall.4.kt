/*
 * Each public composable here is an expression-bodied call that forwards the caller's content,
 * click handler, state flags, modifier and interaction source to CoreIconOnlyChip or
 * CoreRegularChip, adding a fixed ChipStyle, ChipSize.Small and a ChipDefaults.colors set drawn
 * from DravonixColor. The wrappers hold no state of their own. Their source default is a
 * MutableInteractionSource remembered at the call site, so it survives recomposition. A caller
 * that passes its own source can watch the chip's press and hover interactions from outside.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import net.dravonix.designsystem.internal.chip.ChipDefaults
import net.dravonix.designsystem.internal.chip.ChipSize
import net.dravonix.designsystem.internal.chip.ChipStyle
import net.dravonix.designsystem.internal.chip.CoreIconOnlyChip
import net.dravonix.designsystem.internal.chip.CoreRegularChip
import net.dravonix.designsystem.theme.DravonixColor

// Small filled chips: an icon-only filled chip and two square chips, one with a text label and
// one with an icon only. Each hands its values and a fixed color set to the shared chip core.
@Composable
fun chipFilledSmall03(
    iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color? = Color.Companion.Unspecified,
    enabled: Boolean = true,
    selected: Boolean = false,
    checked: Boolean = true,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) = CoreIconOnlyChip(
    onClick = onClick,
    iconRes = iconRes,
    color = color,
    enabled = enabled,
    selected = selected,
    checked = checked,
    stroke = ChipStyle.Filled,
    chipSize = ChipSize.Small,
    colors = ChipDefaults.colors(
        containerColor = DravonixColor.primary04,
        contentColor = DravonixColor.primary01,
        containerDisabledColor = DravonixColor.g10,
        contentDisabledColor = DravonixColor.g100,
        containerPressedColor = DravonixColor.primary04,
        contentPressedColor = DravonixColor.g50,
        contentSelectedColor = DravonixColor.g20,
        borderColor = DravonixColor.transparent,
        shadowColor = DravonixColor.transparent
    ),
    source = source,
    modifier = modifier
)

/**
 * This overload and the one below share the name chipFilledSquareSmall01 and are told apart by the
 * type of their first parameter. A String selects this text chip and an Int selects the icon-only
 * chip, so chipFilledSquareSmall01("Tag", onClick) resolves here. Its color set matches the
 * icon-only overload entry for entry. Changing a token in one without the other makes the text and
 * icon variants of the same chip look different. The text-only options, textAlign and withIcon,
 * are forwarded unchanged to CoreRegularChip.
 */
@Composable
fun chipFilledSquareSmall01(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    color: Color? = Color.Companion.Unspecified,
    contentColor: Color? = Color.Companion.Unspecified,
    onTrailingClick: (() -> Unit)? = null,
    onLeadingClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    checked: Boolean = true,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    textAlign: TextAlign? = null,
    withIcon: Boolean = true,
) = CoreRegularChip(
    onClick = onClick,
    text = text,
    textAlign = textAlign,
    withIcon = withIcon,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    color = color,
    contentColor = contentColor,
    onTrailingClick = onTrailingClick,
    onLeadingClick = onLeadingClick,
    enabled = enabled,
    selected = selected,
    checked = checked,
    stroke = ChipStyle.square,
    chipSize = ChipSize.Small,
    colors = ChipDefaults.colors(
        containerColor = DravonixColor.primary03,
        contentColor = DravonixColor.primary03,
        containerDisabledColor = DravonixColor.g10,
        contentDisabledColor = DravonixColor.primary01,
        containerPressedColor = DravonixColor.primary01,
        contentPressedColor = DravonixColor.g50,
        contentSelectedColor = DravonixColor.transparent,
        borderColor = DravonixColor.primary01,
        shadowColor = DravonixColor.transparent
    ),
    source = source,
    modifier = modifier
)

/**
 * This overload takes no text, side icons or side click handlers, so iconRes is the only content
 * passed to CoreIconOnlyChip. Unlike chipFilledSmall03, it passes ChipStyle.square, the primary03
 * container and a primary01 border. The flags enabled, selected and checked pass through with the
 * same defaults as the text overload, so both variants start in the same state unless the caller
 * overrides them.
 */
@Composable
fun chipFilledSquareSmall01(
    iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color? = Color.Companion.Unspecified,
    enabled: Boolean = true,
    selected: Boolean = false,
    checked: Boolean = true,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) = CoreIconOnlyChip(
    onClick = onClick,
    iconRes = iconRes,
    color = color,
    enabled = enabled,
    selected = selected,
    checked = checked,
    stroke = ChipStyle.square,
    chipSize = ChipSize.Small,
    colors = ChipDefaults.colors(
        containerColor = DravonixColor.primary03,
        contentColor = DravonixColor.primary03,
        containerDisabledColor = DravonixColor.g10,
        contentDisabledColor = DravonixColor.primary01,
        containerPressedColor = DravonixColor.primary01,
        contentPressedColor = DravonixColor.g50,
        contentSelectedColor = DravonixColor.transparent,
        borderColor = DravonixColor.primary01,
        shadowColor = DravonixColor.transparent
    ),
    source = source,
    modifier = modifier
)
