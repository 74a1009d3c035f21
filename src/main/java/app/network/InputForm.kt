/*
 * Composables that build a reservation pane. ReservationPane hands title, optional action and body
 * slots to ModifiedSectionContent inside a full-width Box, passing the same onClose to both the
 * close button and the body. For non-members it draws a translucent overlay over the whole Box.
 * The private helpers draw a bordered date row with a close icon and a bordered row button with a
 * trailing arrow.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The nullable timestamp is forwarded unchanged to ReservationPaneContent, so any null handling
 * happens there.
 */
@Composable
fun ReservationPane(
    title: String,
    message: String,
    isMember: Boolean,
    timestamp: Long? = null,
    onClose: () -> Unit,
    onAction: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        ModifiedSectionContent(
            title = { ReservationPaneTitle(title = title) },
            action = if (isMember) {
                { ReservationPaneCloseButton(onClose) }
            } else {
                null
            },
            content = {
                ReservationPaneContent(
                    timestamp = timestamp,
                    message = message,
                    isMember = isMember,
                    onClose = onClose,
                    onAction = onAction,
                )
            },
        )
        // Non-members see the pane covered by the members-only notice
        if (isMember.not()) NonMembershipOverlay()
    }
}

@Composable
private fun ReservedDateTimeBox(timestamp: Long, onClose: () -> Unit) {

    // The keyed remember rebuilds the formatted date only when timestamp changes, and reuses it
    // across other recompositions.
    val date by remember(timestamp) { derivedStateOf { ReservationDateFormatter(timestamp) } }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .requiredHeight(48.dp)
            .border(1.dp, DravonixColor.G20, RoundedCornerShape(4.dp))
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        DravonixText(date, DravonixFont.B2sb14, color = DravonixColor.G100)
        // The weighted spacer takes all leftover width, so the close icon stays at the end even
        // when the date text is short.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            id = R.drawable.ic_x,
            size = 16.dp,
            onClick = onClose,
        )
    }
}

@Composable
private fun ReservationSettingButton(label: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, DravonixColor.G20, RoundedCornerShape(6.dp))
            .clickable(onClick = onClick)
            .padding(start = 16.dp, top = 13.dp, end = 12.dp, bottom = 13.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        DravonixText(label, DravonixFont.B2sb14, color = DravonixColor.G100)
        Icon(id = R.drawable.ic_arrow_right, size = 16.dp, tint = DravonixColor.G100)
    }
}

/**
 * The BoxScope receiver is what allows matchParentSize. The overlay takes the Box's size after the
 * other children are measured, so it never makes the pane larger.
 */
@Composable
private fun BoxScope.NonMembershipOverlay() {
    Box(
        modifier = Modifier
            .matchParentSize()
            .background(
                brush = Brush.verticalGradient(
                    colorStops = arrayOf(
                        0.0f to Color.White.copy(alpha = 0.50f),
                        0.5f to Color.White.copy(alpha = 0.90f),
                        1.0f to Color.White.copy(alpha = 0.90f),
                    ),
                ),
            ),
        contentAlignment = Alignment.Center,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            Icon(id = R.drawable.ic_info_filled, size = 16.dp, tint = DravonixColor.Primary01)
            // The notice text says the feature is for membership holders only.
            DravonixText("멤버십 회원 전용 기능", DravonixFont.B2sb14, DravonixColor.Gradient)
        }
    }
}
