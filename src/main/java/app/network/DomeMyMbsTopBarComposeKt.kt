/*
 * Builds a top bar that paints the status bar area and the bar in one background color, with the
 * colors chosen by HighlightStyle. DravonixTopBar shows the title and uses the chosen content
 * color for its text and icons. Its action slot holds MoveToUsageInfoButton, which takes the same
 * content color for its icon and label, the showUsageInfo flag for its tooltip, and the usage-info
 * click callback. Both callbacks default to doing nothing, so callers may leave them out.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.Tooltip
import net.dravonix.designsystem.internal.tooltip.TooltipArrowDirectionState
import net.dravonix.designsystem.internal.tooltip.TooltipColorState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.compose.util.consumeStatusBarHeight
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

@Composable
fun DomeMyMbsTopBarCompose(
    style: HighlightStyle,
    highlightColor: Color,
    showUsageInfo: Boolean,
    onNavigationClick: () -> Unit = {},
    onUsageInfoClick: () -> Unit = {},
) {
    // Both vals are declared without a value, so each when branch must assign both before the
    // Column below reads them.
    val backgroundColor: Color
    val contentColor: Color
    when (style) {
        HighlightStyle.DEFAULT -> {
            backgroundColor = DravonixColor.primary04
            contentColor = DravonixColor.g100
        }

        // COLORFUL swaps the roles: the caller's highlightColor fills the background, and
        // primary04, which is the DEFAULT background, becomes the content color.
        HighlightStyle.COLORFUL -> {
            backgroundColor = highlightColor
            contentColor = DravonixColor.primary04
        }
    }

    // The background comes before consumeStatusBarHeight in the chain, so it also covers any space
    // that modifier reserves.
    Column(
        modifier = Modifier
            .background(backgroundColor)
            .consumeStatusBarHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The background, content color and icon tint all come from the pair chosen above, so the
        // title, navigation icon and action button share one color scheme.
        DravonixTopBar(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(StringIds.my_membership),
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            iconTint = contentColor,
            onIconClick = onNavigationClick,
            actionComposable = {
                MoveToUsageInfoButton(
                    showTooltip = showUsageInfo,
                    iconColor = contentColor,
                    onClick = onUsageInfoClick,
                )
            },
        )
    }
}

/**
 * The 16dp x offset moves the row right at draw time without changing its measured size. Clip
 * comes before rippleClickable, so the ripple has 4dp rounded corners. Padding comes after the
 * click modifier, so the padded area still responds to clicks.
 */
@Composable
private fun MoveToUsageInfoButton(
    iconColor: Color,
    showTooltip: Boolean,
    onClick: () -> Unit,
) = Row(
    modifier = Modifier
        .height(32.dp)
        .offset(x = 16.dp)
        .clip(RoundedCornerShape(4.dp))
        .rippleClickable { onClick() }
        .padding(horizontal = 16.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start,
) {
    Icon(
        id = DrawableIds.ic_info_16_ver01,
        size = 16.dp,
        tint = iconColor,
    )
    HorizontalSpacer(4.dp)
    // The tooltip's visibility follows showTooltip alone, and onDismissRequest does nothing, so
    // the tooltip only hides when the caller changes showUsageInfo. Its text is an inline literal
    // with an explicit line break rather than a string resource.
    Tooltip(
        tooltipText = "신상멤버십 안내를\n확인하실 수 있어요.",
        showTooltip = showTooltip,
        colorState = TooltipColorState.BLUE,
        directionState = TooltipArrowDirectionState.TOP,
        onDismissRequest = {},
    ) {
        // The label also uses iconColor, so under either style it matches the icon.
        DravonixText(
            text = stringResource(StringIds.loc_text_2258),
            style = DravonixFont.b4r12,
            color = iconColor,
            textAlign = TextAlign.Start,
        )
    }
}
