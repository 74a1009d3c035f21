package net.dravonix.designsystem.component

import android.view.MotionEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.internal.slider.CoreRangeSlider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The design system's two-thumb slider over the fractions 0..1 with the step labels (for example
 * the price marks) spread under it. Each move reports the new ends through onRangeUpdated, and
 * the slider's touch events go to onMotionEvent.
 */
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
        CoreRangeSlider(
            modifier = Modifier.fillMaxWidth(),
            value = minFraction,
            valueTo = maxFraction,
            onValueChange = onRangeUpdated,
            onTouchEvent = onMotionEvent,
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            steps.forEach { step ->
                DravonixText(step, style = DravonixFont.b3r12, color = DravonixColor.g60)
            }
        }
    }
}
