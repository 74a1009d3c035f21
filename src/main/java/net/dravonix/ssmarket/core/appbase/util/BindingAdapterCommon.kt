/*
 * Static data-binding adapters that push values from layout expressions onto views: selection,
 * checked and visibility state, number, percent, count and date text, font weight, constraint
 * ratio, margins and a click callback. The methods share no state, and data binding calls each one
 * when its bound expression changes. Most return without touching the view on null, so the view
 * keeps its previous state. The weight and date adapters reset the view instead.
 */
package net.dravonix.ssmarket.core.appbase.util

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import java.util.TimeZone
import net.dravonix.ssmarket.core.ui.text.util.setWeight
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.parseSafeLong
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString

/**
 * DataBinding을 위한 BindingAdapter를 모아놓은 object class입니다.
 */
object BindingAdapterCommon {

    @JvmStatic
    @BindingAdapter("bindMySelected")
    fun bindMySelected(view: View, value: Boolean?) {
        value?.let { view.isSelected = value }
    }

    @JvmStatic
    @BindingAdapter("bindChecked")
    fun bindChecked(view: View, value: Boolean?) {
        value?.let {
            // Views that are not Checkable are ignored, so binding this on a plain View has no
            // effect.
            if (view is Checkable) {
                view.isChecked = value
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bindVisibility")
    fun bindVisibility(view: View, value: Boolean?) {
        // False maps to GONE, not INVISIBLE, so the view stops taking layout space.
        value?.let { view.visibility = if (value) View.VISIBLE else View.GONE }
    }

    @JvmStatic
    @BindingAdapter("bindPercentText")
    fun bindPercentText(view: TextView, value: Int?) {
        value?.let {
            view.text = "${value}%"
        }
    }

    @JvmStatic
    @BindingAdapter("bindPercentText")
    fun bindPercentText(view: TextView, value: Double?) {
        value?.let {
            // For example, 12.5 shows "12.5%" while -1.0 hides the view, and a later non-negative
            // value makes it visible again.
            if(it >= 0){
                view.text = "${value}%"
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bindText")
    fun bindText(view: TextView, value: Int?) {
        value?.let {
            view.text = value.toString()
        }
    }

    @JvmStatic
    @BindingAdapter("bindText")
    fun bindText(view: TextView, value: Long?) {
        value?.let {
            view.text = value.toString()
        }
    }

    @JvmStatic
    @BindingAdapter("bindTextColor")
    fun bindTextColor(view: TextView, color: Int?) {
        color?.let { view.setTextColor(color) }
    }

    @JvmStatic
    @BindingAdapter("bindTextWordWrapDisable")
    fun bindTextWordWrapDisable(view: TextView, value: String?) {
        value?.let {
            // Each plain space becomes a no-break space (U+00A0), so the text cannot wrap at
            // spaces.
            view.text = it.replace(" ", Char(0x00A0).toString())
        }
    }

    @JvmStatic
    @BindingAdapter("bindBold")
    fun bindBold(view: TextView, value: Boolean?) {
        // Null counts as false, so an unset value resets the weight to 400 instead of leaving the
        // view unchanged.
        if (value == true) {
            view.setWeight(700)
        } else {
            view.setWeight(400)
        }
    }

    @JvmStatic
    @BindingAdapter("layout_constraintDimensionRatio")
    fun setConstraintDimensionRatio(view: View, ratio: String?) {
        if (view.parent is ConstraintLayout) {
            // The cast relies on the parent check above, and the new ratio only applies once the
            // params are set back on the view.
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = ratio
            view.layoutParams = params
        }
    }

    @JvmStatic
    @BindingAdapter("bindIsBold")
    fun bindBoldText(textView: TextView, isBold: Boolean) {
        if (isBold) {
            textView.setWeight(700)
        } else {
            textView.setWeight(400)
        }
    }

    @JvmStatic
    @BindingAdapter("bindDate", "bindSdf", "bindDefaultDate", requireAll = false)
    fun bindDate(textView: TextView, date: Any?, sdf: String?, defaultDate: Any?) {
        // Clearing first means any case below that does not match leaves the view empty, not
        // showing a stale date.
        textView.text = ""

        // The default is used only when date is null. A String default is shown as given, and a
        // Long default is formatted with sdf in Seoul time.
        if(date == null && sdf != null && defaultDate != null) {
            when (defaultDate) {
                is String -> textView.text = defaultDate
                is Long -> {
                    val date = defaultDate
                    textView.text = date.toTimeString(sdf, timeZone = TimeZone.getTimeZone("Asia/Seoul"))
                }
            }

        } else if(date != null && sdf != null) {
            when (date) {
                is String -> {
                    // String dates go through parseSafeLong with 0L as the fallback before
                    // formatting.
                    val date = date.parseSafeLong(0L)
                    textView.text = date.toTimeString(sdf, timeZone = TimeZone.getTimeZone("Asia/Seoul"))
                }
                is Long -> {
                    val date = date
                    textView.text = date.toTimeString(sdf, timeZone = TimeZone.getTimeZone("Asia/Seoul"))
                }
            }

        }
    }

    @JvmStatic
    @BindingAdapter("bindCount")
    fun bindCount(view: TextView, value: Long?) {
        value?.let {
            val count = value.getCommaNumber()
            view.text = "${count}회"
        }
    }

    @JvmStatic
    @BindingAdapter("bindLayoutMarginStart")
    fun bindLayoutMarginStart(view: View, value: Int) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).also {
            // The value is in dp and is converted to pixels, and the params must be
            // MarginLayoutParams or the cast throws.
            it.marginStart = value.getDpToPx()
            view.layoutParams = it
        }
    }

    @JvmStatic
    @BindingAdapter("bindLayoutMarginTop")
    fun bindLayoutMarginTop(view: View, value: Int) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).also {
            it.topMargin = value.getDpToPx()
            view.layoutParams = it
        }
    }

    @JvmStatic
    @BindingAdapter("bindClickListener")
    fun bindClickListener(view: View, listener: ClickListener?) {
        // A null listener returns early, leaving any earlier click listener in place.
        listener?: return
        view.setOnClickListener {
            // Passing the view id lets one listener tell apart the views it is bound to.
            listener.onClick(view.id)
        }
    }

}
