/*
 * Renders one row of a constraint layout: a clickable block with a title, a subtitle and an arrow
 * icon, followed by buttons only when the state's connection status is "REQUEST". When
 * showAcceptButton is set, accept and reject buttons are shown; otherwise a single cancel button
 * is shown. Each callback is bound to the current state through a remembered wrapper. The layout
 * scope is reset before the references are created. A snapshot of its helper hash is compared
 * after composing, so that sideEffect is scheduled only when the constraint helpers change.
 */
package app.network

import resources.AppResources

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.btnFilledTonalSmall01
import net.dravonix.designsystem.component.btnFilledTonalSmall03
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Constraint layout content: a clickable title/subtitle row and, for requests,
 * accept and reject buttons or a cancel button.
 */
internal class ActionRowContent(
    val trigger: MutableState<Unit>,
    val layoutScope: ConstraintLayoutScope,
    val sideEffect: () -> Unit,
    val onActionClick: (ScreenUiState) -> Unit,
    val state: ScreenUiState,
    val showAcceptButton: Boolean,
    val onAccept: Function2<*, *, *>,
    val onReject: (ScreenUiState) -> Unit,
    val onCancel: (ScreenUiState) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writes the trigger state on every composition of this content; whether readers of it are
        // invalidated depends on that state's equality policy.
        trigger.value = Unit
        // The hash is taken before reset so the comparison at the end can tell whether this pass
        // produced different helpers than the previous one.
        val helpersHashCode = layoutScope.helpersHashCode
        layoutScope.reset()
        with(layoutScope) {
            // The third reference is shared: the reject button and the cancel button both use it,
            // and the if/else below composes only one of them at a time.
            val (tokenRow, tokenAcceptButton, token2) = createRefs()
            // Modifier order matters here. The 14dp start padding sits outside the clipped,
            // clickable area, while the 4dp padding lies inside it, so the rounded click region
            // surrounds the text with a 4dp margin.
            Row(
                modifier = androidx.compose.ui.Modifier
                    .padding(start = 14.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .clickable(onClick = remember(onActionClick, state) {
                        ItemCallbackAction(onActionClick, state)
                    })
                    .padding(4.dp)
                    .constrainAs(
                        tokenRow,
                        remember(state, showAcceptButton, tokenAcceptButton, token2) {
                            // The row's constraints depend on showAcceptButton and both button
                            // references, so they are recreated whenever any of these keys
                            // changes.
                            ExpandedChainConstraints(state, showAcceptButton, tokenAcceptButton, token2)
                        }
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The outer row aligns to Top, but this column overrides it and centres itself
                // vertically within the row.
                Column(
                    modifier = androidx.compose.ui.Modifier.align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is limited to one line and ends in an ellipsis when it is too
                    // long. The subtitle below follows the same rule.
                    DravonixText(
                        text = state.icon().title,
                        style = DravonixFont.b2sb14,
                        modifier = Modifier,
                        color = DravonixColor.G100,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Row(
                        modifier = androidx.compose.ui.Modifier
                            .padding(top = 2.dp)
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        DravonixText(
                            text = state.icon().subtitle,
                            style = DravonixFont.b3r13,
                            modifier = androidx.compose.ui.Modifier.align(Alignment.CenterVertically),
                            color = DravonixColor.G80,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        // A 16dp arrow is centred vertically beside the subtitle.
                        Image(
                            painter = painterResource(
                                id = AppResources.Drawables.ic_arrow_right_16_ver01
                            ),
                            contentDescription = "",
                            modifier = Modifier.size(16.dp).align(Alignment.CenterVertically)
                        )
                    }
                }
            }
            // This is an exact, case-sensitive string comparison. A status of "request" or any
            // other value shows only the row, with no buttons.
            if ((state.connectionStatus) == "REQUEST") {
                if (showAcceptButton) {
                    // The accept button's constraints refer to the reject button's reference, so
                    // its position follows that of the reject button.
                    btnFilledTonalSmall01(
                        "받기",
                        modifier = androidx.compose.ui.Modifier
                            .padding(start = 8.dp)
                            .width(57.dp)
                            .constrainAs(
                                tokenAcceptButton,
                                remember(token2) {
                                    EndToRefConstraints(token2)
                                }
                            ),
                        onClick = remember(onAccept, state) {
                            IdCallbackWrapper(onAccept, state)
                        }
                    )
                    // Remembered with no keys, so the same constraint object is kept for as long
                    // as this call stays in the composition.
                    btnFilledTonalSmall03(
                        "거절",
                        modifier = androidx.compose.ui.Modifier
                            .padding(start = 8.dp)
                            .width(57.dp)
                            .constrainAs(
                                token2,
                                remember {
                                    EndOnlyConstraints
                                }
                            ),
                        onClick = remember(onReject, state) {
                            BoundReadAction(onReject, state)
                        }
                    )
                } else {
                    // This cancel button takes the same reference and 57dp width as the reject
                    // button, so it fills the slot the reject button would use.
                    btnFilledTonalSmall03(
                        "취소",
                        modifier = androidx.compose.ui.Modifier
                            .padding(start = 8.dp)
                            .width(57.dp)
                            .constrainAs(
                                token2,
                                remember {
                                    ParentEdgeConstraints
                                }
                            ),
                        onClick = remember(onCancel, state) {
                            BoundActionCall(onCancel, state)
                        }
                    )
                }
            }
        }
        // Schedules sideEffect to run after the composition commits, and only when the helper hash
        // changed during this pass.
        if (layoutScope.helpersHashCode != helpersHashCode) {
            SideEffect(sideEffect)
        }
    }
}
