/*
 * Defines the small-size chip variants as thin public wrappers. Each composable forwards its
 * arguments unchanged to CoreRegularChip for label chips or to CoreIconOnlyChip for icon-only
 * chips, adding only a fixed ChipStyle, ChipSize.Small and a ChipDefaults.colors set built from
 * DravonixColor tokens. Label and icon-only variants share function names, and Kotlin overload
 * resolution tells them apart by the first parameter: a String label versus an Int icon. Nothing
 * here holds state apart from the default MutableInteractionSource each call remembers. All
 * drawing, state handling and click dispatch happen in the two core composables.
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

// ─────────────────────────────────────────────────────────────────────────────
//  Square (Small)
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun chipFilledSquareSmall01(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    onLeadingClick: (() -> Unit)? = null,
    onTrailingClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    isVisible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textAlign: TextAlign = TextAlign.Start,
    isLoading: Boolean = false,
) {
    // Despite the Square name, this passes ChipStyle.Filled with the same size and colour set as
    // the label overload of chipFilledSmall01. The two differ only in the textAlign default, which
    // is TextAlign.Start here and null there. In every colour set in this file, pressed repeats
    // the default token, so the nine roles hold at most eight distinct choices. backgroundColor
    // and contentColor default to Color.Unspecified and are passed through untouched; whether they
    // take precedence over the colour set is decided inside CoreRegularChip.
    CoreRegularChip(
        onClick = onClick,
        label = label,
        textAlign = textAlign,
        isLoading = isLoading,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        onLeadingClick = onLeadingClick,
        onTrailingClick = onTrailingClick,
        enabled = enabled,
        selected = selected,
        isVisible = isVisible,
        style = ChipStyle.Filled,
        size = ChipSize.Small,
        colors = ChipDefaults.colors(
            default = DravonixColor.primary03,
            pressed = DravonixColor.primary03,
            loading = DravonixColor.g10,
            disabled = DravonixColor.primary01,
            selected = DravonixColor.primary01,
            pressedUnselected = DravonixColor.g50,
            focused = DravonixColor.transparent,
            focusedSelected = DravonixColor.primary01,
            focusedPressed = DravonixColor.transparent,
        ),
        modifier = modifier,
        interactionSource = interactionSource,
    )
}

/**
 * This label chip uses ChipStyle.Outline and the outline colour set, and it passes exactly the
 * same arguments as the label overload of chipOutlineSmall01, so the two render alike for the same
 * inputs. The icon-only overload with this same name differs: it switches to ChipStyle.Square, so
 * changing the style of one does not affect the other.
 */
@Composable
fun chipOutlineSquareSmall01(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    onLeadingClick: (() -> Unit)? = null,
    onTrailingClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    isVisible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textAlign: TextAlign = TextAlign.Start,
    isLoading: Boolean = false,
) {
    // In the outline colour set, disabled, selected and focusedSelected all map to g100. focused
    // and focusedPressed share g20, and loading keeps the default primary04. As a result, a
    // focused chip receives the same token whether or not it is pressed, and a selected chip gets
    // the same token as a disabled one.
    CoreRegularChip(
        onClick = onClick,
        label = label,
        textAlign = textAlign,
        isLoading = isLoading,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        onLeadingClick = onLeadingClick,
        onTrailingClick = onTrailingClick,
        enabled = enabled,
        selected = selected,
        isVisible = isVisible,
        style = ChipStyle.Outline,
        size = ChipSize.Small,
        colors = ChipDefaults.colors(
            default = DravonixColor.primary04,
            pressed = DravonixColor.primary04,
            loading = DravonixColor.primary04,
            disabled = DravonixColor.g100,
            selected = DravonixColor.g100,
            pressedUnselected = DravonixColor.g50,
            focused = DravonixColor.g20,
            focusedSelected = DravonixColor.g100,
            focusedPressed = DravonixColor.g20,
        ),
        modifier = modifier,
        interactionSource = interactionSource,
    )
}

// ─────────────────────────────────────────────────────────────────────────────
//  Regular (Small)
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun chipFilledSmall01(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    onLeadingClick: (() -> Unit)? = null,
    onTrailingClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    isVisible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textAlign: TextAlign? = null,
    isLoading: Boolean = false,
) {
    // textAlign is nullable here and defaults to null, unlike every other label chip in this file,
    // which defaults to TextAlign.Start. A null value is forwarded as-is, so callers that need
    // start alignment must pass it explicitly. Apart from that default, the call matches
    // chipFilledSquareSmall01 argument for argument.
    CoreRegularChip(
        onClick = onClick,
        label = label,
        textAlign = textAlign,
        isLoading = isLoading,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        onLeadingClick = onLeadingClick,
        onTrailingClick = onTrailingClick,
        enabled = enabled,
        selected = selected,
        isVisible = isVisible,
        style = ChipStyle.Filled,
        size = ChipSize.Small,
        colors = ChipDefaults.colors(
            default = DravonixColor.primary03,
            pressed = DravonixColor.primary03,
            loading = DravonixColor.g10,
            disabled = DravonixColor.primary01,
            selected = DravonixColor.primary01,
            pressedUnselected = DravonixColor.g50,
            focused = DravonixColor.transparent,
            focusedSelected = DravonixColor.primary01,
            focusedPressed = DravonixColor.transparent,
        ),
        modifier = modifier,
        interactionSource = interactionSource,
    )
}

