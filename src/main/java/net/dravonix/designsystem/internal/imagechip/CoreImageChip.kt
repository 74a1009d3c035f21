/*
 * Renders a pill-shaped chip holding a circular image, a one-line label, optional trailing content
 * and an optional icon. CoreRegularImageChip looks up its text style, sizes, paddings and colors
 * from ImageChipDefaults using size, selected and enabled. It passes them to CoreImageChipLayout,
 * which draws the rounded background, applies the minimum size and click handling, and places the
 * row content. ChipImage draws the circular image frame and dims it when disabled, and
 * PlaceholderImage supplies the tinted fallback drawable.
 */
package net.dravonix.designsystem.internal.imagechip

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.click.singleClickable
import app.network.aP
import app.network.dk
import app.network.dl

@Composable
internal fun CoreRegularImageChip(
	imageUrl: String,
	@DrawableRes placeholderRes: Int,
	label: String,
	textAlign: TextAlign?,
	afterLabel: (@Composable () -> Unit)?,
	@DrawableRes iconRes: Int?,
	iconTint: Color?,
	clickable: Boolean,
	selected: Boolean,
	enabled: Boolean,
	size: ImageChipSize,
	source: MutableInteractionSource,
	modifier: Modifier = Modifier,
	onClick: () -> Unit,
	onIconClick: (() -> Unit)?,
) {
    // All visual values come from ImageChipDefaults keyed on size, selected and enabled, so a
    // state change only swaps what these calls return.
    val textStyle = ImageChipDefaults.chipTextStyle(size, selected, enabled)
    val sizes = ImageChipDefaults.sizes(size)
    val paddings = ImageChipDefaults.chipPaddings()
    val colors = ImageChipDefaults.colors()
    // textColor, imageSize and placeholderSize are read through property delegation on state
    // holders, so this composable recomposes when those values change.
    val textColor by colors.textColor(enabled, selected)

    val imageSize by sizes.imageSize()

    val placeholderSize by sizes.placeholderSize()

	CoreImageChipLayout(
        clickable = clickable,
        selected = selected,
        enabled = enabled,
        sizes = sizes,
        paddings = paddings,
        colors = colors,
        source = source,
		modifier = modifier,
        onClick = onClick,
	) {
        // 1:1 비율 + 텍스트
        ChipImage(
            imageUrl = imageUrl,
            imageSize = imageSize,
            placeholderRes = placeholderRes,
            placeholderSize = placeholderSize,
            enabled = enabled,
        )

        HorizontalSpacer(8.dp)

        // The label gets weight 1f, so it takes whatever width remains in the row and ellipsizes
        // on one line. This pushes afterLabel and the icon to the trailing edge.
        DravonixText(
            text = label,
            style = if (textAlign != null) {
                // textAlign only overrides the computed style when the caller passes one. With
                // null, the style's own alignment is kept.
                textStyle.copy(textAlign = textAlign)
            } else textStyle,
            modifier = Modifier.weight(1f),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The 4dp gap is added only together with afterLabel, so an absent slot leaves no trailing
        // space.
        if (afterLabel != null) {
            HorizontalSpacer(4.dp)

            afterLabel()
        }

        // The icon stays 16dp for every ImageChipSize, unlike the image and text.
        val iconSize = 16.dp
        if (iconRes != null) {
            HorizontalSpacer(4.dp)
            // Resolves the tint per case. With iconTint null, Color.Unspecified is passed on. If
            // the caller explicitly passes Color.Unspecified, the icon follows textColor and
            // therefore tracks enabled/selected. Any other color is used as given.
            val iconTintWithNull = when {
                iconTint == null -> Color.Unspecified
                iconTint == Color.Unspecified -> textColor
                else -> iconTint
            }
            // Without onIconClick, the icon is drawn without a click handler or enabled flag. With
            // one, the icon's click is gated by the chip's enabled state.
            if (onIconClick == null) {
                Icon(
                    id = iconRes,
                    size = iconSize,
                    tint = iconTintWithNull,
                )
            } else {
                Icon(
                    id = iconRes,
                    size = iconSize,
                    tint = iconTintWithNull,
                    onClick = onIconClick,
                    enabled = enabled
                )
            }

        }
	}
}

@Composable
private fun CoreImageChipLayout(
	clickable: Boolean,
	selected: Boolean,
	enabled: Boolean,
	sizes: ImageChipSizes,
	paddings: ImageChipPaddings,
	colors: ImageChipColors,
	source: MutableInteractionSource,
	modifier: Modifier = Modifier,
	onClick: () -> Unit,
	content: @Composable RowScope.() -> Unit,
) {
	// chipMinSize is used for both minimum width and height, so an empty chip is at least a
	// chipMinSize square.
	val chipMinSize by sizes.chipMinSize()
	val backgroundPadding by paddings.backgroundPadding()
	val backgroundColor by colors.backgroundColor(enabled, selected)

	// clip comes first so that the background and the ripple from the click modifier are confined
	// to the 40dp rounded shape. width(IntrinsicSize.Min) sizes the box from its content's minimum
	// intrinsic width rather than from the incoming constraints.
	Box(
		modifier = modifier
			.clip(RoundedCornerShape(40.dp))
			.defaultMinSize(minWidth = chipMinSize, minHeight = chipMinSize)
			.width(IntrinsicSize.Min)
			.background(backgroundColor)
			.clickableOrNothing(
				clickable,
				source,
				ripple(),
				enabled = enabled,
				role = Role.Button,
				onClick = onClick,
			),
        contentAlignment = Alignment.Center
	) {
		// idealChipsWidth is applied before the padding, so backgroundPadding sits inside whatever
		// width that modifier settles on.
		Row(
			modifier = Modifier
				.idealChipsWidth()
				.padding(backgroundPadding),
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.Start,
		) {
			content()
		}
	}
}

@Composable
fun ChipImage(
    imageUrl: String,
    imageSize: Dp,
    placeholderRes: Int,
    placeholderSize: Dp,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // The circle clip comes before the background and the 0.5dp border, so both follow the
    // circular outline at imageSize.
    val widthModifier = modifier
        .clip(CircleShape)
        .background(DravonixColor.primary04)
        .border(width = 0.5.dp, color = DravonixColor.b5, shape = CircleShape)
        .size(imageSize)

    Box(
        modifier = widthModifier,
        contentAlignment = Alignment.Center,
    ) {
        // The context is read during composition and used to build the request passed to the image
        // call below.
        val currentContext = LocalContext.current

        val imageRequest = dk.onTransact(
            dl.e(currentContext).onTransact(imageUrl),
            true,
        ).read()

        // Both image states show the tinted placeholder
        aP.read(
            imageRequest,
            null,
            null,
            {
                PlaceholderImage(
                    size = placeholderSize,
                    res = placeholderRes
                )
            },
            {
                PlaceholderImage(
                    size = placeholderSize,
                    res = placeholderRes
                )
            },
            null,
            ContentScale.Crop,
            0f,
            0,
            false,
        )

        // The overlay is declared after the image inside the same Box, so it draws on top.
        // fillMaxSize makes it cover the full imageSize circle, dimming the image when disabled.
        if (!enabled) {
            Box(modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .background(DravonixColor.w40)
            )
        }
    }
}

@Composable
private fun PlaceholderImage(
    size: Dp,
    @DrawableRes res: Int,
    modifier: Modifier = Modifier
) {
    // The drawable is tinted with DravonixColor.g30 and has no content description, so it is
    // purely decorative.
    Image(
        painter = painterResource(id = res),
        modifier = modifier
            .size(size),
        contentScale = ContentScale.Crop,
        contentDescription = null,
        colorFilter = ColorFilter.tint(DravonixColor.g30)
    )
}

/**
 * Modifier 에 clickable 붙일지 결정함
 */
@Composable
private fun Modifier.clickableOrNothing(
    clickable: Boolean,
	source: MutableInteractionSource,
	indication: Indication,
	enabled: Boolean = true,
	role: Role? = null,
	onClick: () -> Unit,
): Modifier {
    // When clickable is false, enabled, role, indication and onClick are all ignored: no click
    // handling, ripple or Button role is added.
    return if (clickable) {
        this then Modifier.singleClickable(
            enabled = enabled,
            role = role,
            interactionSource = source,
            indication = indication,
            onClick = onClick
        )
    } else {
        this
    }
}

/**
 * 테두리를 넣을지 결정
 */
private fun Modifier.outlineBorderOrNothing(
	enableBorder: Boolean,
	color: Color,
	shape: Shape,
): Modifier {
	// Adds a 1dp border in the given shape only when enableBorder is true. Otherwise the receiver
	// is returned unchanged.
	return if (enableBorder) {
		this then Modifier.border(width = 1f.dp, color = color, shape = shape)
	} else {
		this
	}
}

/**
 * Chains MaxOfParentWidthAndIntrinsicWidthModifier onto the receiver with the name
 * idealChipsWidth.
 */
private fun Modifier.idealChipsWidth() = this then MaxOfParentWidthAndIntrinsicWidthModifier {
    name = "idealChipsWidth"
}
