/*
 * Data-binding class for an image slide screen, driven by a single ClickEvent variable. Setting
 * that variable or calling invalidateAll sets dirty bits and requests a rebind. executeBindings
 * takes and clears those bits under a lock. When any of the two low bits is set, it pushes the
 * event's flags into the visibility of four layouts and the count text. It also writes a two-digit
 * breadcrumb count and shows either a bold registration time or a placeholder. The constructor
 * maps the views from the root and ends with invalidateAll, so the first pass binds everything.
 */
package net.dravonix.ssmarket.feature.common.imageslide.databinding

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.text.SimpleDateFormat
import java.util.Locale
import net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon
import x.BreadcrumbItem
import x.ClickEvent
import x.ImageSlideR

open class ImageSlideFragmentBindingImpl : ImageSlideFragmentBinding {

  /**
   * Bit 1 marks a clickEvent change and bit 2 a full invalidation. The starting value -1 has every
   * bit set.
   */
  private var dirtyFlags: Long = -1

  private val rootLayout: LinearLayout

  override fun invalidateAll() {
    synchronized(this) {
      // This assigns 2 rather than OR-ing it, but any bit inside mask 0x3 triggers the same full
      // pass.
      dirtyFlags = 2
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      // Stays true from any change until executeBindings clears the flags.
      return dirtyFlags != 0L
    }
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    // Only variable id 7 is handled; other ids return false so the caller knows the variable was
    // not taken. A wrong type makes the cast throw.
    when (variableId) {
      7 -> {
      setClickEvent(variable as ClickEvent?)
      return true
    }
      else -> return false
    }
  }

  final override fun setClickEvent(clickEvent: ClickEvent?) {
    // The event is stored now but read only in the next executeBindings; notifyPropertyChanged(7)
    // informs observers of the change.
    this.clickEvent = clickEvent
    synchronized(this) {
      dirtyFlags = dirtyFlags or 1
    }
    notifyPropertyChanged(7)
    super.requestRebind()
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
    // Taking and clearing the flags together means a change made during this pass sets fresh bits
    // and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    var breadcrumbsCount = 0
    var clickEventShowBack = false
    var clickEventShowIndicator = false
    var clickEventBreadcrumbs: List<BreadcrumbItem>? = null
    var clickEventShowPercent = false
    var clickEvent = this.clickEvent
    var breadcrumbsCountJavaLangStringFormatBreadcrumbsCount = false
    var stringFormatBreadcrumbsCount: String? = null

    if ((dirtyFlags and 0x3L) != 0L) {

        // With a null event, every show flag stays false and the breadcrumbs stay null, so the
        // four layouts hide and the count is 0.
        if (clickEvent != null) {
            // read clickEvent.showBack
            clickEventShowBack = clickEvent.showBack
            // read clickEvent.showIndicator
            clickEventShowIndicator = clickEvent.showIndicator
            // read clickEvent.breadcrumbs
            clickEventBreadcrumbs = clickEvent.breadcrumbs
            // read clickEvent.showPercent
            clickEventShowPercent = clickEvent.showPercent
        }


        // read clickEvent.breadcrumbs != null ? clickEvent.breadcrumbs.size() : 0
        breadcrumbsCount = if ((clickEventBreadcrumbs) != null) (clickEventBreadcrumbs?.size ?: 0) else 0
        // read clickEvent.breadcrumbs != null ? clickEvent.breadcrumbs.size() : 0 > 1
        breadcrumbsCountJavaLangStringFormatBreadcrumbsCount = (breadcrumbsCount) > (1)
        // read String.format("%02d", clickEvent.breadcrumbs != null ? clickEvent.breadcrumbs.size() : 0)
        stringFormatBreadcrumbsCount = String.format("%02d", breadcrumbsCount)
    }

        if ((dirtyFlags and 0x3L) != 0L) {

                BindingAdapterCommon.bindVisibility(this.percentLayout, clickEventShowPercent)
                BindingAdapterCommon.bindVisibility(this.breadcrumbLayout, clickEventShowBack)
                BindingAdapterCommon.bindVisibility(this.countText, breadcrumbsCountJavaLangStringFormatBreadcrumbsCount)
                BindingAdapterCommon.bindVisibility(this.indicatorLayout, clickEventShowIndicator)

            // 등록 일시가 있으면 굵은 글씨의 일시와 "등록 예정" 문구 표시
            val clickEventRegisteredAt = clickEvent?.registeredAt
            // A registeredAt of 0 is treated the same as null. The pattern gives the date, the
            // weekday in parentheses, a slash and the 24-hour time, using the default locale.
            if (clickEventRegisteredAt != null && clickEventRegisteredAt.toLong() != 0L) {
                // read SimpleDateFormat("yyyy.MM.dd(E) / HH:mm", Locale.getDefault()).format(clickEvent.registeredAt)
                val registeredTextJavaTextSimpleDateFormatStringYyyyMMddEHHMMLocaleGetDefaultFormatClickEventRegisteredAt = SimpleDateFormat("yyyy.MM.dd(E) / HH:mm", Locale.getDefault()).format(clickEventRegisteredAt)

                this.registeredText.visibility = View.VISIBLE
                // The bold span covers only the formatted time, from start 0 to its end. The
                // newline and the fixed text after it stay regular weight. SpannedString makes an
                // unchangeable copy for the view.
                val spannableString = SpannableStringBuilder()
                val boldSpan = StyleSpan(Typeface.BOLD)
                val start = spannableString.length
                spannableString.append(registeredTextJavaTextSimpleDateFormatStringYyyyMMddEHHMMLocaleGetDefaultFormatClickEventRegisteredAt)
                spannableString.setSpan(boldSpan, start, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableString.append("\n")
                spannableString.append("등록 예정")
                this.registeredText.text = SpannedString(spannableString)
            } else {
                this.registeredText.visibility = View.GONE
            }

            // 등록 일시가 없고 숨김 설정이 아니면 안내 문구 표시
            if (clickEvent != null
                && (clickEventRegisteredAt == null || clickEventRegisteredAt.toLong() == 0L)
                && !clickEvent.hideRegistration
            ) {
                this.placeholderText.visibility = View.VISIBLE
            } else {
                this.placeholderText.visibility = View.GONE
            }

                TextViewBindingAdapter.setText(this.percentText, stringFormatBreadcrumbsCount)
        }
    }

  /**
   * No observable fields are tracked, so field changes never cause a rebind.
   */
  public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    return false
  }

