package net.dravonix.designsystem.component

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSlider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * A two-thumb slider over the fractions 0..1 with the step labels (for example the price marks)
 * spread under it. Each move reports the new ends through onRangeUpdated; the gesture is told to
 * onMotionEvent as ACTION_MOVE while a thumb is dragged and ACTION_UP when it is let go.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PriceRangeSlider(
    minFraction: Float,
    maxFraction: Float,
    steps: List<String>,
    onRangeUpdated: (Float, Float) -> Unit,
    onMotionEvent: (MotionEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        RangeSlider(
            value = minFraction..maxFraction,
            onValueChange = { range ->
                onMotionEvent(gestureEvent(MotionEvent.ACTION_MOVE))
                onRangeUpdated(range.start, range.endInclusive)
            },
            modifier = Modifier.fillMaxWidth(),
            valueRange = 0f..1f,
            onValueChangeFinished = { onMotionEvent(gestureEvent(MotionEvent.ACTION_UP)) },
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            steps.forEach { step ->
                DravonixText(step, style = DravonixFont.b3r12, color = DravonixColor.g60)
            }
        }
    }
}

private fun gestureEvent(action: Int): MotionEvent {
    val now = SystemClock.uptimeMillis()
    return MotionEvent.obtain(now, now, action, 0f, 0f, 0)
}
