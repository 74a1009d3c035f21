/*
 * Renders a titled section of stat rows. Each row shows a check icon for its pick order, the stat
 * name and its value. Taps report the stat's id upward, and all selection and disabled state comes
 * from StatUiModel, so a row reflects only the model it is given. Disabled rows cannot be clicked
 * and show a notice in place of the value.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import app.network.StatUiModel.SelectedOrder

/**
 * Only labels are drawn; statPriorities is accepted but not read here. The callback gets each
 * label's id.
 */
@Composable
fun StatSectionCompose(
    labels: List<StatUiModel>,
    statPriorities: List<StatUiModel>,
    onSelected: (Long) -> Unit
) {
    Section(
        title = "매장 성과",
        subTitle = "매장 홈 메인에 자랑하고 싶은 항목 3개를 선택해 주세요.",
        content = {
            Column {
                // Spacers go only between rows: with three labels, indexes 1 and 2 each get one,
                // giving two 8dp gaps.
                labels.forEachIndexed { idx, label ->
                    if (idx != 0)
                        Spacer(modifier = Modifier.height(8.dp))

                    // Binds the label's id into the callback so Item itself never needs the id.
                    Item(
                        label = label,
                        onSelected = { onSelected(label.id) }
                    )
                }
            }
        }
    )
}

@Composable
private fun Item(
    label: StatUiModel,
    onSelected: () -> Unit
) {
    // Modifier order matters: clip comes before background so the fill is rounded, and padding
    // comes last so the 12dp inset lies inside the bordered, clickable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(if (!label.disabled) DravonixColor.primary04 else DravonixColor.g10)
            .border(1.dp, DravonixColor.g20, RoundedCornerShape(4.dp))
            .clickable(enabled = !label.disabled, onClick = onSelected)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Image(
            painter = painterResource(
                id = when (label.selectedOrder) {
                    SelectedOrder.FIRST -> DomeDrawables.ic_checkcircleno1_filled_24_pink60_ver01
                    SelectedOrder.SECOND -> DomeDrawables.ic_checkcircleno2_filled_24_pink60_ver01
                    SelectedOrder.THIRD -> DomeDrawables.ic_checkcircleno3_filled_24_pink60_ver01
                    else -> DomeDrawables.ic_checkcircle_filled_24_gray30_ver01
                }
            ),
            contentDescription = "select stat button"
        )
        // The name dims from g100 to g50 when the row is disabled.
        DravonixText(
            text = label.name,
            style = DravonixFont.sh3r16,
            color = if (!label.disabled)
                DravonixColor.g100
            else
                DravonixColor.g50
        )
        // Disabled rows swap the value for a one-line notice, cut with an ellipsis if it
        // overflows.
        if (!label.disabled) {
            DravonixText(
                text = label.value,
                style = DravonixFont.sh3sb16,
                color = DravonixColor.g100
            )
        } else {
            DravonixText(
                text = "(1시간 내 활성화 예정)",
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = DravonixFont.b2r14,
                color = DravonixColor.g50
            )
        }
    }
}
