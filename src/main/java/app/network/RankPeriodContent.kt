package app.network

import androidx.compose.runtime.Composable
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixFont

/**
 * A ranked goods cell's move since the last period: NEW for goods new to the ranking
 * ([periodValue]), else the places gained (▲) or lost (▼) ([period]), or - when unchanged.
 */
@Composable
fun RankPeriodContent(period: Long, periodValue: Boolean) {
    val text = when {
        periodValue -> "NEW"
        period > 0 -> "\u25b2$period"
        period < 0 -> "\u25bc${-period}"
        else -> "-"
    }
    DravonixText(text = text, style = DravonixFont.b4r12)
}
