/*
 * Renders the read-only body of a cancellation sheet from one EnrollmentRecord and a list of its
 * attendees. The class holds both values and exposes its UI as an invoke operator on ColumnScope,
 * so a caller inside a Column-scoped content block can use the instance as if it were a call. A
 * scrollable column shows the record's description, a product row with image and name, and then a
 * tinted summary box with the cancel date, the attendee count and one line per attendee.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Keeps no state beyond the two constructor values. The attendee list drives both the count row
 * and the option list, so those two always agree.
 */
class CancelBottomSheetContent(
    private val record: EnrollmentRecord,
    private val attendees: List<EnrollmentRecord.Attendee>,
) {
    /**
     * This is an extension on ColumnScope, so it can only be invoked where a ColumnScope receiver
     * is in scope. The body never uses that receiver and builds its own Column instead.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // verticalScroll lets a long description or many attendees scroll inside the sheet. The
        // remembered scroll state keeps the position across recompositions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            VerticalSpacer(4.dp)
            DravonixText(
                text = record.description,
                style = DravonixFont.b2r14,
                color = DravonixColor.G80,
            )

            VerticalSpacer(26.dp)

            DravonixText(
                text = "촬영제품 정보",
                style = DravonixFont.b1sb15,
                color = DravonixColor.G100,
            )

            VerticalSpacer(16.dp)

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image is a fixed 60dp square with 6dp corners, and the placeholder settings
                // are passed straight through to the design-system component.
                DravonixPlaceholderImage(
                    imageUrl = record.imageUrl,
                    shape = RoundedCornerShape(6.dp),
                    placeholderState = PlaceholderState.GOODS,
                    placeholderColorState = PlaceholderColorState.WHITE,
                    modifier = Modifier.size(60.dp)
                )
                HorizontalSpacer(16.dp)
                // Product names longer than two lines end in an ellipsis, which keeps the row
                // bounded beside the 60dp image.
                DravonixText(
                    text = record.productName,
                    style = DravonixFont.b2sb14,
                    color = DravonixColor.G100,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }

            VerticalSpacer(16.dp)

            // Modifier order matters here. clip comes before background, so the G05 fill gets the
            // rounded corners. padding follows background, so the 16/20dp inset falls inside the
            // tinted area.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(DravonixColor.G05)
                    .padding(horizontal = 16.dp, vertical = 20.dp)
                    .fillMaxWidth(),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    DravonixText(text = "취소 일자", style = DravonixFont.b2r14, color = DravonixColor.G80)
                    DravonixText(text = record.cancelDate, style = DravonixFont.b2r14, color = DravonixColor.G100)
                }

                VerticalSpacer(12.dp)
                // Each pair of summary rows is separated by a divider with 12dp above and below
                // it.
                Divider()
                VerticalSpacer(12.dp)

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    DravonixText(text = "취소 완료 수량", style = DravonixFont.b2r14, color = DravonixColor.G80)
                    // The count is the size of the attendee list, not a field of the record, so an
                    // empty list shows 0.
                    DravonixText(text = attendees.size.toString(), style = DravonixFont.b2r14, color = DravonixColor.G100)
                }

                VerticalSpacer(12.dp)
                Divider()
                VerticalSpacer(12.dp)

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    DravonixText(text = "촬영 취소 옵션", style = DravonixFont.b2r14, color = DravonixColor.G80)

                    // Attendee names stack right-aligned, opposite the label. An empty list leaves
                    // this column blank.
                    Column(
                        horizontalAlignment = Alignment.End
                    ) {
                        // With three attendees, indices 0 and 1 are each followed by a 4dp spacer
                        // and index 2 is not.
                        attendees.forEachIndexed { index, name ->
                            DravonixText(text = name.displayName(), style = DravonixFont.b2r14, color = DravonixColor.G100)
                            // spacing only between entries, not after the last one
                            if (index != attendees.lastIndex) VerticalSpacer(4.dp)
                        }
                    }
                }
            }

            // The 20dp bottom gap sits inside the scrolling column, so it scrolls with the
            // content.
            VerticalSpacer(20.dp)
        }
    }
}
