/*
 * Provides the small-size chip composables. Two public ChipSmall entry points each choose a
 * palette builder from the ChipType and ChipStyle pair and hand it their arguments unchanged: one
 * takes a text label and the other takes an Int icon resource. Each builder builds a colour set
 * with ChipDefaults.colors. It then passes that set, with its ChipStyle and ChipSize.Small fixed,
 * to CoreRegularChip for labelled chips or to CoreIconOnlyChip for icon-only ones. Nothing here
 * holds state; the interaction source comes from the caller or from a remembered default
 * parameter. The private @Preview functions render sample states inside AppTheme for tooling
 * previews.
 */
package net.dravonix.designsystem.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.internal.chip.ChipDefaults
import net.dravonix.designsystem.internal.chip.ChipSize
import net.dravonix.designsystem.internal.chip.ChipStyle
import net.dravonix.designsystem.internal.chip.CoreIconOnlyChip
import net.dravonix.designsystem.internal.chip.CoreRegularChip
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor

/**
 * Icon-only entry point, in which the Int first argument is forwarded as the builders' iconRes.
 * Kotlin picks this overload over the labelled one purely by the type of the first argument, so
 * ChipSmall(5, onClick) lands here and ChipSmall("5", onClick) lands in the overload below. Type
 * and style only choose which builder runs. Every other value is passed positionally, so each
 * call's argument order must match that builder's parameter order exactly.
 */
@Composable
fun ChipSmall(
    activityComponent: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ChipStyle = ChipStyle.Filled,
    type: ChipType = ChipType.Type_01,
    iconBackgroundColor: Color = Color.Unspecified,
    onIconClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    progressing: Boolean = false,
    fixedWidth: Boolean = true
) {
    // 각 타입별로 새로운 chips에 맞춘 색상 적용
    when (type) {
        // For Type_01, both styles receive all eleven arguments, including fixedWidth, onIconClick
        // and onCloseClick.
        ChipType.Type_01 -> {
            when (style) {
                ChipStyle.Filled -> {
                    // The arguments are positional. enabled, selected and progressing are all
                    // Boolean, so swapping any two would still compile but would silently change
                    // which state the chip shows.
                    chipFilledSmall01(
                        activityComponent,
                        onClick,
                        modifier,
                        iconBackgroundColor,
                        onIconClick,
                        onCloseClick,
                        enabled,
                        selected,
                        progressing,
                        interactionSource,
                        fixedWidth
                    )
                }
                // The Outline branch receives the same eleven arguments in the same order, only
                // routed to the Outline palette.
                ChipStyle.Outline -> {
                    chipOutlineSmall01(
                        activityComponent,
                        onClick,
                        modifier,
                        iconBackgroundColor,
                        onIconClick,
                        onCloseClick,
                        enabled,
                        selected,
                        progressing,
                        interactionSource,
                        fixedWidth
                    )
                }
            }
        }
        // Type_02 is the only type whose two styles take different argument lists in this
        // overload.
        ChipType.Type_02 -> {
            when (style) {
                ChipStyle.Filled -> {
                    // Only eight arguments go here, because the icon-only chipFilledSmall02 has no
                    // onIconClick, onCloseClick or fixedWidth parameters. For Type_02 Filled,
                    // those three ChipSmall arguments are dropped, and CoreIconOnlyChip uses its
                    // own defaults for them.
                    chipFilledSmall02(
                        activityComponent,
                        onClick,
                        modifier,
                        iconBackgroundColor,
                        enabled,
                        selected,
                        progressing,
                        interactionSource
                    )
                }
                ChipStyle.Outline -> {
                    // Unlike the Filled branch above, the Type_02 Outline branch forwards the full
                    // eleven-argument list, so onIconClick, onCloseClick and fixedWidth do take
                    // effect here.
                    chipOutlineSmall02(
                        activityComponent,
                        onClick,
                        modifier,
                        iconBackgroundColor,
                        onIconClick,
                        onCloseClick,
                        enabled,
                        selected,
                        progressing,
                        interactionSource,
                        fixedWidth
                    )
                }
            }
        }
        // For Type_03, both styles take the full eleven-argument list, in the same order as
        // Type_01.
        ChipType.Type_03 -> {
            when (style) {
                ChipStyle.Filled -> {
                    chipFilledSmall03(
                        activityComponent,
                        onClick,
                        modifier,
                        iconBackgroundColor,
                        onIconClick,
                        onCloseClick,
                        enabled,
                        selected,
                        progressing,
                        interactionSource,
                        fixedWidth
                    )
                }
                ChipStyle.Outline -> {
                    chipOutlineSmall03(
                        activityComponent,
                        onClick,
                        modifier,
                        iconBackgroundColor,
                        onIconClick,
                        onCloseClick,
                        enabled,
                        selected,
                        progressing,
                        interactionSource,
                        fixedWidth
                    )
                }
            }
        }
    }
}

/**
 * Labelled entry point, with the same type-then-style dispatch as the icon overload. It adds
 * separate leading and trailing icons, each with its own background colour and click handler, plus
 * textAlign. Because every argument is passed explicitly, these defaults replace the builders' own
 * defaults. For example, progressing reaches chipFilledSmall02 as false even though that builder
 * defaults it to true, and interactionSource arrives as null rather than as the builder's
 * remembered source.
 */
