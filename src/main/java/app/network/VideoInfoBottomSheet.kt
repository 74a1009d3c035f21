/*
 * Shows a bottom sheet titled "video registration guide" whose content comes from
 * VideoInfoSheetContent.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.theme.DravonixColor

@Composable
internal fun VideoInfoBottomSheetContent(
    onPolicyClick: () -> Unit,
    onDismiss: () -> Unit
) {

    // Only the top two corners are rounded, so the sheet's bottom edge stays square against the
    // bottom of the screen.
    val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)

    // Both the dismiss action and the primary "OK" button call onDismiss, so confirming closes the
    // sheet the same way as dismissing it.
    BottomSheet(
        primaryButton = "확인",
        onDismiss = onDismiss,
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(DravonixColor.primary04),
        onPrimaryClick = onDismiss,
        title = "영상 등록 안내",
        content = VideoInfoSheetContent(onPolicyClick)
    )
}
