package app.network

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import java.util.TimeZone
import net.dravonix.ssmarket.core.ui.text.util.setWeight
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString as toFormattedDate

/**
 * XML layout 에서 참조할 수 있는 바인딩 어댑터들
 *
 */
object BindingAdapters {

    /** A click on [view] is reported to [viewModel]'s click (its id). */
    @JvmStatic
    fun bindValue(view: View, viewModel: net.dravonix.ssmarket.core.appbase.vm.BaseViewModel?) {
        view.setOnClickListener { viewModel?.onClick(it) }
    }

    /** Shows [view] when [visible] is true. */
    @JvmStatic
    fun bindValue(view: View, visible: Boolean?) = bindVisibility(view, visible)

    @JvmStatic
    @BindingAdapter("bindMySelected")
    fun bindSelected(view: View, selected: Boolean?) {
        // A null value leaves the current state unchanged.
        if (selected != null) {
            view.isSelected = selected
        }
    }

    @JvmStatic
    @BindingAdapter("bindChecked")
    fun bindChecked(view: View, checked: Boolean?) {
        // Views that are not Checkable are silently ignored.
        if (checked != null && view is Checkable) {
            view.isChecked = checked
        }
    }

    @JvmStatic
    @BindingAdapter("bindVisibility")
    fun bindVisibility(view: View, visible: Boolean?) {
        if (visible != null) {
            // False gives GONE, not INVISIBLE, so the view takes no space.
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    @JvmStatic fun setVisible(view: View, visible: Boolean?) = bindVisibility(view, visible)
    @JvmStatic fun setSelected(view: View, selected: Boolean) { view.isSelected = selected }
    /** The space above the view, in dp. */
    @JvmStatic fun setSpacing(view: View, spacingDp: Int) {
        (view.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = (spacingDp * view.resources.displayMetrics.density).toInt()
            view.layoutParams = it
        }
    }

    /** Shows a count in [view] (thousands grouped); null leaves it. Written from its callers, the sales research rows' bindings. */
    @JvmStatic
    fun bindValue(view: TextView, value: Long?) {
        if (value != null) view.text = AppUtils.formatCount(value)
    }

    /** The same count from an Int. Written from its caller, the image search's top row binding. */
    @JvmStatic fun setNumberText(view: TextView, value: Int?) = bindValue(view, value?.toLong())

    @JvmStatic fun bindVisible(view: View, visible: Boolean?) = bindVisibility(view, visible)

    /** Enables [view] and the views inside it (a settings row with its text); null leaves them. Written from its caller, the alarm settings binding. */
    @JvmStatic
    fun setEnabledState(view: View, enabled: Boolean?) {
        if (enabled == null) return
        view.isEnabled = enabled
        if (view is ViewGroup) for (i in 0 until view.childCount) setEnabledState(view.getChildAt(i), enabled)
    }

    /** Sets the view's width:height ratio ("3:4") inside its ConstraintLayout parent; null leaves it. */
    @JvmStatic
    fun setAspectRatio(view: View, ratio: String?) {
        val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        if (ratio == null) return
        params.dimensionRatio = ratio
        view.layoutParams = params
    }

    /**
     * 0 이상이면 퍼센트 문자열을 보여주고, 음수면 숨긴다.
     */
    @JvmStatic
    @BindingAdapter("bindPercentText")
    fun bindPercentText(view: TextView, percent: Double?) {
        if (percent != null) {
            // Zero still shows, as 0.0%, because Double is printed with its decimal part.
            if (percent >= 0.0) {
                view.text = "${percent}%"
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * int 값을 text 로 설정하는 어댑터
     */
    @JvmStatic
    @BindingAdapter("bindText")
    fun bindText(view: TextView, value: Int?) {
        if (value != null) {
            view.text = value.toString()
        }
    }

    /**
     * long 값을 text 로 설정하는 어댑터
     */
    @JvmStatic
    @BindingAdapter("bindText")
    fun bindText(view: TextView, value: Long?) {
        if (value != null) {
            view.text = value.toString()
        }
    }

    @JvmStatic
    @BindingAdapter("bindText")
    fun bindText(view: TextView, value: String?) {
        if (value != null) {
            view.text = value
        }
    }

    @JvmStatic
    @BindingAdapter("bindTextColor")
    fun bindTextColor(view: TextView, color: Int?) {
        if (color != null) {
            view.setTextColor(color)
        }
    }

    @JvmStatic
    @BindingAdapter("bindTextWordWrapDisable")
    fun bindTextWordWrapDisable(view: TextView, text: String?) {
        text ?: return
        // Spaces become non-breaking spaces, so the line only wraps where there were no spaces.
        view.text = text.replace(" ", "\u00A0")
    }

    @JvmStatic
    @BindingAdapter("bindBold")
    fun bindBold(view: TextView, bold: Boolean?) {
        // Null and false both give weight 400, so null resets the view to regular.
        if (bold != null && bold) {
            view.setWeight(700)
        } else {
            view.setWeight(400)
        }
    }

    @JvmStatic
    @BindingAdapter("layout_constraintDimensionRatio")
    fun bindDimensionRatio(view: View, ratio: String?) {
        // Outside a ConstraintLayout the ratio is ignored, because the layout params cast would
        // fail there.
        if (view.parent is ConstraintLayout) {
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = ratio
            // Setting the params back is what triggers a new layout pass.
            view.layoutParams = params
        }
    }

    /**
     * bold 여부에 따라 글자 두께를 700 또는 400 으로 설정한다.
     */
    @JvmStatic
    @BindingAdapter("bindIsBold")
    fun bindIsBold(view: TextView, isBold: Boolean) {
        if (isBold) {
            view.setWeight(700)
        } else {
            view.setWeight(400)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindDate", "bindSdf"], requireAll = false)
    fun bindDate(view: TextView, value: Any?, sdf: String?) {
        // Text is cleared first, so null or non-Long values leave the view empty instead of stale.
        view.text = ""
        if (value == null) return
        if (value is Long) {
            // Dates are always formatted in Asia/Seoul time, whatever the device time zone is.
            val timezone = TimeZone.getTimeZone("Asia/Seoul")
            view.text = value.toFormattedDate(sdf.orEmpty(), timeZone = timezone)
        }
    }

    @JvmStatic
    @BindingAdapter("bindCount")
    fun bindCount(view: TextView, value: Long?) {
        if (value != null) {
            val resultCount = AppUtils.formatCount(value)
            // Appends the counter suffix after the formatted count.
            view.text = "${resultCount}회"
        }
    }

    @JvmStatic
    @BindingAdapter("bindLayoutMarginStart")
    fun bindLayoutMarginStart(view: View, value: Int) {
        // Throws if the parent's layout params are not MarginLayoutParams.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // The value is in dp, for example 16 becomes 48 px at 3x density.
        layoutParams.marginStart = AppUtils.dpToPx(value)
        view.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter("bindLayoutMarginTop")
    fun bindLayoutMarginTop(view: View, value: Int) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = AppUtils.dpToPx(value)
        view.layoutParams = layoutParams
    }

    /**
     * 클릭 시 view id 를 listener 에 전달한다.
     */
    @JvmStatic
    @BindingAdapter("bindClickListener")
    fun bindClickListener(view: View, clickListener: LegacyClickListener?) {
        clickListener ?: return
        // Only the view id is passed, so one listener can tell several views apart.
        view.setOnClickListener { clickListener.onClick(view.id) }
    }

    /** A keyword row's rank number. */
    @JvmStatic
    fun setNumber(view: TextView, number: Long) {
        view.text = number.toString()
    }

    /** A keyword row's rate: shown as a percent, hidden when negative (as [bindPercentText]). */
    @JvmStatic
    fun setRate(view: TextView, rate: Double) = bindPercentText(view, rate)

    /** The keyword list's "more" row: selected while every item is shown (its arrow turns). */
    @JvmStatic
    fun setExpanded(view: TextView, expanded: Boolean) {
        view.isSelected = expanded
    }

    /** A goods row's rank. */
    @JvmStatic
    fun setRank(view: TextView, rank: Long?) {
        if (rank != null) view.text = rank.toString()
    }

    /** A goods row's figure (orders, likes, clicks or exposures), with thousands separators. */
    @JvmStatic
    fun setRate(view: TextView, value: Long?) {
        if (value != null) view.text = AppUtils.formatCount(value)
    }
}