@Composable
fun ChipSmall(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ChipStyle = ChipStyle.Filled,
    type: ChipType = ChipType.Type_01,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    leadingIconBackgroundColor: Color = Color.Unspecified,
    trailingIconBackgroundColor: Color = Color.Unspecified,
    onLeadingIconClick: (() -> Unit)? = null,
    onTrailingIconClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    progressing: Boolean = false,
    fixedWidth: Boolean = true,
    textAlign: TextAlign = TextAlign.Center
) {
    // 각 타입별로 새로운 chips에 맞춘 색상 적용
    when (type) {
        // Type_01 passes all sixteen arguments to both styles, onCloseClick included.
        ChipType.Type_01 -> {
            when (style) {
                ChipStyle.Filled -> {
                    // The order here follows the labelled chipFilledSmall01 signature: text, click
                    // handlers, icons and their colours, then the state flags, interactionSource,
                    // textAlign and finally fixedWidth.
                    chipFilledSmall01(
                        text,
                        onClick,
                        modifier,
                        leadingIcon,
                        trailingIcon,
                        leadingIconBackgroundColor,
                        trailingIconBackgroundColor,
                        onLeadingIconClick,
                        onTrailingIconClick,
                        onCloseClick,
                        enabled,
                        selected,
                        progressing,
                        interactionSource,
                        textAlign,
                        fixedWidth
                    )
                }
                // Outline takes the same sixteen arguments in the same order, so a parameter added
                // to one Type_01 builder needs the matching change in both calls.
                ChipStyle.Outline -> {
                    chipOutlineSmall01(
                        text,
                        onClick,
                        modifier,
                        leadingIcon,
                        trailingIcon,
                        leadingIconBackgroundColor,
                        trailingIconBackgroundColor,
                        onLeadingIconClick,
                        onTrailingIconClick,
                        onCloseClick,
                        enabled,
                        selected,
                        progressing,
                        interactionSource,
                        textAlign,
                        fixedWidth
                    )
                }
            }
        }
        // For Type_02, only the Outline branch can forward onCloseClick.
        ChipType.Type_02 -> {
            when (style) {
                ChipStyle.Filled -> {
                    // onCloseClick is absent from this call because the labelled chipFilledSmall02
                    // has no such parameter, so a close handler given to ChipSmall is ignored for
                    // Type_02 Filled. The remaining fifteen arguments keep their relative order.
                    chipFilledSmall02(
                        text,
                        onClick,
                        modifier,
                        leadingIcon,
                        trailingIcon,
                        leadingIconBackgroundColor,
                        trailingIconBackgroundColor,
                        onLeadingIconClick,
                        onTrailingIconClick,
                        enabled,
                        selected,
                        progressing,
                        interactionSource,
                        textAlign,
                        fixedWidth
                    )
                }
                // Type_02 Outline forwards onCloseClick, so a close handler works for this style
                // but not for Filled.
                ChipStyle.Outline -> {
                    chipOutlineSmall02(
                        text,
                        onClick,
                        modifier,
                        leadingIcon,
                        trailingIcon,
                        leadingIconBackgroundColor,
                        trailingIconBackgroundColor,
                        onLeadingIconClick,
                        onTrailingIconClick,
                        onCloseClick,
                        enabled,
                        selected,
                        progressing,
                        interactionSource,
                        textAlign,
                        fixedWidth
                    )
                }
            }
        }
        // Type_03 repeats the Type_02 pattern: Filled drops onCloseClick and Outline keeps it.
        ChipType.Type_03 -> {
            when (style) {
                ChipStyle.Filled -> {
                    // The labelled chipFilledSmall03 also lacks an onCloseClick parameter, so the
                    // close handler goes no further for Type_03 Filled.
                    chipFilledSmall03(
                        text,
                        onClick,
                        modifier,
                        leadingIcon,
                        trailingIcon,
                        leadingIconBackgroundColor,
                        trailingIconBackgroundColor,
                        onLeadingIconClick,
                        onTrailingIconClick,
                        enabled,
                        selected,
                        progressing,
                        interactionSource,
                        textAlign,
                        fixedWidth
                    )
                }
                // Type_03 Outline receives the full sixteen-argument list, including onCloseClick.
                ChipStyle.Outline -> {
                    chipOutlineSmall03(
                        text,
                        onClick,
                        modifier,
                        leadingIcon,
                        trailingIcon,
                        leadingIconBackgroundColor,
                        trailingIconBackgroundColor,
                        onLeadingIconClick,
                        onTrailingIconClick,
                        onCloseClick,
                        enabled,
                        selected,
                        progressing,
                        interactionSource,
                        textAlign,
                        fixedWidth
                    )
                }
            }
        }
    }
}

/**
 * Small Chip - Type 01 Filled
 *
 * 새로운 chips에 맞춘 Type_01 Filled Small 스타일:
 * - Enabled: bg g_10(#FFFFFF), container #f6f6f6, text g_60(#6d6d6d)
 * - Disabled: bg g_5(#fcfcfc), container #f6f6f6, text g_25(#adadaf)
 * - Pressed: bg g_922523, container #f6f6f6, text primary_01(#212128)
 * - Empty Icon: #f3f4f5
 */
