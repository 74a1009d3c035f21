/*
 * Provides the medium-size chip composables of the design system in outline, outline-square,
 * filled, filled-square, depth and image variants. Each function builds a fixed palette through
 * ChipDefaults.colors and passes it, with a ChipStyle and ChipSize.Medium, to one of three core
 * chips. CoreRegularChip draws text chips, CoreIconOnlyChip draws icon-only chips, and
 * CoreCustomChip draws chips whose row content is built here. Most variants come in pairs with the
 * same name: one takes a String text and one takes an Int icon, and Kotlin picks between them by
 * that second argument's type. The custom variants render lists joined by arrow icons or dividers,
 * or an image followed by a label.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.internal.chip.ChipColors
import net.dravonix.designsystem.internal.chip.ChipDefaults
import net.dravonix.designsystem.internal.chip.ChipImage
import net.dravonix.designsystem.internal.chip.ChipSize
import net.dravonix.designsystem.internal.chip.ChipStyle
import net.dravonix.designsystem.internal.chip.CoreCustomChip
import net.dravonix.designsystem.internal.chip.CoreIconOnlyChip
import net.dravonix.designsystem.internal.chip.CoreRegularChip
import net.dravonix.designsystem.theme.DravonixColor

/**
 * Medium Chip 컴포넌트들
 *
 * - Outline: 테두리 있는 기본 스타일
 * - Filled: 배경색이 있는 스타일
 */

