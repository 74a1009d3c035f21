/*
 * Renders one lazy-list section for editing user info: a title and subtitle, a first checkable row
 * with a separate arrow, a second checkable row with three numbered sub-options, and two bulleted
 * notes. Every check mark is read from the passed TimerState, and every tap is only forwarded to a
 * caller-supplied lambda, so nothing here changes state by itself. The caller must update
 * TimerState and recompose for a tap to show. A small private helper picks between a confirmation
 * icon and an error message from the same state type.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/**
 * Confirmation takes precedence: when isConfirmed is true the check icon shows even if showError
 * is also true, and when both are false nothing is emitted at all.
 */
@androidx.compose.runtime.Composable
private fun connectionStatus(timerState: app.network.TimerState, ) {
    if (timerState.isConfirmed) {
        net.dravonix.designsystem.component.Icon(icRes = net.dravonix.designsystem.R.drawable.ic_check, sizeDp = 16.dp)
    } else if (timerState.showError) {
        // The message is built from the current error value through TimerState.errorText rather
        // than stored as text on the state.
        DravonixText(text = TimerState.errorText(timerState.error), style = net.dravonix.designsystem.theme.DravonixFont.b2r14, color = net.dravonix.designsystem.theme.DravonixColor.error)
    }
}

/**
 * Declared on LazyItemScope, so it can only be called inside a lazy list item. The three
 * onFlowClick lambdas map in order to the numbered sub-options 1, 2 and 3.
 */
@androidx.compose.runtime.Composable
private fun androidx.compose.foundation.lazy.LazyItemScope.userInfoEditItem(
    onSecondClick: () -> Unit,
    onFirstClick: () -> Unit,
    onArrowClick: () -> Unit,
    timerState: TimerState,
    onFlowClick3: () -> Unit,
    onFlowClick4: () -> Unit,
    onFlowClick5: () -> Unit,
) {
    Column {
        DravonixText(
            text = androidx.compose.ui.res.stringResource(net.dravonix.designsystem.R.string.loc_ggurumi_9),
            style = net.dravonix.designsystem.theme.DravonixFont.sh3sb16,
            color = net.dravonix.designsystem.theme.DravonixColor.g100,
        )
        VerticalSpacer(height = 4.dp)
        DravonixText(
            text = androidx.compose.ui.res.stringResource(net.dravonix.designsystem.R.string.loc_text_2256),
            style = net.dravonix.designsystem.theme.DravonixFont.b4r12,
            color = net.dravonix.designsystem.theme.DravonixColor.g70,
        )
        VerticalSpacer(height = 16.dp)

        // 첫 번째 체크 항목
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The clip comes before rippleClickable so the ripple stays inside the 4dp rounded
            // corners. The end padding comes after it, so those 4dp are part of the tappable area.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .rippleClickable{
                        onFirstClick()
                    }
                    .padding(
                        end = 4.dp
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                net.dravonix.designsystem.component.Icon(
                    icRes = if (timerState.isPrimaryChecked) {
                        net.dravonix.designsystem.R.drawable.ic_checkcircle_on
                    } else {
                        net.dravonix.designsystem.R.drawable.ic_checkcircle_off
                    },
                    sizeDp = 24.dp,
                )
                // With weight(1f, fill = false), a long label can only take the width left beside
                // the icon and wraps there, while a short label keeps its natural width instead of
                // stretching.
                DravonixText(
                    modifier = Modifier.weight(1f, fill = false),
                    text = androidx.compose.ui.res.stringResource(net.dravonix.designsystem.R.string.loc_ggurumi_5),
                    style = net.dravonix.designsystem.theme.DravonixFont.b2r14,
                    color = net.dravonix.designsystem.theme.DravonixColor.g100,
                )
            }
            // The arrow sits outside the clickable inner row and has its own onClick, so tapping
            // it calls only onArrowClick and not onFirstClick.
            net.dravonix.designsystem.component.Icon(
                icRes = net.dravonix.designsystem.R.drawable.ic_arrow_right,
                sizeDp = 16.dp,
                onClick = {
                    onArrowClick()
                },
            )
        }
        VerticalSpacer(height = 12.dp)

        // 두 번째 체크 항목
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .rippleClickable {
                    // The tap is only reported. Whether the sub-options become checked is decided
                    // by whoever handles onSecondClick.
                    onSecondClick()
                }
                .padding(
                    end = 4.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // This row has no flag of its own: it shows as checked when any sub-option is checked.
            // For example, only isSecondOptionChecked true gives ic_checkcircle_on, and all three
            // false gives ic_checkcircle_off.
            net.dravonix.designsystem.component.Icon(
                icRes = if (timerState.isFirstOptionChecked || timerState.isSecondOptionChecked || timerState.isThirdOptionChecked) {
                    net.dravonix.designsystem.R.drawable.ic_checkcircle_on
                } else {
                    net.dravonix.designsystem.R.drawable.ic_checkcircle_off
                },
                sizeDp = 24.dp,
            )
            DravonixText(
                modifier = Modifier.weight(1f, fill = false),
                text = androidx.compose.ui.res.stringResource(net.dravonix.designsystem.R.string.loc_text_835),
                style = net.dravonix.designsystem.theme.DravonixFont.b2r14,
                color = net.dravonix.designsystem.theme.DravonixColor.g100,
            )
        }
        VerticalSpacer(height = 8.dp)
        // The 16dp start padding indents the sub-options and notes under the second row, marking
        // them as belonging to it.
        Column(
            modifier = Modifier.padding(
                start = 16.dp
            )
        ) {
            // FlowRow puts the three items on as many lines as the width needs, with 8dp gaps both
            // between items and between lines.
            androidx.compose.foundation.layout.FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each item pairs one listNumber with its matching flag and callback: 1 uses
                // isFirstOptionChecked and onFlowClick3, 2 uses the second flag and onFlowClick4,
                // and 3 uses the third flag and onFlowClick5.
                userInfoEditListItem(
                    text = androidx.compose.ui.res.stringResource(net.dravonix.designsystem.R.string.loc_text_836),
                    listNumber = 1,
                    isChecked = timerState.isFirstOptionChecked,
                    onItemClick = { onFlowClick3() },
                    onTickClick = {

                    },
                )
                userInfoEditListItem(
                    text = androidx.compose.ui.res.stringResource(net.dravonix.designsystem.R.string.loc_text_837),
                    listNumber = 2,
                    isChecked = timerState.isSecondOptionChecked,
                    onItemClick = { onFlowClick4() },
                    onTickClick = {

                    },
                )
                userInfoEditListItem(
                    text = androidx.compose.ui.res.stringResource(net.dravonix.designsystem.R.string.loc_text_838),
                    listNumber = 3,
                    isChecked = timerState.isThirdOptionChecked,
                    onItemClick = { onFlowClick5() },
                    onTickClick = {

                    },
                )
            }
            VerticalSpacer(height = 8.dp)
            // The extra 8dp start padding puts the notes 24dp from the section edge, and they use
            // the same small grey style as the subtitle.
            net.dravonix.ssmarket.core.ui.compose.component.text.BulletedTexts(
                modifier = Modifier
                    .padding(
                        start = 8.dp
                    ),
                textList = listOf(
                    androidx.compose.ui.res.stringResource(net.dravonix.designsystem.R.string.loc_ggurumi_10),
                    androidx.compose.ui.res.stringResource(net.dravonix.designsystem.R.string.loc_text_1507)
                ),
                textStyle = net.dravonix.designsystem.theme.DravonixFont.b4r12,
                textColor = net.dravonix.designsystem.theme.DravonixColor.g70,
            )
        }
    }
}
