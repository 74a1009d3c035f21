/*
 * Shows a modal bottom sheet over a full-screen backdrop, sliding it in and out with the visible
 * flag. Comparing downloaded with total decides the primary button's label and callback. The body
 * receives the progress values unchanged.
 */
package app.network

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.click.noRippleClickable
import kotlin.math.roundToInt

@Composable
fun ImageDownloadBottomSheet(
    visible: Boolean,
    isEnabled: Boolean,
    title: String,
    message: String,
    downloaded: Long,
    total: Long,
    onSave: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit
) {
    // Scales the window container height by 0.9 and rounds it, so 2000 becomes 1800; this value
    // caps the sheet height below.
    val screenHeight = LocalWindowInfo.current.containerSize
        .height
        .let { (it * 0.9).roundToInt() }     // 최대 90 % 높이

    // True only while downloaded is below total: 40 of 100 counts as incomplete, while 100 of 100,
    // 0 of 0 or 120 of 100 count as complete.
    val isDownloadIncomplete = downloaded < total

    // The backdrop fills the screen, and any tap that reaches it calls onDismiss without a ripple.
    Box(
        Modifier
            .fillMaxSize()
            .background(DravonixColor.b50)
            .noRippleClickable(onClick = onDismiss)
    ) {
        // The empty click handler consumes taps on the sheet area, so they do not fall through to
        // the backdrop's dismiss handler.
        Box(
            Modifier
                .fillMaxWidth()
                .heightIn(max = screenHeight.dp)
                .align(Alignment.BottomCenter)
                .noRippleClickable { }
        ) {
            // The offset lambdas return the full height, so the sheet enters from below its final
            // position and exits downward.
            AnimatedVisibility(
                visible = visible,
                enter = slideInVertically(tween(), { it }),
                exit     = slideOutVertically(tween(), { it })
            ) {
                val smallButtonText = stringResource(Res.string.loc_text_2149)
                // While the download is incomplete, the first label is the fixed literal and the
                // action is onRetry; otherwise the resource label and onSave are used.
                BottomSheet(
                    if (isDownloadIncomplete)
                        "신상캐시 충전하기" else
                        stringResource(Res.string.loc_text_1777),
                    if (isDownloadIncomplete) onRetry else onSave,
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                        .background(DravonixColor.primary04),
                    onDismiss,
                    smallButtonText
                ) {
                    ImageDownloadSheetContent(
                        isEnabled,
                        title,
                        message,
                        downloaded,
                        total
                    )

                }
            }
        }
    }
}
