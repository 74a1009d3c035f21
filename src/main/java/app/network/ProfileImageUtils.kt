/*
 * Static helpers, callable from Java through @JvmStatic, that fill Android views from order,
 * message and channel data. They set a profile image from a URL or a bundled drawable, build an
 * HTML line of goods options, toggle a plan badge by visibility, and render a timestamp according
 * to how far it lies from the current time. Each helper works alone and keeps no state between
 * calls.
 */
package app.network

import resources.AppResources

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions as RequestOptions3
import java.util.Locale
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.text.util.setHtmlText
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil.toTimeString as formatDate

object ProfileImageUtils {
  @JvmStatic
  fun setProfileImage(
      imageView: ImageView,
      glide: RequestManager,
      profileFlags: Long,
      profileUrl: String
  ) {
    // A non-empty URL is loaded through Glide with default options and no placeholder; only an
    // empty URL falls back to a bundled drawable chosen by ProfileFlags.isDomeProfile().
    if (profileUrl.isNotEmpty()) {
      glide.load(profileUrl)
          .apply(RequestOptions3())
          .placeholder(null)
          .into(imageView)
    } else {
      val context = imageView.context
      imageView.setImageDrawable(
          if (profileFlags == ProfileFlags.defaultFlag()) {
            if (ProfileFlags.isDomeProfile()) {
              ContextCompat.getDrawable(
                  context,
                  AppResources.Drawables.img_domeprofile_empty_64_ver02,
              )
            } else {
              ContextCompat.getDrawable(
                  context,
                  AppResources.Drawables.img_someprofile_empty_64_ver02,
              )
            }
          } else {
            if (ProfileFlags.isDomeProfile()) {
              ContextCompat.getDrawable(
                  context,
                  AppResources.Drawables.img_domeprofile_empty_64_ver02,
              )
            } else {
              ContextCompat.getDrawable(
                  context,
                  AppResources.Drawables.img_someprofile_empty_64_ver02,
              )
            }
          }
      )
    }
  }

  @JvmStatic
  fun setGoodsText(textView: TextView, goods: Array<OrderList4.OrderItem.OrderGoods.GoodsOption>) {
    // Each option becomes a colored span of its color and size followed by a bold count, and the
    // options are joined by a light bullet span, so an empty array sets empty text.
    textView.setHtmlText(
        goods.joinToString(
            separator = "<span style=\"color: #d8d8d8;\" > \u2022 </span>",
            transform = ::goodsText,
        ),
    )
  }

  private fun goodsText(goods: OrderList4.OrderItem.OrderGoods.GoodsOption): CharSequence {
    return "<span style=\"color: #8F97A7;\" >${goods.color}${goods.size}</span> <b>${goods.count}</b>"
  }

  @JvmStatic
  fun bindMessageBadge(
      item: MessagePage.MessageItem,
      container: FrameLayout,
      iconView: ImageView,
  ) {
    // A premium or trial plan takes precedence over sinsangPlusActive; when neither holds, the
    // container is GONE and takes no layout space. bindChannelBadge applies the same rule to
    // channels.
    if (item.mbsPlanType.isPremiumOrTrial()) {
      container.visibility = View.VISIBLE
      iconView.setImageResource(R.drawable.img_mbs_filled)
    } else if (item.sinsangPlusActive) {
      container.visibility = View.VISIBLE
      iconView.setImageResource(AppResources.Drawables.img_mbs_1_filled)
    } else {
      container.visibility = View.GONE
    }
  }

  @JvmStatic
  fun bindChannelBadge(
      item: ChannelList.Channel2,
      container: FrameLayout,
      iconView: ImageView,
  ) {
    if (item.mbsPlanType.isPremiumOrTrial()) {
      container.visibility = View.VISIBLE
      iconView.setImageResource(R.drawable.img_mbs_filled)
    } else if (item.sinsangPlusActive) {
      container.visibility = View.VISIBLE
      iconView.setImageResource(AppResources.Drawables.img_mbs_1_filled)
    } else {
      container.visibility = View.GONE
    }
  }

  @JvmStatic
  fun formatTimestamp(time: Long): String {
    // The input is treated as seconds and scaled to milliseconds, so 1700000000 becomes
    // 1700000000000.
    val createdMillis = java.lang.Long.parseLong(time.toString().split(".").first()) * 1000L
    // Another year: full date
    if (DateUtils.yearOf(TimeSyncManager.now()) !=
        DateUtils.yearOf(DateUtils.toDate(createdMillis))
    ) {
      return formatDate(createdMillis, "yyyy.MM.dd", Locale.KOREA)
    }
    // Another day of the same year: month and day
    if (DateUtils.dayOf(TimeSyncManager.now()) !=
        DateUtils.dayOf(DateUtils.toDate(createdMillis)) ||
        DateUtils.monthOf(TimeSyncManager.now()) !=
        DateUtils.monthOf(DateUtils.toDate(createdMillis))
    ) {
      // The result is the month number and the day number, each followed by a fixed suffix
      // character.
      val date = DateUtils.toDate(createdMillis)
      return "${DateUtils.monthOf(date)}\uc6d4 ${DateUtils.dayOf(date)}\uc77c"
    }
    // Same year, month and day: only the time of day, on a 12-hour clock with the Korean AM/PM
    // marker, so 14:05 shows hour 2 and minutes 05.
    return formatDate(createdMillis, "a h:mm", Locale.KOREA)
  }
}