/**
 * Filled label chip that differs from chipFilledSmall01 only in its default and pressed token,
 * primary02 instead of primary03, and in its non-null TextAlign.Start default. Every other state
 * role is the same.
 */
@Composable
fun chipFilledSmall02(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    onLeadingClick: (() -> Unit)? = null,
    onTrailingClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    isVisible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textAlign: TextAlign = TextAlign.Start,
    isLoading: Boolean = false,
) {
    // The filled colour set uses g10 while loading and primary01 for both disabled and selected.
    // focused and focusedPressed are both transparent, while focusedSelected reuses primary01. For
    // example, a chip with selected = true, whether focused or not, is given primary01 by this
    // set.
    CoreRegularChip(
        onClick = onClick,
        label = label,
        textAlign = textAlign,
        isLoading = isLoading,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        onLeadingClick = onLeadingClick,
        onTrailingClick = onTrailingClick,
        enabled = enabled,
        selected = selected,
        isVisible = isVisible,
        style = ChipStyle.Filled,
        size = ChipSize.Small,
        colors = ChipDefaults.colors(
            default = DravonixColor.primary02,
            pressed = DravonixColor.primary02,
            loading = DravonixColor.g10,
            disabled = DravonixColor.primary01,
            selected = DravonixColor.primary01,
            pressedUnselected = DravonixColor.g50,
            focused = DravonixColor.transparent,
            focusedSelected = DravonixColor.primary01,
            focusedPressed = DravonixColor.transparent,
        ),
        modifier = modifier,
        interactionSource = interactionSource,
    )
}

/**
 * Outline label chip whose arguments and colour set are identical to the label overload of
 * chipOutlineSquareSmall01. The two names therefore produce the same chip, and a change to one set
 * of tokens must be repeated in the other to keep them matched.
 */
@Composable
fun chipOutlineSmall01(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    onLeadingClick: (() -> Unit)? = null,
    onTrailingClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    isVisible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textAlign: TextAlign = TextAlign.Start,
    isLoading: Boolean = false,
) {
    // interactionSource is forwarded so that a caller can pass its own source and observe press
    // and focus interactions from outside. When left out, the default is remembered per call
    // position and survives recomposition, but it is recreated if the chip leaves and re-enters
    // composition.
    CoreRegularChip(
        onClick = onClick,
        label = label,
        textAlign = textAlign,
        isLoading = isLoading,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        onLeadingClick = onLeadingClick,
        onTrailingClick = onTrailingClick,
        enabled = enabled,
        selected = selected,
        isVisible = isVisible,
        style = ChipStyle.Outline,
        size = ChipSize.Small,
        colors = ChipDefaults.colors(
            default = DravonixColor.primary04,
            pressed = DravonixColor.primary04,
            loading = DravonixColor.primary04,
            disabled = DravonixColor.g100,
            selected = DravonixColor.g100,
            pressedUnselected = DravonixColor.g50,
            focused = DravonixColor.g20,
            focusedSelected = DravonixColor.g100,
            focusedPressed = DravonixColor.g20,
        ),
        modifier = modifier,
        interactionSource = interactionSource,
    )
}

/**
 * Neutral outline label chip: every non-focus role uses g70, and all three focus roles are
 * transparent. Unlike chipOutlineSmall01, neither selection nor disabling moves this set to a
 * different token.
 */
@Composable
fun chipOutlineSmall02(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    onLeadingClick: (() -> Unit)? = null,
    onTrailingClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    isVisible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textAlign: TextAlign = TextAlign.Start,
    isLoading: Boolean = false,
) {
    // For example, a chip with selected = false and one with selected = true, or enabled = false,
    // both receive g70 from this set. Any visual difference between those states must therefore
    // come from CoreRegularChip itself, not from these colours.
    CoreRegularChip(
        onClick = onClick,
        label = label,
        textAlign = textAlign,
        isLoading = isLoading,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        onLeadingClick = onLeadingClick,
        onTrailingClick = onTrailingClick,
        enabled = enabled,
        selected = selected,
        isVisible = isVisible,
        style = ChipStyle.Outline,
        size = ChipSize.Small,
        colors = ChipDefaults.colors(
            default = DravonixColor.g70,
            pressed = DravonixColor.g70,
            loading = DravonixColor.g70,
            disabled = DravonixColor.g70,
            selected = DravonixColor.g70,
            pressedUnselected = DravonixColor.g70,
            focused = DravonixColor.transparent,
            focusedSelected = DravonixColor.transparent,
            focusedPressed = DravonixColor.transparent,
        ),
        modifier = modifier,
        interactionSource = interactionSource,
    )
}

