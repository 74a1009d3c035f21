/*
 * Renders one row of a goods list: a 68dp thumbnail, a title, a like count and subtitle, a
 * trailing control, and an optional grid of reservation chips below. The caller owns all state;
 * the composable only reads isEditMode, isDisabled and selectedIds and reports taps through three
 * callbacks. Outside edit mode a tap on the body calls onClick and the trailing button calls
 * onSettingClick. In edit mode taps select instead, passing either the item's own id or a
 * reservation's id to onItemClick, and both kinds of id are looked up in the same selectedIds set.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineRoundSmall05
import net.dravonix.designsystem.component.chipOutlineMedium02
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The modifier applies only to the outer column; every inner element builds its own Modifier, so
 * caller padding or size does not reach the rows or chips.
 */
@Composable
fun ItemCompose(
    id: Long,
    title: String,
    likeCount: Int,
    imageUrl: String,
    subtitle: String,
    isOnSale: Boolean,
    isEditMode: Boolean,
    isDisabled: Boolean,
    reservations: List<GoodsUpItem.Reservation>,
    selectedIds: Set<Long>,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onSettingClick: () -> Unit,
    onItemClick: (Long) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 편집 모드에서 예약이 없을 때만 행 전체로 선택
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .clickable(enabled = isEditMode && reservations.isEmpty() && !isDisabled) {
                    // Reachable only when the row has no reservations; with reservations,
                    // selection moves to the individual chips below, so the whole row is not a tap
                    // target.
                    onItemClick(id)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
                // The inner area takes the width left after the trailing control. It attaches
                // onClick only outside edit mode; in edit mode it adds no clickable, so taps reach
                // the outer row's selection handler instead.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(6.dp))
                        .then(if (isEditMode) Modifier else Modifier.clickable(onClick = onClick)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Box(contentAlignment = Alignment.TopStart) {
                    DravonixPlaceholderImage(
                        imageUrl = imageUrl,
                        shape = RoundedCornerShape(6.dp),
                        placeholderState = PlaceholderState.GOODS,
                        color = PlaceholderColorState.WHITE,
                        modifier = Modifier.size(68.dp),
                    )
                    // When isOnSale is false, a dimmed box of the same 68dp size and shape is
                    // stacked over the thumbnail, and a two-line label is centered on it; TopStart
                    // alignment keeps the overlay flush with the image.
                    if (isOnSale.not()) {
                        Box(
                            modifier = Modifier
                                .size(68.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .background(DravonixColor.b40)
                        )
                        DravonixText(
                            text = "끌올\n불가",
                            style = DravonixFont.b2sb14,
                            color = DravonixColor.primary04,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }

                }
                HorizontalSpacer(12.dp)
                // Weight 1 lets the text column shrink, so a long title ellipsizes on one line
                // instead of pushing the trailing control out of the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DravonixText(title, style = DravonixFont.b1r15, color = DravonixColor.g100, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.fillMaxWidth())
                    VerticalSpacer(4.dp)
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                        Icon(DesignResources.DrawableIds.ic_zzim_16, size = 16.dp, tint = DravonixColor.g50)
                        HorizontalSpacer(2.dp)
                        DravonixText("$likeCount", style = DravonixFont.b2sb14, color = DravonixColor.g70)
                        HorizontalSpacer(4.dp)
                        // A 3dp circular dot separates the like count from the subtitle.
                        Box(modifier = Modifier.size(3.dp).clip(CircleShape).background(DravonixColor.g30))
                        HorizontalSpacer(4.dp)
                        DravonixText(subtitle, style = DravonixFont.b4r12, color = DravonixColor.g70)
                    }
                }
            }

            // Disabled items get no trailing control. In edit mode the check circle appears only
            // when there are no reservations, matching the condition under which the outer row is
            // clickable. Outside edit mode the settings button appears whether or not reservations
            // exist.
            if (isDisabled.not()) {
                HorizontalSpacer(12.dp)
                if (isEditMode) {
                    if (reservations.isEmpty()) {
                        Icon(
                            id = if (selectedIds.contains(id)) R.drawable.ic_checkcircle_on else R.drawable.ic_checkcircle_off,
                            size = 24.dp,
                            modifier = Modifier,
                        )

                    }
                } else {
                    btnOutlineRoundSmall05(text = "시간설정", onClick = onSettingClick)
                }
            }
        }


        // 하단 예약 목록: 좌/우 2개, 좁으면 1개
        if (reservations.isNotEmpty()) {
            VerticalSpacer(16.dp)
            // 360dp 이하일 때 1개 모드로 렌더링
            val windowInfo = LocalWindowInfo.current
            // The window's container width is converted from pixels to dp with the current
            // density. For example, 1080px at density 3.0 gives 360dp, which counts as narrow,
            // while 1440px at density 3.0 gives 480dp and uses two columns.
            val isNarrow = with(LocalDensity.current) {
                windowInfo.containerSize.width.toDp() <= 360.dp
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // In narrow mode each reservation gets its own full-width chip, and the chips are
                // stacked with 12dp spacing from the parent column.
                if (isNarrow) {
                    reservations.forEach { res ->
                        val isSelected = selectedIds.contains(res.id)
                        // The chip color follows selectedIds even outside edit mode, while
                        // selected, selectable and the check icon all require edit mode. The
                        // onClick lambda passes the reservation id to onItemClick in every mode,
                        // and enabled is passed as !isDisabled.
                        chipOutlineMedium02(
                            text = res.title,
                            onClick = {
                                onItemClick(res.id)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            iconRes = if (isEditMode && !isDisabled) R.drawable.ic_check else null,
                            color = if (isSelected) DravonixColor.primary05 else DravonixColor.g40,
                            selectable = isEditMode && !isDisabled,
                            selected = isEditMode && isSelected,
                            enabled = !isDisabled,
                            textAlign = if (isEditMode) null else TextAlign.Center
                        )
                    }
                } else {
                    // 2개씩 한 줄(기본)
                    val groupsOfTwo = reservations.chunked(2)
                    // chunked(2) keeps the original order; for example, five reservations become
                    // rows of 2, 2 and 1 chips, each row spaced 8dp horizontally.
                    groupsOfTwo.forEach { pair ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            pair.forEach { res ->
                                val isSelected = selectedIds.contains(res.id)
                                // As in the narrow layout, the check icon appears only in edit
                                // mode and only for an item that is not disabled.
                                chipOutlineMedium02(
                                    text = res.title,
                                    onClick = {
                                        onItemClick(res.id)
                                    },
                                    modifier = Modifier.weight(1f),
                                    iconRes = if (isEditMode && !isDisabled) R.drawable.ic_check else null,
                                    color = if (isSelected) DravonixColor.primary05 else DravonixColor.g40,
                                    selectable = isEditMode && !isDisabled,
                                    selected = isEditMode && isSelected,
                                    enabled = !isDisabled,
                                    textAlign = if (isEditMode) null else TextAlign.Center
                                )
                            }
                            // Without this spacer, a lone last chip with weight(1f) would fill the
                            // whole width. The spacer takes the other half, so the chip lines up
                            // with the left column above.
                            if (pair.size < 2) Spacer(Modifier.weight(1f))
                        }
                    }
                }
            }
            // This closing gap mirrors the 16dp spacer above the chips and is added only when
            // reservations exist.
            VerticalSpacer(16.dp)
        }
    }
}
