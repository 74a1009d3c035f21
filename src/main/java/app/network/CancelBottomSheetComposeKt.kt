/*
 * CancelBottomSheetCompose builds a bottom sheet that shows why an enrollment was cancelled. The
 * sheet shows the record's note, a numbered list holding the record's name, a dashed separator, a
 * confirmation question and a centred footnote. Its height is capped at 80% of the window height.
 * Dismissing the sheet hides the given BottomSheetState from a coroutine. DashLine draws the
 * dashed separator and is also visible to the rest of the module.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEachIndexed
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.border.dashedBorder
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberBottomSheetState

@Composable
fun CancelBottomSheetCompose(
    enrollmentRecord: EnrollmentRecord = EnrollmentRecord(),
    state: BottomSheetState = rememberBottomSheetState(),
) {
    // The scope is remembered with the composition, so it is cancelled when the sheet leaves.
    // onDismiss is a plain callback, so the suspending hide() has to be launched in this scope.
    val scope = rememberCoroutineScope()
    // The sheet may take at most 80% of the window height
    val maxHeightCap = with(LocalDensity.current) {
        (LocalWindowInfo.current.containerSize.height * 0.8f).toDp()
    }
    // The list always holds exactly one entry, so the count heading shows 1 and the loop renders a
    // single row. For example, a name "A" gives the row "\t1. A".
    val selectedForms = listOf(enrollmentRecord.name)
    // The ColumnScope argument is ignored. BottomSheet's content block passes its own receiver in
    // only to satisfy the lambda's type.
    val composition = @Composable { _: ColumnScope ->
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 16.dp,end = 16.dp, top = 24.dp, bottom = 28.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                Text(AnnotatedString("\uD83D\uDCCC \uCDE8\uC18C \uC0AC\uC720"), style = DravonixFont.B2b14)
                // The note is shown verbatim. An empty note still adds a Text, and so still takes
                // a 24dp gap in the spaced column.
                Text(enrollmentRecord.note, style = DravonixFont.B4r12)
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The count is interpolated from selectedForms.size, so it always matches the
                    // number of rows rendered below it.
                    Text(
                        text = "\uD83D\uDD0E \uD655\uC778\uB41C \uC0C1\uD488 ${selectedForms.size}\uAC74",
                        style = DravonixFont.B2b14,
                        color = DravonixColor.G100
                    )
                    Column {
                        // idx is zero-based, which is why the row label adds 1.
                        selectedForms.fastForEachIndexed { idx, data ->
                            Column(
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // The leading tab indents each numbered row under the count
                                // heading.
                                Text(
                                    text = "\t${idx+1}. ${data}",
                                    style = DravonixFont.B4b12
                                )
                            }
                        }

                        // There is 8dp of space above the dashed line and 12dp below it, so the
                        // question sits further from the line than the list does.
                        Spacer(modifier = Modifier.size(8.dp))
                        DashLine()
                        Spacer(modifier = Modifier.size(12.dp))
                        Text(
                            text = "\uC704 \uC81C\uD488\uC758 \uC2E0\uCCAD\uC744 \uCDE8\uC18C\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?",
                            style = DravonixFont.B2b14,
                            color = DravonixColor.G100
                        )
                    }

                }
                HorizontalDivider(color = DravonixColor.G30)
                // The explicit newline forces a two-line layout regardless of width, and both
                // lines are centred across the full width.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    text = "신청 취소 시, 선택된 \uC0C1품의 신청이 삭제되며\n 더 이상 구매 또는 등록이 되지 않습니다.",
                    style = DravonixFont.B4b12,
                    color = DravonixColor.G100,
                )
                // Inside spacedBy(24.dp), this spacer adds one more gap. Below the footnote that
                // gives 24 + 8 + the 28dp bottom padding, or 60dp in total.
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
    }

    // For example, a window 2000px high at density 2.5 gives 1600px, so the cap passed to heightIn
    // is 640dp.
    BottomSheet(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = maxHeightCap),
        onDismiss = { scope.launch { state.hide() } },
        title = "취소 사유 안내",
        content = { composition(this) },
    )
}

/**
 * A full-width spacer 1dp tall whose only visible content is a G30 dashed border, with 3dp dashes
 * and 3dp gaps.
 */
@Composable
internal fun DashLine() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .dashedBorder(width = 1.dp, color = DravonixColor.G30, on = 3.dp, off = 3.dp)
    )
}
