/*
 * Shows one connection's label as a single-line text followed by a 16dp right arrow, built inside
 * an existing ConstraintLayout scope. Each invocation writes the shared Unit state, records the
 * scope's helper hash, resets the scope and re-creates two references joined in a packed chain. If
 * the helpers built in this pass differ from the ones seen before the reset, onHelpersChanged runs
 * as a side effect.
 */
package app.network

import resources.AppResources

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

class ArrowItemContent(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val connectionInfo: TransferHistoryEvents.ConnectionInfo
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        state.value = Unit
        with(scope) {
            // This hash is taken before the reset so it can be compared with the hash after the
            // chain below is re-created.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            val (refCounts, refCounts2) = createRefs()

            // 텍스트 + 화살표 이미지 체인 만들기
            createHorizontalChain(
                refCounts,
                refCounts2,
                chainStyle = ChainStyle.Packed(0f)
            )

            // Because the chain is packed with bias 0, the label and arrow sit together at the
            // start and any spare width falls after the arrow.
            DravonixText(
                connectionInfo.label.text,
                DravonixFont.b2sb14,
                Modifier
                    .wrapContentWidth()
                    .constrainAs(refCounts) {
                        start.linkTo(parent.start)
                        end.linkTo(refCounts2.start)
                        // The label wraps its text but may shrink between the parent start and the
                        // arrow, so a long label is cut to one ellipsized line instead of pushing
                        // the arrow out.
                        width = Dimension.preferredWrapContent
                    },
                color = DravonixColor.g100,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Start
            )

            Image(
                painterResource(AppResources.ArrowDrawables.ic_arrow_right_16_ver01),
                contentDescription = "",
                Modifier
                    .size(16.dp)
                    .constrainAs(refCounts2) {
                        start.linkTo(refCounts.end)
                        end.linkTo(parent.end)
                        // The top and bottom links centre the arrow vertically; the label gets no
                        // vertical links.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.preferredWrapContent
                    }
            )


            // The chain counts as a helper. When the hash differs across the reset and rebuild,
            // the callback is deferred with SideEffect so it runs only after this composition is
            // applied.
            if (scope.helpersHashCode != helpersHashCode) {
                SideEffect(onHelpersChanged)
            }
        }
    }
}
