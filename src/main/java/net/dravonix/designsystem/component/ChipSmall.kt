/*
 * Declares the small chip composables of the design system: each public function fixes a style
 * (ChipStyle.Outline, Square or Filled) and ChipSize.Small, picks a color set, and forwards
 * everything else either to CoreRegularChip for text chips or to CoreIconOnlyChip for icon-only
 * chips. Text and icon variants share a name, and Kotlin tells them apart by the first argument, a
 * String or a @DrawableRes Int. The eight chipOutline functions build the same ChipDefaults.colors
 * palette and then apply the caller's containerColor through withContainer. The two filled
 * functions use a second palette with no container override. No state is held here beyond the
 * remembered default MutableInteractionSource each call creates.
 */
package net.dravonix.designsystem.component

import androidx.annotation.DrawableRes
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

/**
 * Text form of the 01 outline chip. onClick is non-null, so the chip is always built with
 * clickable = true. The default interactionSource is remembered at the call site, so it survives
 * recomposition. Passing one in lets the caller observe the same press and focus interactions the
 * chip receives.
 */
@Composable
fun chipOutlineSmall01(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes startIconRes: Int? = null,
    @DrawableRes endIconRes: Int? = null,
    containerColor: Color? = Color.Unspecified,
    contentColor: Color? = Color.Unspecified,
    onTrailingClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    selected: Boolean = true,
    enabled: Boolean = false,
    checked: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textAlign: TextAlign? = null,
    fillWidth: Boolean = true,
) {
    // contentColor reaches the core chip only as startIconColor and endIconColor; the colors set
    // below is fixed and never reads it. The start icon never gets a click handler, and
    // onTrailingClick is routed to onEndIconClick. withContainer is called on the finished
    // ChipDefaults.colors result, so the caller's containerColor is applied on top of the fixed
    // palette. How Unspecified or null is treated is decided inside withContainer.
    CoreRegularChip(
        text = text,
        modifier = modifier,
        startIcon = startIconRes,
        endIcon = endIconRes,
        startIconColor = contentColor,
        endIconColor = contentColor,
        style = ChipStyle.Outline,
        size = ChipSize.Small,
        selected = selected,
        enabled = enabled,
        onStartIconClick = null,
        onEndIconClick = onTrailingClick,
        source = interactionSource,
        clickable = true,
        textAlign = textAlign,
        singleLine = true,
        onClick = onClick,
        colors = ChipDefaults.colors(
            outlineContainerColor = DravonixColor.Primary04,
            filledContainerColor = DravonixColor.Primary04,
            softContainerColor = DravonixColor.Primary04,
            outlineContentColor = DravonixColor.G100,
            falledContentColor = DravonixColor.G100,
            softContentColor = DravonixColor.G50,
            outlineDisabledColor = DravonixColor.G20,
            filledDisabledColor = DravonixColor.G100,
            softDisabledColor = DravonixColor.G20,
        ).withContainer(containerColor),
    )
}

/**
 * Icon-only form of chipOutlineSmall01. It takes no text and no content color, and its onClick is
 * non-null, so clickable is always true.
 */
@Composable
fun chipOutlineSmall01(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color? = Color.Unspecified,
    selected: Boolean = true,
    enabled: Boolean = false,
    checked: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // color = null leaves the icon tint to CoreIconOnlyChip and its colors set, since this
    // overload has no contentColor to pass. The palette repeats the text overload's values
    // literally, so a palette change has to be made in every copy in this file.
    CoreIconOnlyChip(
        icon = iconRes,
        color = null,
        modifier = modifier,
        style = ChipStyle.Outline,
        size = ChipSize.Small,
        selected = selected,
        enabled = enabled,
        source = interactionSource,
        clickable = true,
        onClick = onClick,
        colors = ChipDefaults.colors(
            outlineContainerColor = DravonixColor.Primary04,
            filledContainerColor = DravonixColor.Primary04,
            softContainerColor = DravonixColor.Primary04,
            outlineContentColor = DravonixColor.G100,
            falledContentColor = DravonixColor.G100,
            softContentColor = DravonixColor.G50,
            outlineDisabledColor = DravonixColor.G20,
            filledDisabledColor = DravonixColor.G100,
            softDisabledColor = DravonixColor.G20,
        ).withContainer(containerColor),
    )
}