    companion object {

        /**
         * These view ids fill slots 8 to 16 of the 17-slot array that mapBindings builds. Slots 0
         * to 7 come from the layout's binding tags, with the root at 0.
         */
        private val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(ImageSlideR.id.viewPager, 8)
            sViewsWithIds.put(ImageSlideR.id.vRedDivider, 9)
            sViewsWithIds.put(ImageSlideR.id.vBottomShadow, 10)
            sViewsWithIds.put(ImageSlideR.id.ivDetailCutIcon, 11)
            sViewsWithIds.put(ImageSlideR.id.tvDetailCutCaption, 12)
            sViewsWithIds.put(ImageSlideR.id.ivImageSearchIcon, 13)
            sViewsWithIds.put(ImageSlideR.id.tvImageSearchCaption, 14)
            sViewsWithIds.put(ImageSlideR.id.tvCurrentindex, 15)
            sViewsWithIds.put(ImageSlideR.id.rvImageList, 16)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds))
    /**
     * Each slot is cast to the view type the superclass expects, in the superclass's parameter
     * order. A slot whose view is missing would make the later non-null setTag calls fail.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root
        , bindings[1] as ConstraintLayout?
        , bindings[2] as ConstraintLayout?
        , bindings[11] as ImageView?
        , bindings[13] as ImageView?
        , bindings[6] as LinearLayout?
        , bindings[16] as RecyclerView?
        , bindings[15] as TextView?
        , bindings[12] as TextView?
        , bindings[4] as TextView?
        , bindings[14] as TextView?
        , bindings[5] as TextView?
        , bindings[3] as TextView?
        , bindings[7] as TextView?
        , bindings[10] as View?
        , bindings[9] as View?
        , bindings[8] as ViewPager2?
        ) {
        // The binding tags are only needed for lookup, so they are cleared here. setRootTag then
        // links the root to this binding.
        this.breadcrumbLayout.setTag(null)
        this.countText.setTag(null)
        this.indicatorLayout.setTag(null)
        this.percentLayout.setTag(null)
        this.percentText.setTag(null)
        this.placeholderText.setTag(null)
        this.registeredText.setTag(null)
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