// 아웃라인 칩들
@Composable
fun chipOutlineMedium01(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    leadingIconColor: Color = Color.Unspecified,
    trailingIconColor: Color = Color.Unspecified,
    onCloseClick: (() -> Unit)? = null,
    onIconClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    visible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textAlign: TextAlign? = null,
    fullWidth: Boolean = true
) {
    // Content and icon colors are the same whether selected or not, so selecting this chip changes
    // only the border, from g20 to g100. The icon overload below repeats this palette exactly, so
    // change both together to keep the pair matching.
    val colors = ChipDefaults.colors(
        unselectedContentColor = DravonixColor.primary04,
        selectedContentColor = DravonixColor.primary04,
        checkableContentColor = DravonixColor.primary04,
        unselectedIconColor = DravonixColor.g100,
        selectedIconColor = DravonixColor.g100,
        checkmarkColor = DravonixColor.g50,
        borderColor = DravonixColor.g20,
        selectedBorderColor = DravonixColor.g100,
        unselectedBorderColor = DravonixColor.g20
    )

    // Every caller argument is forwarded unchanged, and only style and size are fixed here. The
    // remembered interactionSource default gives each call site its own source that survives
    // recomposition. Callers pass their own source when they need to observe press state from
    // outside.
    CoreRegularChip(
        onClick = onClick,
        text = text,
        textAlign = textAlign,
        fullWidth = fullWidth,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        leadingIconColor = leadingIconColor,
        trailingIconColor = trailingIconColor,
        onCloseClick = onCloseClick,
        onIconClick = onIconClick,
        enabled = enabled,
        selected = selected,
        visible = visible,
        style = ChipStyle.Outline,
        size = ChipSize.Medium,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

/**
 * Icon-only overload of chipOutlineMedium01, chosen when the second argument is an Int drawable id
 * rather than a String. It has no text, alignment, width or close callbacks, because
 * CoreIconOnlyChip takes none of them.
 */
@Composable
fun chipOutlineMedium01(
    onClick: () -> Unit,
    icon: Int,
    modifier: Modifier = Modifier,
    iconColor: Color = Color.Unspecified,
    enabled: Boolean = true,
    selected: Boolean = false,
    visible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Copy of the text overload's palette, kept identical so text and icon chips of this name look
    // the same side by side.
    val colors = ChipDefaults.colors(
        unselectedContentColor = DravonixColor.primary04,
        selectedContentColor = DravonixColor.primary04,
        checkableContentColor = DravonixColor.primary04,
        unselectedIconColor = DravonixColor.g100,
        selectedIconColor = DravonixColor.g100,
        checkmarkColor = DravonixColor.g50,
        borderColor = DravonixColor.g20,
        selectedBorderColor = DravonixColor.g100,
        unselectedBorderColor = DravonixColor.g20
    )

    // Same style and size as the text overload, so the two overloads differ only in what the core
    // chip draws inside.
    CoreIconOnlyChip(
        onClick = onClick,
        icon = icon,
        iconColor = iconColor,
        enabled = enabled,
        selected = selected,
        visible = visible,
        style = ChipStyle.Outline,
        size = ChipSize.Medium,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

/**
 * Same parameters and delegation as chipOutlineMedium01; only the palette differs.
 */
@Composable
fun chipOutlineMedium02(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    leadingIconColor: Color = Color.Unspecified,
    trailingIconColor: Color = Color.Unspecified,
    onCloseClick: (() -> Unit)? = null,
    onIconClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    visible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textAlign: TextAlign? = null,
    fullWidth: Boolean = true
) {
    // Differs from the 01 palette in two places: unselectedIconColor is g80 and borderColor is
    // g30. Selecting this chip therefore changes both the icon color (g80 to g100) and the border,
    // not just the border.
    val colors = ChipDefaults.colors(
        unselectedContentColor = DravonixColor.primary04,
        selectedContentColor = DravonixColor.primary04,
        checkableContentColor = DravonixColor.primary04,
        unselectedIconColor = DravonixColor.g80,
        selectedIconColor = DravonixColor.g100,
        checkmarkColor = DravonixColor.g50,
        borderColor = DravonixColor.g30,
        selectedBorderColor = DravonixColor.g100,
        unselectedBorderColor = DravonixColor.g20
    )

    // Uses the outline style and medium size, like variant 01, so any visual difference between 01
    // and 02 comes from the palette above alone.
    CoreRegularChip(
        onClick = onClick,
        text = text,
        textAlign = textAlign,
        fullWidth = fullWidth,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        leadingIconColor = leadingIconColor,
        trailingIconColor = trailingIconColor,
        onCloseClick = onCloseClick,
        onIconClick = onIconClick,
        enabled = enabled,
        selected = selected,
        visible = visible,
        style = ChipStyle.Outline,
        size = ChipSize.Medium,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

/**
 * Icon-only overload of chipOutlineMedium02, resolved by the Int icon parameter.
 */
@Composable
fun chipOutlineMedium02(
    onClick: () -> Unit,
    icon: Int,
    modifier: Modifier = Modifier,
    iconColor: Color = Color.Unspecified,
    enabled: Boolean = true,
    selected: Boolean = false,
    visible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Palette copied from the text overload of chipOutlineMedium02, including the g80 unselected
    // icon color that applies to the single icon here.
    val colors = ChipDefaults.colors(
        unselectedContentColor = DravonixColor.primary04,
        selectedContentColor = DravonixColor.primary04,
        checkableContentColor = DravonixColor.primary04,
        unselectedIconColor = DravonixColor.g80,
        selectedIconColor = DravonixColor.g100,
        checkmarkColor = DravonixColor.g50,
        borderColor = DravonixColor.g30,
        selectedBorderColor = DravonixColor.g100,
        unselectedBorderColor = DravonixColor.g20
    )

    CoreIconOnlyChip(
        onClick = onClick,
        icon = icon,
        iconColor = iconColor,
        enabled = enabled,
        selected = selected,
        visible = visible,
        style = ChipStyle.Outline,
        size = ChipSize.Medium,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

// 아웃라인 스퀘어 칩들
@Composable
fun chipOutlineSquareMedium01(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    leadingIconColor: Color = Color.Unspecified,
    trailingIconColor: Color = Color.Unspecified,
    onCloseClick: (() -> Unit)? = null,
    onIconClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    visible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textAlign: TextAlign? = null,
    fullWidth: Boolean = true
) {
    // Same palette as chipOutlineMedium01; the square outline chip differs from it only through
    // the style passed below.
    val colors = ChipDefaults.colors(
        unselectedContentColor = DravonixColor.primary04,
        selectedContentColor = DravonixColor.primary04,
        checkableContentColor = DravonixColor.primary04,
        unselectedIconColor = DravonixColor.g100,
        selectedIconColor = DravonixColor.g100,
        checkmarkColor = DravonixColor.g50,
        borderColor = DravonixColor.g20,
        selectedBorderColor = DravonixColor.g100,
        unselectedBorderColor = DravonixColor.g20
    )

    // squareBold is the square style used for outline chips, while the filled square chips further
    // down use ChipStyle.square.
    CoreRegularChip(
        onClick = onClick,
        text = text,
        textAlign = textAlign,
        fullWidth = fullWidth,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        leadingIconColor = leadingIconColor,
        trailingIconColor = trailingIconColor,
        onCloseClick = onCloseClick,
        onIconClick = onIconClick,
        enabled = enabled,
        selected = selected,
        visible = visible,
        style = ChipStyle.squareBold,
        size = ChipSize.Medium,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

/**
 * Icon-only overload of chipOutlineSquareMedium01, resolved by the Int icon parameter.
 */
@Composable
fun chipOutlineSquareMedium01(
    onClick: () -> Unit,
    icon: Int,
    modifier: Modifier = Modifier,
    iconColor: Color = Color.Unspecified,
    enabled: Boolean = true,
    selected: Boolean = false,
    visible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    val colors = ChipDefaults.colors(
        unselectedContentColor = DravonixColor.primary04,
        selectedContentColor = DravonixColor.primary04,
        checkableContentColor = DravonixColor.primary04,
        unselectedIconColor = DravonixColor.g100,
        selectedIconColor = DravonixColor.g100,
        checkmarkColor = DravonixColor.g50,
        borderColor = DravonixColor.g20,
        selectedBorderColor = DravonixColor.g100,
        unselectedBorderColor = DravonixColor.g20
    )

    // Matches the text overload's squareBold style so both overloads share a shape.
    CoreIconOnlyChip(
        onClick = onClick,
        icon = icon,
        iconColor = iconColor,
        enabled = enabled,
        selected = selected,
        visible = visible,
        style = ChipStyle.squareBold,
        size = ChipSize.Medium,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

// 채워진(Filled) 칩들
@Composable
fun chipFilledMedium01(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    leadingIconColor: Color = Color.Unspecified,
    trailingIconColor: Color = Color.Unspecified,
    onCloseClick: (() -> Unit)? = null,
    onIconClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    visible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textAlign: TextAlign? = null,
    fullWidth: Boolean = true
) {
    // Filled palette: content is primary03 in both states and checkable content is g10. The border
    // is transparent when unselected and primary01 when selected, so selection shows mainly
    // through the border color.
    val colors = ChipDefaults.colors(
        unselectedContentColor = DravonixColor.primary03,
        selectedContentColor = DravonixColor.primary03,
        checkableContentColor = DravonixColor.g10,
        unselectedIconColor = DravonixColor.primary01,
        selectedIconColor = DravonixColor.primary01,
        checkmarkColor = DravonixColor.g50,
        borderColor = DravonixColor.transparent,
        selectedBorderColor = DravonixColor.primary01,
        unselectedBorderColor = DravonixColor.transparent
    )

    // ChipStyle.Filled paired with the filled palette; swapping only the style here would mix the
    // filled colors with another shape.
    CoreRegularChip(
        onClick = onClick,
        text = text,
        textAlign = textAlign,
        fullWidth = fullWidth,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        leadingIconColor = leadingIconColor,
        trailingIconColor = trailingIconColor,
        onCloseClick = onCloseClick,
        onIconClick = onIconClick,
        enabled = enabled,
        selected = selected,
        visible = visible,
        style = ChipStyle.Filled,
        size = ChipSize.Medium,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

/**
 * Icon-only overload of chipFilledMedium01, resolved by the Int icon parameter.
 */
@Composable
fun chipFilledMedium01(
    onClick: () -> Unit,
    icon: Int,
    modifier: Modifier = Modifier,
    iconColor: Color = Color.Unspecified,
    enabled: Boolean = true,
    selected: Boolean = false,
    visible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Same filled palette as the text overload; both icon color fields are primary01, so selecting
    // the chip leaves the icon color unchanged.
    val colors = ChipDefaults.colors(
        unselectedContentColor = DravonixColor.primary03,
        selectedContentColor = DravonixColor.primary03,
        checkableContentColor = DravonixColor.g10,
        unselectedIconColor = DravonixColor.primary01,
        selectedIconColor = DravonixColor.primary01,
        checkmarkColor = DravonixColor.g50,
        borderColor = DravonixColor.transparent,
        selectedBorderColor = DravonixColor.primary01,
        unselectedBorderColor = DravonixColor.transparent
    )

    CoreIconOnlyChip(
        onClick = onClick,
        icon = icon,
        iconColor = iconColor,
        enabled = enabled,
        selected = selected,
        visible = visible,
        style = ChipStyle.Filled,
        size = ChipSize.Medium,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

// 채워진 스퀘어 칩들
@Composable
fun chipFilledSquareMedium01(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    leadingIconColor: Color = Color.Unspecified,
    trailingIconColor: Color = Color.Unspecified,
    onCloseClick: (() -> Unit)? = null,
    onIconClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    visible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textAlign: TextAlign? = null,
    fullWidth: Boolean = true
) {
    // Same palette as chipFilledMedium01; this variant differs only in the square style below.
    val colors = ChipDefaults.colors(
        unselectedContentColor = DravonixColor.primary03,
        selectedContentColor = DravonixColor.primary03,
        checkableContentColor = DravonixColor.g10,
        unselectedIconColor = DravonixColor.primary01,
        selectedIconColor = DravonixColor.primary01,
        checkmarkColor = DravonixColor.g50,
        borderColor = DravonixColor.transparent,
        selectedBorderColor = DravonixColor.primary01,
        unselectedBorderColor = DravonixColor.transparent
    )

    // ChipStyle.square is the filled-square shape, distinct from the squareBold used by the
    // outline square chips.
    CoreRegularChip(
        onClick = onClick,
        text = text,
        textAlign = textAlign,
        fullWidth = fullWidth,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        leadingIconColor = leadingIconColor,
        trailingIconColor = trailingIconColor,
        onCloseClick = onCloseClick,
        onIconClick = onIconClick,
        enabled = enabled,
        selected = selected,
        visible = visible,
        style = ChipStyle.square,
        size = ChipSize.Medium,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

/**
 * Icon-only overload of chipFilledSquareMedium01, resolved by the Int icon parameter.
 */
@Composable
fun chipFilledSquareMedium01(
    onClick: () -> Unit,
    icon: Int,
    modifier: Modifier = Modifier,
    iconColor: Color = Color.Unspecified,
    enabled: Boolean = true,
    selected: Boolean = false,
    visible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    val colors = ChipDefaults.colors(
        unselectedContentColor = DravonixColor.primary03,
        selectedContentColor = DravonixColor.primary03,
        checkableContentColor = DravonixColor.g10,
        unselectedIconColor = DravonixColor.primary01,
        selectedIconColor = DravonixColor.primary01,
        checkmarkColor = DravonixColor.g50,
        borderColor = DravonixColor.transparent,
        selectedBorderColor = DravonixColor.primary01,
        unselectedBorderColor = DravonixColor.transparent
    )

    CoreIconOnlyChip(
        onClick = onClick,
        icon = icon,
        iconColor = iconColor,
        enabled = enabled,
        selected = selected,
        visible = visible,
        style = ChipStyle.square,
        size = ChipSize.Medium,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

/**
 * Same parameters and delegation as chipFilledSquareMedium01, but with a different palette.
 */
@Composable
fun chipFilledSquareMedium02(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    leadingIconColor: Color = Color.Unspecified,
    trailingIconColor: Color = Color.Unspecified,
    onCloseClick: (() -> Unit)? = null,
    onIconClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    visible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textAlign: TextAlign? = null,
    fullWidth: Boolean = true
) {
    // Leaves borderColor, selectedBorderColor and unselectedBorderColor unset, so
    // ChipDefaults.colors supplies its own defaults for them. Selection changes the content color
    // from g10 to g20, while the icon stays g100 in both states.
    val colors = ChipDefaults.colors(
        unselectedContentColor = DravonixColor.g10,
        selectedContentColor = DravonixColor.g20,
        checkableContentColor = DravonixColor.g10,
        unselectedIconColor = DravonixColor.g100,
        selectedIconColor = DravonixColor.g100,
        checkmarkColor = DravonixColor.g50
    )

    CoreRegularChip(
        onClick = onClick,
        text = text,
        textAlign = textAlign,
        fullWidth = fullWidth,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        leadingIconColor = leadingIconColor,
        trailingIconColor = trailingIconColor,
        onCloseClick = onCloseClick,
        onIconClick = onIconClick,
        enabled = enabled,
        selected = selected,
        visible = visible,
        style = ChipStyle.square,
        size = ChipSize.Medium,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

/**
 * Icon-only overload of chipFilledSquareMedium02, resolved by the Int icon parameter.
 */
@Composable
fun chipFilledSquareMedium02(
    onClick: () -> Unit,
    icon: Int,
    modifier: Modifier = Modifier,
    iconColor: Color = Color.Unspecified,
    enabled: Boolean = true,
    selected: Boolean = false,
    visible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Same border-less palette as the text overload, so the border colors again come from
    // ChipDefaults.colors defaults.
    val colors = ChipDefaults.colors(
        unselectedContentColor = DravonixColor.g10,
        selectedContentColor = DravonixColor.g20,
        checkableContentColor = DravonixColor.g10,
        unselectedIconColor = DravonixColor.g100,
        selectedIconColor = DravonixColor.g100,
        checkmarkColor = DravonixColor.g50
    )

    CoreIconOnlyChip(
        onClick = onClick,
        icon = icon,
        iconColor = iconColor,
        enabled = enabled,
        selected = selected,
        visible = visible,
        style = ChipStyle.square,
        size = ChipSize.Medium,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

// 채워진 깊이감 있는 칩들
@Composable
fun chipsFilledDepthMediumSecondary01OnlyTexts(
    onClick: () -> Unit,
    onCloseClick: () -> Unit,
    list: List<String>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    visible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The three depth chips and the filled image chip all share this palette, which is the same
    // one chipFilledSquareMedium02 uses.
    val colors = ChipDefaults.colors(
        unselectedContentColor = DravonixColor.g10,
        selectedContentColor = DravonixColor.g20,
        checkableContentColor = DravonixColor.g10,
        unselectedIconColor = DravonixColor.g100,
        selectedIconColor = DravonixColor.g100,
        checkmarkColor = DravonixColor.g50
    )

    // The chip body calls onClick, and the always-shown ic_x trailing icon calls onCloseClick
    // through onIconClick. The list is drawn inside the content lambda as a breadcrumb. An empty
    // list draws no labels, leaving only the close icon.
    CoreCustomChip(
        onClick = onClick,
        onIconClick = onCloseClick,
        trailingIcon = R.drawable.ic_x,
        trailingIconVisible = true,
        enabled = enabled,
        selected = selected,
        visible = visible,
        style = ChipStyle.FilledImageDepth,
        size = ChipSize.Medium,
        colors = colors,
        iconSpacing = 16.dp,
        interactionSource = interactionSource,
        modifier = modifier,
        content = {
            val textStyle = ChipDefaults.chipTextStyle(
                size = ChipSize.Medium,
                style = ChipStyle.FilledImageDepth,
                enabled = selected,
                selected = visible
            )
            val contentColor = colors.contentColor(visible, selected)

            list.forEachIndexed { index, text ->
                if (index != 0) {
                    // A separator goes before every item except the first, so n labels get n−1
                    // separators. Each separator is 4 + 16 + 4 = 24dp wide; for example, ["A",
                    // "B", "C"] renders as A › B › C with 48dp of separators.
                    Spacer(modifier = Modifier.width(4.dp))
                    // The arrow uses the same contentColor as the labels, so arrows and text
                    // change color together when the state changes.
                    Icon(
                        resId = R.drawable.ic_arrow_right,
                        size = 16.dp,
                        tint = contentColor.value
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }

                // Each label is one line and ellipsized, with no weight modifier. The labels are
                // measured one after another at their own widths, so a long early label leaves
                // less room for the later ones.
                DravonixText(
                    text = text,
                    style = textStyle,
                    color = contentColor.value,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    )
}

/**
 * Same wiring as the text breadcrumb, but each list entry is a drawable id drawn as a 16dp icon
 * instead of a label.
 */
@Composable
fun chipsFilledDepthMediumSecondary01OnlyIcons(
    onClick: () -> Unit,
    onCloseClick: () -> Unit,
    list: List<Int>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    visible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Same palette as the other depth chips; only content colors are used here because every icon
    // is tinted with contentColor.
    val colors = ChipDefaults.colors(
        unselectedContentColor = DravonixColor.g10,
        selectedContentColor = DravonixColor.g20,
        checkableContentColor = DravonixColor.g10,
        unselectedIconColor = DravonixColor.g100,
        selectedIconColor = DravonixColor.g100,
        checkmarkColor = DravonixColor.g50
    )

    // Same close-icon wiring and 16dp iconSpacing as chipsFilledDepthMediumSecondary01OnlyTexts.
    CoreCustomChip(
        onClick = onClick,
        onIconClick = onCloseClick,
        trailingIcon = R.drawable.ic_x,
        trailingIconVisible = true,
        enabled = enabled,
        selected = selected,
        visible = visible,
        style = ChipStyle.FilledImageDepth,
        size = ChipSize.Medium,
        colors = colors,
        iconSpacing = 16.dp,
        interactionSource = interactionSource,
        modifier = modifier,
        content = {
            val contentColor = colors.contentColor(visible, selected)

            list.forEachIndexed { index, icon ->
                if (index != 0) {
                    // Separators here use 8dp gaps, so each is 8 + 16 + 8 = 32dp, wider than the
                    // 24dp text separator. For example, three icons take 3×16 + 2×32 = 112dp of
                    // content.
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(
                        resId = R.drawable.ic_arrow_right,
                        size = 16.dp,
                        tint = contentColor.value
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // Every entry is drawn at 16dp, the same size as the arrows, so icons and
                // separators line up at one height.
                Icon(
                    resId = icon,
                    size = 16.dp,
                    tint = contentColor.value
                )
            }
        }
    )
}

/**
 * Each Triple is (optional leading icon, label, optional trailing icon), destructured below as
 * startIcon, str and tailIcon.
 */
@Composable
fun chipsFilledDepthMediumSecondary01TextsAndIcons(
    onClick: () -> Unit,
    onCloseClick: () -> Unit,
    list: List<Triple<Int?, String, Int?>>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    visible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Same palette as the other depth chips, shared so the three breadcrumb forms look alike.
    val colors = ChipDefaults.colors(
        unselectedContentColor = DravonixColor.g10,
        selectedContentColor = DravonixColor.g20,
        checkableContentColor = DravonixColor.g10,
        unselectedIconColor = DravonixColor.g100,
        selectedIconColor = DravonixColor.g100,
        checkmarkColor = DravonixColor.g50
    )

    // Same close-icon wiring as the other depth chips; the text style and color computed inside
    // are shared by every item.
    CoreCustomChip(
        onClick = onClick,
        onIconClick = onCloseClick,
        trailingIcon = R.drawable.ic_x,
        trailingIconVisible = true,
        enabled = enabled,
        selected = selected,
        visible = visible,
        style = ChipStyle.FilledImageDepth,
        size = ChipSize.Medium,
        colors = colors,
        iconSpacing = 16.dp,
        interactionSource = interactionSource,
        modifier = modifier,
        content = {
            val textStyle = ChipDefaults.chipTextStyle(
                size = ChipSize.Medium,
                style = ChipStyle.FilledImageDepth,
                enabled = selected,
                selected = visible
            )
            val contentColor = colors.contentColor(visible, selected)

            list.forEachIndexed { index, (startIcon, str, tailIcon) ->
                if (index != 0) {
                    // Uses the same 32dp separator as the icon breadcrumb, not the 24dp one from
                    // the text-only variant.
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(
                        resId = R.drawable.ic_arrow_right,
                        size = 16.dp,
                        tint = contentColor.value
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // A null start icon skips both the icon and its 4dp gap, so the label sits right
                // after the separator. For example, Triple(null, "A", id) renders "A", then a 4dp
                // gap, then the icon.
                if (startIcon != null) {
                    Icon(
                        resId = startIcon,
                        size = 16.dp,
                        tint = contentColor.value
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
                // The label is kept to one line and ellipsized, with no weight, so it takes its
                // own width between the optional icons.
                DravonixText(
                    text = str,
                    style = textStyle,
                    color = contentColor.value,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The gap comes before the trailing icon, mirroring the leading side. An item with
                // both icons adds 2 × (16 + 4) = 40dp around its label.
                if (tailIcon != null) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        resId = tailIcon,
                        size = 16.dp,
                        tint = contentColor.value
                    )
                }
            }
        }
    )
}

// 이미지 칩들
@Composable
fun chipFilledImageMedium01(
    onClick: () -> Unit,
    text: String,
    text2: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onCloseClick: () -> Unit = {},
    selected: Boolean = true,
    visible: Boolean = false,
    fullWidth: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textAlign: TextAlign? = null
) {
    // Same palette as the depth chips, applied here to the OutlineImage style.
    val colors = ChipDefaults.colors(
        unselectedContentColor = DravonixColor.g10,
        selectedContentColor = DravonixColor.g20,
        checkableContentColor = DravonixColor.g10,
        unselectedIconColor = DravonixColor.g100,
        selectedIconColor = DravonixColor.g100,
        checkmarkColor = DravonixColor.g50
    )

    // The content lambda draws an image loaded from `text` (passed as the url), a 4dp gap, then
    // the `text2` label weighted to fill the rest of the row. A null textAlign becomes
    // TextAlign.Unspecified, which merge leaves out, so the alignment from chipTextStyle stays in
    // place.
    CoreCustomChip(
        onClick = onClick,
        onIconClick = onCloseClick,
        trailingIcon = R.drawable.ic_x_s,
        trailingIconVisible = enabled,
        enabled = selected,
        selected = visible,
        visible = fullWidth,
        style = ChipStyle.OutlineImage,
        size = ChipSize.Medium,
        colors = colors,
        iconSpacing = 16.dp,
        interactionSource = interactionSource,
        modifier = modifier,
        content = {
            val textStyle = ChipDefaults.chipTextStyle(
                size = ChipSize.Medium,
                style = ChipStyle.OutlineImage,
                enabled = visible,
                selected = fullWidth
            ).merge(TextStyle(textAlign = textAlign ?: TextAlign.Unspecified))
            val contentColor = colors.contentColor(fullWidth, visible)
            ChipImage(
                url = text,
                selected = fullWidth
            )

            Spacer(modifier = Modifier.width(4.dp))
            DravonixText(
                text = text2,
                style = textStyle,
                color = contentColor.value,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    )
}

/**
 * `text` is the URL of the image shown beside the first label. `list` holds the labels, and only
 * its first entry is paired with that image.
 */
@Composable
fun chipFilledImageDepthMedium01(
    onClick: () -> Unit,
    onCloseClick: () -> Unit,
    text: String,
    list: List<String>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    visible: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Content is primary04 when unselected and g10 when selected. Only borderColor is g20; both
    // the selected and unselected borders are transparent.
    val colors = ChipDefaults.colors(
        unselectedContentColor = DravonixColor.primary04,
        selectedContentColor = DravonixColor.g10,
        checkableContentColor = DravonixColor.g10,
        unselectedIconColor = DravonixColor.g100,
        selectedIconColor = DravonixColor.g100,
        checkmarkColor = DravonixColor.g50,
        borderColor = DravonixColor.g20,
        selectedBorderColor = DravonixColor.transparent,
        unselectedBorderColor = DravonixColor.transparent
    )

    // Same close-icon wiring as the other depth chips. Inside, entries are drawn as weighted
    // columns separated by vertical dividers instead of arrows.
    CoreCustomChip(
        onClick = onClick,
        onIconClick = onCloseClick,
        trailingIcon = R.drawable.ic_x,
        trailingIconVisible = true,
        enabled = enabled,
        selected = selected,
        visible = visible,
        style = ChipStyle.FilledImageDepth,
        size = ChipSize.Medium,
        colors = colors,
        iconSpacing = 16.dp,
        interactionSource = interactionSource,
        modifier = modifier,
        content = {
            val textStyle = ChipDefaults.chipTextStyle(
                size = ChipSize.Medium,
                style = ChipStyle.FilledImageDepth,
                enabled = selected,
                selected = visible
            )
            val contentColor = colors.contentColor(visible, selected)

            list.forEachIndexed { index, url ->
                if (index == 0) {
                    // The first entry is a weight-0.3 group holding the image and the first label,
                    // so it gets the same share of the width as each later label. An empty list
                    // draws nothing here, not even the image.
                    Row(
                        modifier = Modifier.weight(0.3f),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The image is drawn only inside this first group, so it appears once
                        // however long the list is.
                        ChipImage(
                            url = text,
                            selected = visible
                        )

                        // After the image and this 8dp gap, the first label's weight of 1 gives it
                        // whatever is left of the group's width.
                        Spacer(modifier = Modifier.width(8.dp))
                        DravonixText(
                            text = url,
                            style = textStyle,
                            color = contentColor.value,
                            modifier = Modifier.weight(1f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                } else {
                    // Padding is applied before width and background, so the 1dp line is inset
                    // 10dp from top and bottom and has 16dp on each side. That makes each divider
                    // take 33dp horizontally, with only the 1dp line painted.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 10.dp)
                            .width(1.dp)
                            .fillMaxHeight()
                            .background(color = DravonixColor.g30)
                    )
                    // Later labels use the same weight of 0.3 as the first group, and weights are
                    // relative. With three entries, the width left after two 33dp dividers is
                    // split into three equal parts.
                    DravonixText(
                        text = url,
                        style = textStyle,
                        color = contentColor.value,
                        modifier = Modifier.weight(0.3f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    )
}

/**
 * Same layout as chipFilledImageMedium01, an image from `text` followed by the `text2` label, but
 * with the Outline style and the outline palette.
 */
@Composable
fun chipOutlineImageMedium01(
    onClick: () -> Unit,
    text: String,
    text2: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onCloseClick: () -> Unit = {},
    selected: Boolean = true,
    visible: Boolean = false,
    fullWidth: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textAlign: TextAlign? = null
) {
    // Same palette as chipOutlineMedium01, so the image chip matches the plain outline chips
    // beside it.
    val colors = ChipDefaults.colors(
        unselectedContentColor = DravonixColor.primary04,
        selectedContentColor = DravonixColor.primary04,
        checkableContentColor = DravonixColor.primary04,
        unselectedIconColor = DravonixColor.g100,
        selectedIconColor = DravonixColor.g100,
        checkmarkColor = DravonixColor.g50,
        borderColor = DravonixColor.g20,
        selectedBorderColor = DravonixColor.g100,
        unselectedBorderColor = DravonixColor.g20
    )

    // The trailing icon is the smaller ic_x_s, wired to onCloseClick. As in the filled image chip,
    // a null textAlign falls back to TextAlign.Unspecified in the merged text style.
    CoreCustomChip(
        onClick = onClick,
        onIconClick = onCloseClick,
        trailingIcon = R.drawable.ic_x_s,
        trailingIconVisible = enabled,
        enabled = selected,
        selected = visible,
        visible = fullWidth,
        style = ChipStyle.Outline,
        size = ChipSize.Medium,
        colors = colors,
        iconSpacing = 16.dp,
        interactionSource = interactionSource,
        modifier = modifier,
        content = {
            val textStyle = ChipDefaults.chipTextStyle(
                size = ChipSize.Medium,
                style = ChipStyle.Outline,
                enabled = visible,
                selected = fullWidth
            ).merge(TextStyle(textAlign = textAlign ?: TextAlign.Unspecified))
            val contentColor = colors.contentColor(fullWidth, visible)
            ChipImage(
                url = text,
                selected = fullWidth
            )

            Spacer(modifier = Modifier.width(4.dp))
            DravonixText(
                text = text2,
                style = textStyle,
                color = contentColor.value,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    )
}