/**
 * Same as the text form of chipOutlineSmall01 except for the shape: ChipStyle.Square replaces
 * ChipStyle.Outline, while the palette and its outline-named color slots stay the same.
 */
@Composable
fun chipOutlineSquareSmall01(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes startIconRes: Int? = null,
    @DrawableRes endIconRes: Int? = null,
    containerColor: Color? = Color.Unspecified,
    contentColor: Color? = Color.Unspecified,
    onTrailingClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    selected: Boolean = true,
    enabled: Boolean = false,
    checked: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textAlign: TextAlign? = null,
    fillWidth: Boolean = true,
) {
    // Only style differs from the call in chipOutlineSmall01. Which entries of the colors set a
    // Square chip reads is decided inside CoreRegularChip, not here.
    CoreRegularChip(
        text = text,
        modifier = modifier,
        startIcon = startIconRes,
        endIcon = endIconRes,
        startIconColor = contentColor,
        endIconColor = contentColor,
        style = ChipStyle.Square,
        size = ChipSize.Small,
        selected = selected,
        enabled = enabled,
        onStartIconClick = null,
        onEndIconClick = onTrailingClick,
        source = interactionSource,
        clickable = true,
        textAlign = textAlign,
        singleLine = true,
        onClick = onClick,
        colors = ChipDefaults.colors(
            outlineContainerColor = DravonixColor.Primary04,
            filledContainerColor = DravonixColor.Primary04,
            softContainerColor = DravonixColor.Primary04,
            outlineContentColor = DravonixColor.G100,
            falledContentColor = DravonixColor.G100,
            softContentColor = DravonixColor.G50,
            outlineDisabledColor = DravonixColor.G20,
            filledDisabledColor = DravonixColor.G100,
            softDisabledColor = DravonixColor.G20,
        ).withContainer(containerColor),
    )
}

/**
 * Unlike its text overload, this icon form takes a nullable onClick and a non-null containerColor
 * defaulting to Color.Transparent. It defaults to enabled, unselected and unchecked, matching the
 * 02 functions rather than the 01 ones.
 */
@Composable
fun chipOutlineSquareSmall01(
    @DrawableRes iconRes: Int,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Transparent,
    selected: Boolean = false,
    enabled: Boolean = true,
    checked: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // A null onClick is split into two values: clickable becomes false, and an empty lambda fills
    // the non-null onClick slot. For example, chipOutlineSquareSmall01(iconRes = r, onClick =
    // null) passes clickable = false with a no-op handler. Passing a real lambda gives clickable =
    // true with that lambda.
    CoreIconOnlyChip(
        icon = iconRes,
        color = null,
        modifier = modifier,
        style = ChipStyle.Square,
        size = ChipSize.Small,
        selected = selected,
        enabled = enabled,
        source = interactionSource,
        clickable = onClick != null,
        onClick = onClick ?: {},
        colors = ChipDefaults.colors(
            outlineContainerColor = DravonixColor.Primary04,
            filledContainerColor = DravonixColor.Primary04,
            softContainerColor = DravonixColor.Primary04,
            outlineContentColor = DravonixColor.G100,
            falledContentColor = DravonixColor.G100,
            softContentColor = DravonixColor.G50,
            outlineDisabledColor = DravonixColor.G20,
            filledDisabledColor = DravonixColor.G100,
            softDisabledColor = DravonixColor.G20,
        ).withContainer(containerColor),
    )
}

/**
 * onClick is nullable, and the chip defaults to enabled, unselected and unchecked. contentColor
 * defaults to DravonixColor.Primary02 rather than Unspecified, so text takes that color unless the
 * caller overrides it. fillWidth defaults to false, so the chip wraps its content.
 */