// ─────────────────────────────────────────────────────────────────────────────
//  Square Icon‑Only (Small)
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun chipFilledSquareSmall01(
    icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    enabled: Boolean = true,
    selected: Boolean = false,
    isVisible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Icon-only overload, chosen when the first argument is an Int icon rather than a String
    // label. It accepts no label, textAlign, isLoading, contentColor, secondary icons or their
    // click callbacks, so backgroundColor is the only colour override available. It keeps
    // ChipStyle.Filled together with the filled colour set.
    CoreIconOnlyChip(
        onClick = onClick,
        icon = icon,
        backgroundColor = backgroundColor,
        enabled = enabled,
        selected = selected,
        isVisible = isVisible,
        style = ChipStyle.Filled,
        size = ChipSize.Small,
        colors = ChipDefaults.colors(
            default = DravonixColor.primary03,
            pressed = DravonixColor.primary03,
            loading = DravonixColor.g10,
            disabled = DravonixColor.primary01,
            selected = DravonixColor.primary01,
            pressedUnselected = DravonixColor.g50,
            focused = DravonixColor.transparent,
            focusedSelected = DravonixColor.primary01,
            focusedPressed = DravonixColor.transparent,
        ),
        modifier = modifier,
        interactionSource = interactionSource,
    )
}

/**
 * Icon-only counterpart of chipOutlineSquareSmall01 and the only chip in this file that passes
 * ChipStyle.Square. It pairs that style with the outline colour set, so it shares its colours with
 * the icon-only chipOutlineSmall01 and differs from it only in style.
 */
@Composable
fun chipOutlineSquareSmall01(
    icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    enabled: Boolean = true,
    selected: Boolean = false,
    isVisible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Because style and colours are chosen independently here, switching this call to
    // ChipStyle.Outline would make it identical to the icon-only chipOutlineSmall01. The outline
    // tokens remain g100 for disabled and selected, and g20 for focus.
    CoreIconOnlyChip(
        onClick = onClick,
        icon = icon,
        backgroundColor = backgroundColor,
        enabled = enabled,
        selected = selected,
        isVisible = isVisible,
        style = ChipStyle.Square,
        size = ChipSize.Small,
        colors = ChipDefaults.colors(
            default = DravonixColor.primary04,
            pressed = DravonixColor.primary04,
            loading = DravonixColor.primary04,
            disabled = DravonixColor.g100,
            selected = DravonixColor.g100,
            pressedUnselected = DravonixColor.g50,
            focused = DravonixColor.g20,
            focusedSelected = DravonixColor.g100,
            focusedPressed = DravonixColor.g20,
        ),
        modifier = modifier,
        interactionSource = interactionSource,
    )
}

// ─────────────────────────────────────────────────────────────────────────────
//  Icon‑Only (Small)
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun chipFilledSmall01(
    icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    enabled: Boolean = true,
    selected: Boolean = false,
    isVisible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Passes the same style, size and colour set as the icon-only chipFilledSquareSmall01, so for
    // icon chips the Square and non-Square filled names render alike. Overload resolution on the
    // Int icon parameter separates this function from the label version of chipFilledSmall01.
    CoreIconOnlyChip(
        onClick = onClick,
        icon = icon,
        backgroundColor = backgroundColor,
        enabled = enabled,
        selected = selected,
        isVisible = isVisible,
        style = ChipStyle.Filled,
        size = ChipSize.Small,
        colors = ChipDefaults.colors(
            default = DravonixColor.primary03,
            pressed = DravonixColor.primary03,
            loading = DravonixColor.g10,
            disabled = DravonixColor.primary01,
            selected = DravonixColor.primary01,
            pressedUnselected = DravonixColor.g50,
            focused = DravonixColor.transparent,
            focusedSelected = DravonixColor.primary01,
            focusedPressed = DravonixColor.transparent,
        ),
        modifier = modifier,
        interactionSource = interactionSource,
    )
}

/**
 * Icon-only outline chip using ChipStyle.Outline, whereas the icon-only chipOutlineSquareSmall01
 * uses ChipStyle.Square with the same outline colour set. Its other parameters, enabled, selected,
 * isVisible and interactionSource, are forwarded unchanged, just as in the label overload of the
 * same name.
 */
@Composable
fun chipOutlineSmall01(
    icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    enabled: Boolean = true,
    selected: Boolean = false,
    isVisible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Only the icon, the visibility and state flags, and an optional backgroundColor reach
    // CoreIconOnlyChip. The colour roles for press, focus and selection are fixed by the
    // ChipDefaults.colors set below and cannot be changed by callers of this function.
    CoreIconOnlyChip(
        onClick = onClick,
        icon = icon,
        backgroundColor = backgroundColor,
        enabled = enabled,
        selected = selected,
        isVisible = isVisible,
        style = ChipStyle.Outline,
        size = ChipSize.Small,
        colors = ChipDefaults.colors(
            default = DravonixColor.primary04,
            pressed = DravonixColor.primary04,
            loading = DravonixColor.primary04,
            disabled = DravonixColor.g100,
            selected = DravonixColor.g100,
            pressedUnselected = DravonixColor.g50,
            focused = DravonixColor.g20,
            focusedSelected = DravonixColor.g100,
            focusedPressed = DravonixColor.g20,
        ),
        modifier = modifier,
        interactionSource = interactionSource,
    )
}
