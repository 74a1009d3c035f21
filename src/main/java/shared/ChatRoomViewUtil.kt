package shared

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.network.ChannelList
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import net.dravonix.ssmarket.R

/** How a chat room row shows its last message time and the store's membership badge. */
object ChatRoomViewUtil {
    /**
     * [lastMessageAt] is in seconds: another year shows the full date, another day of this year
     * the month and day, today only the time with a Korean AM/PM marker.
     */
    @JvmStatic
    fun formatLastMessageAt(lastMessageAt: Long): String {
        val millis = lastMessageAt * 1000L
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = millis }
        return when {
            now.get(Calendar.YEAR) != then.get(Calendar.YEAR) ->
                SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(then.time)
            now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR) ->
                "${then.get(Calendar.MONTH) + 1}\uc6d4 ${then.get(Calendar.DAY_OF_MONTH)}\uc77c"
            else -> SimpleDateFormat("a h:mm", Locale.KOREA).format(then.time)
        }
    }

    /** Shows the membership badge for a premium or trial store, else hides its container. */
    @JvmStatic
    fun bindStatusView(room: ChannelList.Channel2, container: FrameLayout, iconView: ImageView) {
        if (room.mbsPlanType.isPremiumOrTrial()) {
            container.visibility = View.VISIBLE
            iconView.setImageResource(R.drawable.img_mbs_filled)
        } else {
            container.visibility = View.GONE
        }
    }
}