@Composable
fun chipOutlineSmall02(
    text: String,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    @DrawableRes startIconRes: Int? = null,
    @DrawableRes endIconRes: Int? = null,
    containerColor: Color = Color.Transparent,
    contentColor: Color = DravonixColor.Primary02,
    onTrailingClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    selected: Boolean = false,
    enabled: Boolean = true,
    checked: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textAlign: TextAlign? = null,
    fillWidth: Boolean = false,
) {
    // Uses the same nullable-onClick pattern as the icon chips: clickable = onClick != null and
    // onClick ?: {}. Because contentColor is non-null and defaults to DravonixColor.Primary02,
    // startIconColor and endIconColor receive Primary02 rather than Unspecified unless the caller
    // passes another color.
    CoreRegularChip(
        text = text,
        modifier = modifier,
        startIcon = startIconRes,
        endIcon = endIconRes,
        startIconColor = contentColor,
        endIconColor = contentColor,
        style = ChipStyle.Outline,
        size = ChipSize.Small,
        selected = selected,
        enabled = enabled,
        onStartIconClick = null,
        onEndIconClick = onTrailingClick,
        source = interactionSource,
        clickable = onClick != null,
        textAlign = textAlign,
        singleLine = true,
        onClick = onClick ?: {},
        colors = ChipDefaults.colors(
            outlineContainerColor = DravonixColor.Primary04,
            filledContainerColor = DravonixColor.Primary04,
            softContainerColor = DravonixColor.Primary04,
            outlineContentColor = DravonixColor.G100,
            falledContentColor = DravonixColor.G100,
            softContentColor = DravonixColor.G50,
            outlineDisabledColor = DravonixColor.G20,
            filledDisabledColor = DravonixColor.G100,
            softDisabledColor = DravonixColor.G20,
        ).withContainer(containerColor),
    )
}

/**
 * Icon-only 02 outline chip. Its parameters and defaults match the icon overload of
 * chipOutlineSquareSmall01, including the nullable onClick; only ChipStyle.Outline differs.
 */
@Composable
fun chipOutlineSmall02(
    @DrawableRes iconRes: Int,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Transparent,
    selected: Boolean = false,
    enabled: Boolean = true,
    checked: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // clickable records whether the caller supplied a handler, since the empty lambda substituted
    // for null cannot by itself tell the core chip that none was given.
    CoreIconOnlyChip(
        icon = iconRes,
        color = null,
        modifier = modifier,
        style = ChipStyle.Outline,
        size = ChipSize.Small,
        selected = selected,
        enabled = enabled,
        source = interactionSource,
        clickable = onClick != null,
        onClick = onClick ?: {},
        colors = ChipDefaults.colors(
            outlineContainerColor = DravonixColor.Primary04,
            filledContainerColor = DravonixColor.Primary04,
            softContainerColor = DravonixColor.Primary04,
            outlineContentColor = DravonixColor.G100,
            falledContentColor = DravonixColor.G100,
            softContentColor = DravonixColor.G50,
            outlineDisabledColor = DravonixColor.G20,
            filledDisabledColor = DravonixColor.G100,
            softDisabledColor = DravonixColor.G20,
        ).withContainer(containerColor),
    )
}

/**
 * Square text chip in the 02 family. Unlike chipOutlineSmall02, its contentColor defaults to
 * Color.Unspecified, so by default this function passes no explicit icon color.
 */
@Composable
fun chipOutlineSquareSmall02(
    text: String,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    @DrawableRes startIconRes: Int? = null,
    @DrawableRes endIconRes: Int? = null,
    containerColor: Color = Color.Transparent,
    contentColor: Color = Color.Unspecified,
    onTrailingClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    selected: Boolean = false,
    enabled: Boolean = true,
    checked: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textAlign: TextAlign? = null,
    fillWidth: Boolean = false,
) {
    // Apart from ChipStyle.Square, this call matches the one in chipOutlineSmall02 argument for
    // argument. Any difference in icon color comes only from the contentColor default in the
    // signature.
    CoreRegularChip(
        text = text,
        modifier = modifier,
        startIcon = startIconRes,
        endIcon = endIconRes,
        startIconColor = contentColor,
        endIconColor = contentColor,
        style = ChipStyle.Square,
        size = ChipSize.Small,
        selected = selected,
        enabled = enabled,
        onStartIconClick = null,
        onEndIconClick = onTrailingClick,
        source = interactionSource,
        clickable = onClick != null,
        textAlign = textAlign,
        singleLine = true,
        onClick = onClick ?: {},
        colors = ChipDefaults.colors(
            outlineContainerColor = DravonixColor.Primary04,
            filledContainerColor = DravonixColor.Primary04,
            softContainerColor = DravonixColor.Primary04,
            outlineContentColor = DravonixColor.G100,
            falledContentColor = DravonixColor.G100,
            softContentColor = DravonixColor.G50,
            outlineDisabledColor = DravonixColor.G20,
            filledDisabledColor = DravonixColor.G100,
            softDisabledColor = DravonixColor.G20,
        ).withContainer(containerColor),
    )
}

