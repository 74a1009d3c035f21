/*
 * Draws an 18 dp icon from ic_listorder as the row's leading icon. Inside the row scope it
 * attaches folderRow as movable, with one haptic callback for crossing the drag threshold and one
 * for finishing the gesture. Both callbacks are cached per feedback instance.
 */
package app.network

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor

internal class FolderSuccessIconContent(
  private val rowScope: FolderRowScope,
  private val feedback: HapticFeedback,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // Bit 0 forces a run; otherwise a value of 2 in the low two bits allows a skip.
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(1901854517, changed, -1,
            "net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SuccessScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeZzimFolderManagementScreen.kt:312)")
      }
      // changedInstance compares by identity, so both actions are rebuilt only when a different
      // HapticFeedback object arrives.
      val onThreshold = composer.cache(composer.changedInstance(feedback)) { GestureThresholdHapticAction(feedback) }
      val onFinish = composer.cache(composer.changedInstance(feedback)) { GestureEndHapticAction(feedback) }
      // Drag handle that gives haptic feedback when a drag starts and ends
      val modifier = with(rowScope) {
        Modifier.folderRow(
          movable = true,
          null,
          onThreshold = onThreshold,
          onFinish = onFinish,
          DragHandleMode.Standard,
        )
      }
      // The modifier built in the row scope goes on the icon, which is tinted primary05.
      Icon(
        id = R.drawable.ic_listorder,
        size = 18.dp,
        modifier = modifier,
        tint = DravonixColor.primary05,
        composer,
        48,
        0,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
