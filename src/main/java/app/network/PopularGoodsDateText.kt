package app.network

import androidx.compose.runtime.Composable

import java.text.SimpleDateFormat
import java.util.Locale

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

// Content that shows the reference date of the popular goods list.
internal fun PopularGoodsDateText(
    date: Long,
): @Composable () -> Unit = {
    val dateFormat = SimpleDateFormat("MM월 dd일 기준", Locale.KOREA)
    val dateText = dateFormat.format(date)
    DravonixText(
        text = dateText,
        style = DravonixFont.b3r13,
        color = DravonixColor.g70,
    )
}