/**
 * Square icon-only 02 chip. Its parameters, defaults and forwarded values are the same as those of
 * the icon overload of chipOutlineSquareSmall01, so the two produce the same chip for the same
 * arguments.
 */
@Composable
fun chipOutlineSquareSmall02(
    @DrawableRes iconRes: Int,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Transparent,
    selected: Boolean = false,
    enabled: Boolean = true,
    checked: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Same call as in the icon overload of chipOutlineSquareSmall01, argument for argument.
    // Keeping the two alike means editing both.
    CoreIconOnlyChip(
        icon = iconRes,
        color = null,
        modifier = modifier,
        style = ChipStyle.Square,
        size = ChipSize.Small,
        selected = selected,
        enabled = enabled,
        source = interactionSource,
        clickable = onClick != null,
        onClick = onClick ?: {},
        colors = ChipDefaults.colors(
            outlineContainerColor = DravonixColor.Primary04,
            filledContainerColor = DravonixColor.Primary04,
            softContainerColor = DravonixColor.Primary04,
            outlineContentColor = DravonixColor.G100,
            falledContentColor = DravonixColor.G100,
            softContentColor = DravonixColor.G50,
            outlineDisabledColor = DravonixColor.G20,
            filledDisabledColor = DravonixColor.G100,
            softDisabledColor = DravonixColor.G20,
        ).withContainer(containerColor),
    )
}

/**
 * Small square filled text chip: light gray when not selected, dark with white text when selected.
 */
@Composable
fun chipFilledSquareSmall02(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    enabled: Boolean = true,
    textAlign: TextAlign? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // All icons, icon colors and icon handlers are null, and clickable is fixed to true, so this
    // chip is text only and always uses onClick. The caller's isSelected feeds the core's selected
    // parameter. That name differs from the selected parameter of chipFilledSmall02, which matters
    // to callers using named arguments. There is no containerColor parameter and no withContainer
    // step, so the palette below is used exactly as built.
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
        selected = isSelected,
        enabled = enabled,
        style = ChipStyle.Square,
        size = ChipSize.Small,
        colors = ChipDefaults.colors(
            outlineContainerColor = DravonixColor.G10,
            filledContainerColor = DravonixColor.G100,
            softContainerColor = DravonixColor.G05,
            outlineContentColor = DravonixColor.G80,
            falledContentColor = DravonixColor.Primary04,
            softContentColor = DravonixColor.G50,
            outlineDisabledColor = DravonixColor.G10,
            filledDisabledColor = DravonixColor.G100,
            softDisabledColor = DravonixColor.G05,
        ),
        source = interactionSource,
        modifier = modifier,
    )
}

/**
 * Small round filled text chip: light gray when not selected, dark with white text when selected.
 */
@Composable
fun chipFilledSmall02(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    textAlign: TextAlign? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Differs from chipFilledSquareSmall02 only in using ChipStyle.Filled instead of
    // ChipStyle.Square and in naming its selection parameter selected. The palette, the fixed null
    // icons and the always-true clickable are the same.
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
        style = ChipStyle.Filled,
        size = ChipSize.Small,
        colors = ChipDefaults.colors(
            outlineContainerColor = DravonixColor.G10,
            filledContainerColor = DravonixColor.G100,
            softContainerColor = DravonixColor.G05,
            outlineContentColor = DravonixColor.G80,
            falledContentColor = DravonixColor.Primary04,
            softContentColor = DravonixColor.G50,
            outlineDisabledColor = DravonixColor.G10,
            filledDisabledColor = DravonixColor.G100,
            softDisabledColor = DravonixColor.G05,
        ),
        source = interactionSource,
        modifier = modifier,
    )
}
