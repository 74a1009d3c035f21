package crypto

import app.network.CountChangeResponse
import app.network.HistoryItem
import app.network.HistoryType
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil

/**
 * Maps one shoot-count change of the history response to its list row; written from its caller
 * (DomeVideoAdHistoryViewModel.fetch), with the mapping the detail-cut history view model does inline.
 */
object HistoryMapper {
    fun toItem(history: CountChangeResponse.CountChange): HistoryItem =
        HistoryItem(
            type = when (history.countType) {
                "recovery" -> HistoryType.RECOVERY
                "deduction" -> HistoryType.DEDUCTION
                else -> HistoryType.NONE
            },
            count = history.changedCount.toInt(),
            amount = history.remainedCount.toInt(),
            title = history.reason,
            date = TimeFormatUtil.toTimeString(
                history.createdAt,
                "yyyy-MM-dd a hh:mm",
                Locale.KOREA,
                TimeZone.getTimeZone("Asia/Seoul")
            )
        )
}