@Composable
fun chipFilledSmall01(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    leadingIconBackgroundColor: Color = Color.Unspecified,
    trailingIconBackgroundColor: Color = Color.Unspecified,
    onLeadingIconClick: (() -> Unit)? = null,
    onTrailingIconClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    progressing: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    textAlign: TextAlign = TextAlign.Center,
    fixedWidth: Boolean = true
) {
    // pressedBackground is the same G10 as enabledBackground, and every stroke slot set here is
    // G10 too, so moving between those slots changes no colour. A single disabledContent value
    // covers the disabled label and icon, whereas the Outline builders set disabledText and
    // disabledIcon separately. Any slot not named is left to ChipDefaults.colors.
    val colors = ChipDefaults.colors(
        enabledBackground = G10,
        enabledText = G60,
        enabledIcon = G60,
        enabledStroke = G10,
        pressedBackground = G10,
        disabledContent = G25,
        focusedStroke = G10,
        selectedBackgroundColor = Transparent,
        iconContainerColor = Transparent
    )

    // This is the only CoreRegularChip call in this group that passes fixedHeight = true. Every
    // other labelled builder leaves it at CoreRegularChip's default, so a Type_01 Filled label may
    // size its height differently from the other types and styles.
    CoreRegularChip(
        onClick = onClick,
        label = label,
        textAlign = textAlign,
        fixedWidth = fixedWidth,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        leadingIconBackgroundColor = leadingIconBackgroundColor,
        trailingIconBackgroundColor = trailingIconBackgroundColor,
        onLeadingIconClick = onLeadingIconClick,
        onTrailingIconClick = onTrailingIconClick,
        onCloseClick = onCloseClick,
        enabled = enabled,
        selected = selected,
        progressing = progressing,
        fixedHeight = true, // Small 타입은 고정 높이 사용
        style = ChipStyle.Filled,
        size = ChipSize.Small,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

/**
 * Small Chip - Type 01 Icon Only Filled
 *
 * 새로운 chips에 맞춘 Type_01 Icon Only Filled Small 스타일:
 * - Enabled: bg g_10(#FFFFFF), icon g_60(#6d6d6d)
 * - Disabled: bg g_5(#f6f6f6), icon g_30(#ccccd0)
 * - Pressed: bg g_922523, icon g_60(#6d6d6d)
 * - Focused: border primary_02(#4080FF)
 */
@Composable
fun chipFilledSmall01(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconBackgroundColor: Color = Color.Unspecified,
    onIconClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    progressing: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    fixedWidth: Boolean = true
) {
    // Apart from disabledContent, this palette matches the labelled Type_01 Filled one: here it is
    // G30, where the labelled builder uses G25. A change meant for both Type_01 Filled variants
    // has to be made in both builders.
    val colors = ChipDefaults.colors(
        enabledBackground = G10,
        enabledText = G60,
        enabledIcon = G60,
        enabledStroke = G10,
        pressedBackground = G10,
        disabledContent = G30,
        focusedStroke = G10,
        selectedBackgroundColor = Transparent,
        iconContainerColor = Transparent
    )

    // CoreIconOnlyChip receives no label or textAlign. The icon resource, its optional background
    // colour, onIconClick and onCloseClick go straight through, while style and size are fixed at
    // Filled and Small.
    CoreIconOnlyChip(
        onClick = onClick,
        iconRes = iconRes,
        iconBackgroundColor = iconBackgroundColor,
        fixedWidth = fixedWidth,
        onIconClick = onIconClick,
        onCloseClick = onCloseClick,
        enabled = enabled,
        selected = selected,
        progressing = progressing,
        style = ChipStyle.Filled,
        size = ChipSize.Small,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

/**
 * Small Chip - Type 01 Outline
 *
 * 새로운 chips에 맞춘 Type_01 Outline Small 스타일:
 * - Enabled: bg #ffffff, border 1px #f0f1f3, text g_60(#6d6d6d)
 * - Disabled: bg #ffffff, border 1px #f6f6f6, text g_25(#adadaf)
 * - Pressed/Focused: border primary_02(#4080FF)
 * - Empty Icon: #f3f4f5
 */
@Composable
fun chipOutlineSmall01(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    leadingIconBackgroundColor: Color = Color.Unspecified,
    trailingIconBackgroundColor: Color = Color.Unspecified,
    onLeadingIconClick: (() -> Unit)? = null,
    onTrailingIconClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    progressing: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    textAlign: TextAlign = TextAlign.Center,
    fixedWidth: Boolean = true
) {
    // The background is Transparent in the enabled, pressed and disabled states, so state is shown
    // only through the stroke. The stroke is ColorFFF0F1F3 when enabled, ColorFFF6F6F6 when
    // disabled, and Primary02 when pressed or focused. iconContainerColor is ColorFFF3F4F5 here,
    // whereas both Filled Type_01 palettes keep it Transparent.
    val colors = ChipDefaults.colors(
        enabledBackground = Transparent,
        enabledText = G60,
        enabledIcon = G60,
        enabledStroke = ColorFFF0F1F3,
        pressedBackground = Transparent,
        disabledBackground = Transparent,
        disabledText = G25,
        disabledIcon = G25,
        disabledStroke = ColorFFF6F6F6,
        focusedStroke = Primary02,
        pressedStroke = Primary02,
        iconContainerColor = ColorFFF3F4F5
    )

    // style is Outline to match the stroke-based palette above. fixedHeight is not passed, so
    // CoreRegularChip's default applies.
    CoreRegularChip(
        onClick = onClick,
        label = label,
        textAlign = textAlign,
        fixedWidth = fixedWidth,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        leadingIconBackgroundColor = leadingIconBackgroundColor,
        trailingIconBackgroundColor = trailingIconBackgroundColor,
        onLeadingIconClick = onLeadingIconClick,
        onTrailingIconClick = onTrailingIconClick,
        onCloseClick = onCloseClick,
        enabled = enabled,
        selected = selected,
        progressing = progressing,
        style = ChipStyle.Outline,
        size = ChipSize.Small,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

/**
 * Small Chip - Type 01 Outline Icon Only
 *
 * 새로운 chips에 맞춘 Type_01 Outline Icon Only Small 스타일:
 * - Enabled: bg #ffffff, border 1px #f0f1f3, icon g_60(#6d6d6d)
 * - Disabled: bg #ffffff, border 1px #f9f9f9, icon g_30(#ccccd0)
 * - Pressed/Focused: border primary_02(#4080FF)
 */
@Composable
fun chipOutlineSmall01(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconBackgroundColor: Color = Color.Unspecified,
    onIconClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    progressing: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    fixedWidth: Boolean = true
) {
    // This palette differs from the labelled Outline one in three slots: disabled text and icon
    // use G30 instead of G25, disabledStroke is ColorFFF9F9F9, and iconContainerColor is
    // Transparent rather than ColorFFF3F4F5.
    val colors = ChipDefaults.colors(
        enabledBackground = Transparent,
        enabledText = G60,
        enabledIcon = G60,
        enabledStroke = ColorFFF0F1F3,
        pressedBackground = Transparent,
        disabledBackground = Transparent,
        disabledText = G30,
        disabledIcon = G30,
        disabledStroke = ColorFFF9F9F9,
        focusedStroke = Primary02,
        pressedStroke = Primary02,
        iconContainerColor = Transparent
    )

    // It forwards fixedWidth, onIconClick and onCloseClick, which the Type_02 Filled icon builder
    // does not accept.
    CoreIconOnlyChip(
        onClick = onClick,
        iconRes = iconRes,
        iconBackgroundColor = iconBackgroundColor,
        fixedWidth = fixedWidth,
        onIconClick = onIconClick,
        onCloseClick = onCloseClick,
        enabled = enabled,
        selected = selected,
        progressing = progressing,
        style = ChipStyle.Outline,
        size = ChipSize.Small,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

/**
 * Small Chip - Type 02 Filled
 */
@Composable
fun chipFilledSmall02(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    leadingIconBackgroundColor: Color? = Color.Unspecified,
    trailingIconBackgroundColor: Color? = Color.Unspecified,
    onLeadingIconClick: (() -> Unit)? = null,
    onTrailingIconClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    progressing: Boolean = true,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    textAlign: TextAlign? = null,
    fixedWidth: Boolean = true
) {
    // Colours here come from DravonixColor by qualified name, while the Type_01 palettes use
    // unqualified names.
    val colors = ChipDefaults.colors(
        enabledBackground = DravonixColor.G10,
        enabledText = DravonixColor.G100,
        enabledIcon = DravonixColor.G10,
        enabledStroke = DravonixColor.G80,
        pressedBackground = DravonixColor.Primary04,
        disabledContent = DravonixColor.G50,
        focusedStroke = DravonixColor.Transparent,
        selectedBackgroundColor = DravonixColor.Transparent,
        iconContainerColor = DravonixColor.Transparent
    )

    // textAlign and both icon background colours are nullable here, with textAlign defaulting to
    // null, and they are passed on as they are. Through ChipSmall they always arrive non-null,
    // with textAlign at Center by default. Called directly, this builder also defaults progressing
    // to true and interactionSource to a remembered MutableInteractionSource, unlike the Type_01
    // builders.
    CoreRegularChip(
        onClick = onClick,
        label = label,
        textAlign = textAlign,
        fixedWidth = fixedWidth,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        leadingIconBackgroundColor = leadingIconBackgroundColor,
        trailingIconBackgroundColor = trailingIconBackgroundColor,
        onLeadingIconClick = onLeadingIconClick,
        onTrailingIconClick = onTrailingIconClick,
        enabled = enabled,
        selected = selected,
        progressing = progressing,
        style = ChipStyle.Filled,
        size = ChipSize.Small,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

/**
 * Small Chip - Type 02 Icon Only Filled
 */
@Composable
fun chipFilledSmall02(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconBackgroundColor: Color? = Color.Unspecified,
    enabled: Boolean = true,
    selected: Boolean = false,
    progressing: Boolean = true,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() }
) {
    // This palette is identical, slot for slot, to the labelled chipFilledSmall02 palette above.
    // enabledIcon and enabledBackground are both G10, and focusedStroke is Transparent.
    val colors = ChipDefaults.colors(
        enabledBackground = DravonixColor.G10,
        enabledText = DravonixColor.G100,
        enabledIcon = DravonixColor.G10,
        enabledStroke = DravonixColor.G80,
        pressedBackground = DravonixColor.Primary04,
        disabledContent = DravonixColor.G50,
        focusedStroke = DravonixColor.Transparent,
        selectedBackgroundColor = DravonixColor.Transparent,
        iconContainerColor = DravonixColor.Transparent
    )

    // fixedWidth, onIconClick and onCloseClick are not passed, so CoreIconOnlyChip uses its own
    // defaults for them. Since progressing defaults to true and interactionSource to a remembered
    // source, a direct call such as those in the previews can look different from the same chip
    // reached through ChipSmall.
    CoreIconOnlyChip(
        onClick = onClick,
        iconRes = iconRes,
        iconBackgroundColor = iconBackgroundColor,
        enabled = enabled,
        selected = selected,
        progressing = progressing,
        style = ChipStyle.Filled,
        size = ChipSize.Small,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

/**
 * Small Chip - Type 03 Filled
 */
@Composable
fun chipFilledSmall03(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    leadingIconBackgroundColor: Color? = Color.Unspecified,
    trailingIconBackgroundColor: Color? = Color.Unspecified,
    onLeadingIconClick: (() -> Unit)? = null,
    onTrailingIconClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    progressing: Boolean = true,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    textAlign: TextAlign? = null,
    fixedWidth: Boolean = true
) {
    // enabledBackground and pressedBackground are both Primary04, so the fill colour is the same
    // in both states. enabledStroke is G100, focusedStroke is G20, and enabledIcon is G10.
    val colors = ChipDefaults.colors(
        enabledBackground = DravonixColor.Primary04,
        enabledText = DravonixColor.Primary01,
        enabledIcon = DravonixColor.G10,
        enabledStroke = DravonixColor.G100,
        pressedBackground = DravonixColor.Primary04,
        disabledContent = DravonixColor.G50,
        focusedStroke = DravonixColor.G20,
        selectedBackgroundColor = DravonixColor.Transparent,
        iconContainerColor = DravonixColor.Transparent
    )

    // This call has the same shape as the Type_02 Filled labelled call: nullable textAlign and
    // icon colours, no onCloseClick, and progressing defaulting to true when the builder is called
    // directly.
    CoreRegularChip(
        onClick = onClick,
        label = label,
        textAlign = textAlign,
        fixedWidth = fixedWidth,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        leadingIconBackgroundColor = leadingIconBackgroundColor,
        trailingIconBackgroundColor = trailingIconBackgroundColor,
        onLeadingIconClick = onLeadingIconClick,
        onTrailingIconClick = onTrailingIconClick,
        enabled = enabled,
        selected = selected,
        progressing = progressing,
        style = ChipStyle.Filled,
        size = ChipSize.Small,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

/**
 * Small Chip - Type 03 Icon Only Filled
 *
 * 새로운 chips에 맞춘 Type_03 Icon Only Filled Small 스타일:
 * - Enabled: bg primary_04(#f6f8fe), icon primary_01(#212128)
 * - Disabled: bg primary_04(#f6f8fe), icon g_25(#adadaf)
 * - Pressed: bg primary_04(#f6f8fe), icon primary_02(#4080ff)
 * - Focused: border primary_02(#4080FF)
 */
@Composable
fun chipFilledSmall03(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconBackgroundColor: Color = Color.Unspecified,
    onIconClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    progressing: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    fixedWidth: Boolean = true
) {
    // This palette is the only one here whose selectedBackgroundColor is not Transparent: it and
    // iconContainerColor are both G20. It also differs from the labelled Type_03 Filled palette in
    // enabledStroke (G50 rather than G100), focusedStroke (Transparent rather than G20) and
    // disabledContent (G25 rather than G50).
    val colors = ChipDefaults.colors(
        enabledBackground = Primary04,
        enabledText = Primary01,
        enabledIcon = G10,
        enabledStroke = G50,
        pressedBackground = Primary04,
        disabledContent = G25,
        focusedStroke = Transparent,
        selectedBackgroundColor = G20,
        iconContainerColor = G20
    )

    // Unlike the labelled Type_03 Filled builder, this one defaults progressing to false and
    // interactionSource to null. It also forwards fixedWidth and both extra click handlers.
    CoreIconOnlyChip(
        onClick = onClick,
        iconRes = iconRes,
        iconBackgroundColor = iconBackgroundColor,
        fixedWidth = fixedWidth,
        onIconClick = onIconClick,
        onCloseClick = onCloseClick,
        enabled = enabled,
        selected = selected,
        progressing = progressing,
        style = ChipStyle.Filled,
        size = ChipSize.Small,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

/**
 * Small Chip - Type 03 Outline
 *
 * 새로운 chips에 맞춘 Type_03 Outline Small 스타일:
 * - Enabled: bg #ffffff, border 1px #f6f6f6, text primary_01(#212128)
 * - Disabled: bg #fcfcfc, border 1px #f6f6f6, text g_25(#adadaf)
 * - Pressed: bg #f6f6f6, border 1px #f6f6f6, text primary_01(#212128)
 * - Focused: border primary_02(#4080FF)
 * - Empty Icon: #f3f4f5
 */
@Composable
fun chipOutlineSmall03(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    leadingIconBackgroundColor: Color = Color.Unspecified,
    trailingIconBackgroundColor: Color = Color.Unspecified,
    onLeadingIconClick: (() -> Unit)? = null,
    onTrailingIconClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    progressing: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    textAlign: TextAlign = TextAlign.Center,
    fixedWidth: Boolean = true
) {
    // Here the pressed state is shown by the fill, which changes from a Transparent enabled
    // background to a G10 pressed background. pressedStroke and focusedStroke are both
    // Transparent, and enabledStroke is G10. Disabled text and icon are G25, with a ColorFFF6F6F6
    // stroke.
    val colors = ChipDefaults.colors(
        enabledBackground = Transparent,
        enabledText = Primary01,
        enabledIcon = G10,
        enabledStroke = G10,
        pressedBackground = G10,
        disabledBackground = Transparent,
        disabledText = G25,
        disabledIcon = G25,
        disabledStroke = ColorFFF6F6F6,
        focusedStroke = Transparent,
        pressedStroke = Transparent,
        iconContainerColor = ColorFFF3F4F5
    )

    // It forwards onCloseClick, so Type_03 Outline supports a close handler while Type_03 Filled
    // does not.
    CoreRegularChip(
        onClick = onClick,
        label = label,
        textAlign = textAlign,
        fixedWidth = fixedWidth,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        leadingIconBackgroundColor = leadingIconBackgroundColor,
        trailingIconBackgroundColor = trailingIconBackgroundColor,
        onLeadingIconClick = onLeadingIconClick,
        onTrailingIconClick = onTrailingIconClick,
        onCloseClick = onCloseClick,
        enabled = enabled,
        selected = selected,
        progressing = progressing,
        style = ChipStyle.Outline,
        size = ChipSize.Small,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

/**
 * Small Chip - Type 03 Outline Icon Only
 *
 * 새로운 chips에 맞춘 Type_03 Outline Icon Only Small 스타일:
 * - Enabled: bg #ffffff, border 1px #fcfcfc, icon primary_01(#212128)
 * - Disabled: bg #fcfcfc, border 1px #fcfcfc, icon g_25(#adadaf)
 * - Pressed: bg #f6f6f6, border #f6f6f6, icon primary_01(#212128)
 * - Focused: border primary_02(#4080FF)
 */
@Composable
fun chipOutlineSmall03(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconBackgroundColor: Color = Color.Unspecified,
    onIconClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    progressing: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    fixedWidth: Boolean = true
) {
    // Three of the slots use ColorFFFCFCFC: enabledStroke, disabledStroke and disabledBackground.
    // Pressing switches both the background and the stroke to ColorFFF6F6F6. Focus leaves a
    // Transparent stroke.
    val colors = ChipDefaults.colors(
        enabledBackground = Transparent,
        enabledText = Primary01,
        enabledIcon = Primary01,
        enabledStroke = ColorFFFCFCFC,
        pressedBackground = ColorFFF6F6F6,
        disabledBackground = ColorFFFCFCFC,
        disabledText = G25,
        disabledIcon = G25,
        disabledStroke = ColorFFFCFCFC,
        focusedStroke = Transparent,
        pressedStroke = ColorFFF6F6F6,
        iconContainerColor = Transparent
    )

    // This call has the same shape as the Type_01 Outline icon call, differing only in the palette
    // passed.
    CoreIconOnlyChip(
        onClick = onClick,
        iconRes = iconRes,
        iconBackgroundColor = iconBackgroundColor,
        fixedWidth = fixedWidth,
        onIconClick = onIconClick,
        onCloseClick = onCloseClick,
        enabled = enabled,
        selected = selected,
        progressing = progressing,
        style = ChipStyle.Outline,
        size = ChipSize.Small,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier
    )
}

/**
 * This renders the ChipSmall defaults: a Type_01 Filled labelled chip with no icons, enabled and
 * unselected.
 */
@Preview(showBackground = true)
@Composable
private fun SmallChipPreview() {
    AppTheme {
        Row(modifier = Modifier.padding(4.dp)) {
            ChipSmall(
                text = "Small Chip",
                onClick = {},
                leadingIcon = null
            )
        }
    }
}

/**
 * Passing leadingIcon = null just repeats the default, so this renders the same chip as
 * SmallChipPreview, with 8.dp padding instead of 4.dp.
 */
@Preview(showBackground = true)
@Composable
private fun SmallChipWithLeadingIconPreview() {
    AppTheme {
        Row(modifier = Modifier.padding(8.dp)) {
            ChipSmall(
                text = "Small Chip",
                onClick = {},
                leadingIcon = null
            )
        }
    }
}

/**
 * trailingIcon = null is the default as well, so no trailing icon is drawn.
 */
@Preview(showBackground = true)
@Composable
private fun SmallChipWithTrailingIconPreview() {
    AppTheme {
        Row(modifier = Modifier.padding(4.dp)) {
            ChipSmall(
                text = "Small Chip",
                onClick = {},
                trailingIcon = null
            )
        }
    }
}

/**
 * Both icons are null, the default, so the chip shows only its label.
 */
@Preview(showBackground = true)
@Composable
private fun SmallChipWithBothIconsPreview() {
    AppTheme {
        Row(modifier = Modifier.padding(4.dp)) {
            ChipSmall(
                text = "Small Chip",
                onClick = {},
                leadingIcon = null,
                trailingIcon = null
            )
        }
    }
}

/**
 * Three chips go through ChipSmall in one row: enabled, disabled, and a third labelled Trailing
 * whose icons are both null.
 */
@Preview(showBackground = true)
@Composable
private fun SmallChipAllStatesPreview() {
    AppTheme {
        Column(modifier = Modifier.padding(4.dp)){
            // The Row places the three chips side by side, with no spacing beyond each chip's own
            // layout.
            Row(modifier = Modifier.padding(4.dp)) {
                // Normal/Enabled
                ChipSmall(
                    text = "Normal",
                    onClick = {}
                )

                // Disabled
                ChipSmall(
                    text = "Disabled",
                    onClick = {},
                    enabled = false
                )

                // Trailing Icon 추가
                ChipSmall(
                    text = "Trailing",
                    onClick = {},
                    leadingIcon = null,
                    trailingIcon = null
                )
            }
        }
    }
}

/**
 * This preview calls chipFilledSmall01 directly, pairing each labelled chip with an icon-only one
 * per state row.
 */
@Preview(showBackground = true)
@Composable
private fun SmallChipAllStates01FilledPreview() {
    AppTheme {
        Column(modifier = Modifier.padding(4.dp)){
            Row(modifier = Modifier.padding(4.dp)) {
                // Normal/Enabled
                chipFilledSmall01(
                    label = "Normal",
                    onClick = {}
                )
                // Naming iconRes selects the icon-only overload, and R.drawable.ic_heart supplies
                // a drawable resource id.
                chipFilledSmall01(
                    iconRes = R.drawable.ic_heart,
                    onClick = {},
                    modifier = Modifier
                )
            }
            // With enabled = false, both chips use the palette's disabled slots, which are G25 for
            // the label chip and G30 for the icon chip.
            Row(modifier = Modifier.padding(4.dp)) {
                // Disabled
                chipFilledSmall01(
                    label = "Disabled",
                    onClick = {},
                    enabled = false
                )
                chipFilledSmall01(
                    iconRes = R.drawable.ic_heart,
                    onClick = {},
                    enabled = false
                )
            }
            // This row sets selected rather than producing a real press, so it shows the selected
            // slots of the palette and not pressedBackground.
            Row(modifier = Modifier.padding(4.dp)) {
                // Pressed/focused
                chipFilledSmall01(
                    label = "Pressed",
                    onClick = {},
                    selected = true
                )
                chipFilledSmall01(
                    iconRes = R.drawable.ic_heart,
                    onClick = {},
                    selected = true
                )
            }

            // Both icons are null here, so despite its name this chip draws no trailing icon.
            Row(modifier = Modifier.padding(4.dp)) {
                // Trailing Icon 추가
                chipFilledSmall01(
                    label = "Trailing",
                    onClick = {},
                    leadingIcon = null,
                    trailingIcon = null
                )
            }

        }
    }
}

/**
 * Because these are direct calls, every Type_02 Filled chip here gets progressing = true and a
 * remembered interaction source, which are the builder's defaults and not ChipSmall's.
 */
@Preview(showBackground = true)
@Composable
private fun SmallChipAllStates02FilledPreview() {
    AppTheme {
        Column(modifier = Modifier.padding(4.dp)){
            Row(modifier = Modifier.padding(4.dp)) {
                // Normal/Enabled
                chipFilledSmall02(
                    label = "Normal",
                    onClick = {}
                )
                // The icon-only Type_02 Filled builder has no fixedWidth or close handler, so only
                // the modifier is given beyond the required arguments.
                chipFilledSmall02(
                    iconRes = R.drawable.ic_heart,
                    onClick = {},
                    modifier = Modifier
                )
            }
            // With enabled = false, both chips use disabledContent, which is G50 in the shared
            // Type_02 Filled palette.
            Row(modifier = Modifier.padding(4.dp)) {
                // Disabled
                chipFilledSmall02(
                    label = "Disabled",
                    onClick = {},
                    enabled = false
                )
                chipFilledSmall02(
                    iconRes = R.drawable.ic_heart,
                    onClick = {},
                    enabled = false
                )
            }
            // selected = true selects the Transparent selectedBackgroundColor slot of this
            // palette.
            Row(modifier = Modifier.padding(4.dp)) {
                // Pressed/focused
                chipFilledSmall02(
                    label = "Pressed",
                    onClick = {},
                    selected = true
                )
                chipFilledSmall02(
                    iconRes = R.drawable.ic_heart,
                    onClick = {},
                    selected = true
                )
            }

            // As in the other previews, the null icons leave a label-only chip.
            Row(modifier = Modifier.padding(4.dp)) {
                // Trailing Icon 추가
                chipFilledSmall02(
                    label = "Trailing",
                    onClick = {},
                    leadingIcon = null,
                    trailingIcon = null
                )
            }
        }
    }
}

/**
 * The labelled Type_03 Filled chips default progressing to true, while the icon-only ones default
 * it to false, so the two columns can render different progress states.
 */
@Preview(showBackground = true)
@Composable
private fun SmallChipAllStates03FilledPreview() {
    AppTheme {
        Column(modifier = Modifier.padding(4.dp)){
            // Only the Type_03 Filled preview rows use CenterVertically, which centres the
            // labelled and icon-only chips against each other if their heights differ.
            Row(modifier = Modifier.padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                // Normal/Enabled
                chipFilledSmall03(
                    label = "Normal",
                    onClick = {}
                )

                // With no modifier given, the icon-only call uses Modifier.
                chipFilledSmall03(
                    iconRes = R.drawable.ic_heart,
                    onClick = {},
                )
            }
            Row(modifier = Modifier.padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                // Disabled
                chipFilledSmall03(
                    label = "Disabled",
                    onClick = {},
                    enabled = false
                )
                chipFilledSmall03(
                    iconRes = R.drawable.ic_heart,
                    onClick = {},
                    enabled = false
                )
            }
            // selected = true shows the labelled chip's Transparent selected background next to
            // the icon chip's G20 one.
            Row(modifier = Modifier.padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                // Pressed/focused
                chipFilledSmall03(
                    label = "Pressed",
                    onClick = {},
                    selected = true
                )
                chipFilledSmall03(
                    iconRes = R.drawable.ic_heart,
                    onClick = {},
                    selected = true
                )
            }

            Row(modifier = Modifier.padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                // Trailing Icon 추가
                chipFilledSmall03(
                    label = "Trailing",
                    onClick = {},
                    leadingIcon = null,
                    trailingIcon = null
                )
            }
        }
    }
}

/**
 * This preview calls chipOutlineSmall01 directly, so the palette's stroke colours show each state
 * against the Transparent background.
 */
@Preview(showBackground = true)
@Composable
private fun SmallChipOutlineAllStates01Preview() {
    AppTheme {
        Column(modifier = Modifier.padding(4.dp)){
            Row(modifier = Modifier.padding(4.dp)) {
                // Normal/Enabled
                chipOutlineSmall01(
                    label = "Normal",
                    onClick = {}
                )
                chipOutlineSmall01(
                    iconRes = R.drawable.ic_heart,
                    onClick = {},
                    modifier = Modifier
                )
            }
            Row(modifier = Modifier.padding(4.dp)) {
                // Disabled
                chipOutlineSmall01(
                    label = "Disabled",
                    onClick = {},
                    enabled = false
                )
                chipOutlineSmall01(
                    iconRes = R.drawable.ic_heart,
                    onClick = {},
                    enabled = false
                )
            }
            // The selected chips here show the Outline palette's selected state, not its Primary02
            // pressed or focused stroke.
            Row(modifier = Modifier.padding(4.dp)) {
                // Pressed/focused
                chipOutlineSmall01(
                    label = "Pressed",
                    onClick = {},
                    selected = true
                )
                chipOutlineSmall01(
                    iconRes = R.drawable.ic_heart,
                    onClick = {},
                    selected = true
                )
            }

            Row(modifier = Modifier.padding(4.dp)) {
                // Trailing Icon 추가
                chipOutlineSmall01(
                    label = "Trailing",
                    onClick = {},
                    leadingIcon = null,
                    trailingIcon = null
                )
            }
        }
    }
}

/**
 * This preview exercises both chipOutlineSmall02 overloads, the same builders ChipSmall reaches
 * for Type_02 Outline.
 */
@Preview(showBackground = true)
@Composable
private fun SmallChipOutline02AllStatesPreview() {
    AppTheme {
        Column(modifier = Modifier.padding(4.dp)){
            Row(modifier = Modifier.padding(4.dp)) {
                // Normal/Enabled
                chipOutlineSmall02(
                    label = "Normal",
                    onClick = {}
                )
                chipOutlineSmall02(
                    iconRes = R.drawable.ic_heart,
                    onClick = {},
                    modifier = Modifier
                )
            }
            Row(modifier = Modifier.padding(4.dp)) {
                // Disabled
                chipOutlineSmall02(
                    label = "Disabled",
                    onClick = {},
                    enabled = false
                )
                chipOutlineSmall02(
                    iconRes = R.drawable.ic_heart,
                    onClick = {},
                    enabled = false
                )
            }
            Row(modifier = Modifier.padding(4.dp)) {
                // Pressed/focused
                chipOutlineSmall02(
                    label = "Pressed",
                    onClick = {},
                    selected = true
                )
                chipOutlineSmall02(
                    iconRes = R.drawable.ic_heart,
                    onClick = {},
                    selected = true
                )
            }

            Row(modifier = Modifier.padding(4.dp)) {
                // Trailing Icon 추가
                chipOutlineSmall02(
                    label = "Trailing",
                    onClick = {},
                    leadingIcon = null,
                    trailingIcon = null
                )
            }
        }
    }
}

/**
 * This preview exercises both chipOutlineSmall03 overloads in the enabled, disabled and selected
 * states, plus one chip with null icons.
 */
@Preview(showBackground = true)
@Composable
private fun SmallChipOutline03AllStatesPreview() {
    AppTheme {
        Column(modifier = Modifier.padding(4.dp)){
            Row(modifier = Modifier.padding(4.dp)) {
                // Normal/Enabled
                chipOutlineSmall03(
                    label = "Normal",
                    onClick = {}
                )
                chipOutlineSmall03(
                    iconRes = R.drawable.ic_heart,
                    onClick = {},
                    modifier = Modifier
                )
            }
            Row(modifier = Modifier.padding(4.dp)) {
                // Disabled
                chipOutlineSmall03(
                    label = "Disabled",
                    onClick = {},
                    enabled = false
                )
                chipOutlineSmall03(
                    iconRes = R.drawable.ic_heart,
                    onClick = {},
                    enabled = false
                )
            }
            // The pressed colours, ColorFFF6F6F6 or G10, appear only under a real press; this row
            // shows the selected state instead.
            Row(modifier = Modifier.padding(4.dp)) {
                // Pressed/focused
                chipOutlineSmall03(
                    label = "Pressed",
                    onClick = {},
                    selected = true
                )
                chipOutlineSmall03(
                    iconRes = R.drawable.ic_heart,
                    onClick = {},
                    selected = true
                )
            }

            Row(modifier = Modifier.padding(4.dp)) {
                // Trailing Icon 추가
                chipOutlineSmall03(
                    label = "Trailing",
                    onClick = {},
                    leadingIcon = null,
                    trailingIcon = null
                )
            }
        }
    }
}
