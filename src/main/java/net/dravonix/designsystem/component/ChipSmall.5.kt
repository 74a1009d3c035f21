/*
 * Two Compose overloads draw a Small chip in the FilledImageDepth style. Each hands click, close,
 * selection and enabled state to CoreCustomChip with the same six gray colors, and fills its
 * content slot with the given items in list order. Both parameters are Lists, which erase to the
 * same JVM type, so the distinct JvmName values keep the two JVM signatures apart. The first
 * overload takes plain drawable ids. The second takes triples of an optional leading icon, a text
 * and an optional trailing icon. In both, every tint comes from colors.contentColor(enabled,
 * selected), so the content follows the chip's state.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.internal.chip.ChipDefaults
import net.dravonix.designsystem.internal.chip.ChipSize
import net.dravonix.designsystem.internal.chip.ChipStyle
import net.dravonix.designsystem.internal.chip.CoreCustomChip
import net.dravonix.designsystem.theme.DravonixColor

// ================================================================================
// Filled Chip - Image Depth 스타일
// ================================================================================
/**
 * Image Depth 스타일의 Small 칩 — 아이콘 목록을 화살표 아이콘으로 구분해 보여줘요.
 */
@JvmName("chipsFilledDepthSmallSecondary01OnlyIcons")
@Composable
fun chipFilledDepthSmall01(
    stateInteractions: List<Int>,
    onClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    showCloseIcon: Boolean = true,
    selected: Boolean = false,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The same six colors are passed to the second overload, so both variants look alike in every
    // state.
    val colors = ChipDefaults.colors(
        DravonixColor.g10,
        DravonixColor.g20,
        DravonixColor.g10,
        DravonixColor.g100,
        DravonixColor.g100,
        DravonixColor.g50,
    )
    CoreCustomChip(
        onClick,
        onCloseClick,
        R.drawable.ic_x,
        true,
        showCloseIcon,
        selected,
        enabled,
        ChipStyle.FilledImageDepth,
        ChipSize.Small,
        colors,
        16.dp,
        modifier,
        interactionSource,
    ) {
        // Reading through the delegate subscribes this slot to the state, so the tints recompose
        // when enabled or selected changes.
        val contentColor by colors.contentColor(enabled, selected)
        // Three ids a, b, c give a, 8dp, arrow, 8dp, b, 8dp, arrow, 8dp, c. An empty list draws no
        // content inside the chip.
        stateInteractions.forEachIndexed { index, iconId ->
            // 두 번째 아이템부터 앞에 화살표 아이콘을 넣어 구분해요.
            if (index != 0) {
                Spacer(Modifier.width(8.dp))
                Icon(
                    resId = R.drawable.ic_arrow_right,
                    size = 16.dp,
                    tint = contentColor
                )
                Spacer(Modifier.width(8.dp))
            }

            Icon(
                resId = iconId,
                size = 16.dp,
                tint = contentColor
            )
        }
    }
}

/**
 * Image Depth 스타일의 Small 칩 — 아이콘과 텍스트 묶음 목록을 화살표 아이콘으로 구분해 보여줘요.
 */
@JvmName("chipsFilledDepthSmallSecondary01TextsAndIcons")
@Composable
fun chipFilledDepthSmall01(
    stateInteractions: List<Triple<Int?, String, Int?>>,
    onClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    showCloseIcon: Boolean = true,
    selected: Boolean = false,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The style and size are kept in locals because they are used twice: once for the chip shell
    // and once for chipTextStyle below, which keeps the text in line with the container.
    val containerStyle = ChipStyle.FilledImageDepth
    val sizePreset = ChipSize.Small
    val colors = ChipDefaults.colors(
        DravonixColor.g10,
        DravonixColor.g20,
        DravonixColor.g10,
        DravonixColor.g100,
        DravonixColor.g100,
        DravonixColor.g50,
    )
    CoreCustomChip(
        onClick,
        onCloseClick,
        R.drawable.ic_x,
        true,
        showCloseIcon,
        selected,
        enabled,
        containerStyle,
        sizePreset,
        colors,
        16.dp,
        modifier,
        interactionSource,
    ) {
        val style = ChipDefaults.chipTextStyle(sizePreset, containerStyle, selected, enabled)
        val contentColor by colors.contentColor(enabled, selected)

        // Each triple is destructured in place, so the order of its fields matters: leading icon
        // id, text, trailing icon id.
        stateInteractions.forEachIndexed { index, (leadingIconId, text, trailingIconId) ->
            // 두 번째 아이템부터 앞에 화살표 아이콘을 넣어 구분해요.
            if (index != 0) {
                Spacer(Modifier.width(8.dp))
                Icon(
                    resId = R.drawable.ic_arrow_right,
                    size = 16.dp,
                    tint = contentColor
                )
                Spacer(Modifier.width(8.dp))
            }

            // The 4dp gap sits on the text side of the icon, so a null leading icon leaves no
            // stray space. For example, (null, "A", null) draws only the text.
            leadingIconId?.let {
                Icon(
                    resId = it,
                    size = 16.dp,
                    tint = contentColor
                )
                Spacer(Modifier.width(4.dp))
            }

            // With one line and an ellipsis, long text is cut off instead of making the chip
            // taller.
            DravonixText(
                text = text,
                style = style,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = contentColor
            )

            // As with the leading icon, the gap comes before this icon and exists only when the
            // icon does.
            trailingIconId?.let {
                Spacer(Modifier.width(4.dp))
                Icon(
                    resId = it,
                    size = 16.dp,
                    tint = contentColor
                )
            }
        }
    }
}
