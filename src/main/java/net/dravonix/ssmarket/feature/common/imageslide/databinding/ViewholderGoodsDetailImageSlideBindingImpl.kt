/*
 * Binds a goods-detail image slide view holder to two variables, a TaskState and an enabled flag.
 * Each setter stores its value, ORs a bit into mDirtyFlags (1 for task state, 2 for enabled),
 * notifies and requests a rebind; invalidateAll sets 4 to mean everything. executeBindings later
 * snapshots and clears the flags under the lock, derives visibility, count and date values from
 * the task state, and pushes them to the views. The views come from mapBindings, which fills a
 * 31-slot array; viewIdMap gives the slot numbers of the id-mapped views, and the array goes to
 * the superclass constructor.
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
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.network.BindingAdapters
import net.dravonix.ssmarket.R
import app.network.TaskState
import app.network.TaskStatus
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Each slot of os is cast to the view type the superclass expects. Slot 0, the root LinearLayout,
 * is not passed up and is kept in mboundView0 instead.
 */
open class ViewholderGoodsDetailImageSlideBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) :
    ViewholderGoodsDetailImageSlideBinding
        (
        component,
        view,
        (os as Array<*>)[1] as ConstraintLayout?,
        os[2] as ConstraintLayout?,
        os[21] as ConstraintLayout?,
        os[23] as ConstraintLayout?,
        os[4] as ConstraintLayout?,
        os[18] as ComposeView?,
        os[27] as ImageView?,
        os[15] as ImageView?,
        os[17] as ImageView?,
        os[22] as ImageView?,
        os[24] as ImageView?,
        os[20] as ImageView?,
        os[28] as ImageView?,
        os[9] as LinearLayout?,
        os[5] as LinearLayout?,
        os[30] as RecyclerView?,
        os[25] as TextView?,
        os[26] as TextView?,
        os[29] as TextView?,
        os[14] as TextView?,
        os[16] as TextView?,
        os[7] as TextView?,
        os[19] as TextView?,
        os[8] as TextView?,
        os[6] as TextView?,
        os[3] as TextView?,
        os[10] as TextView?,
        os[13] as View?,
        os[12] as View?,
        os[11] as ViewPager2?,
        ) {

    // This replaces any pending bits with 4 alone. Both the 7 and 5 masks in executeBindings
    // include 4, so every derived view is rebound.
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4
        }

        requestRebind()
    }

    // True while any dirty bit is set, including the initial -1 before the first bind.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // Only ids 8 (task state) and 6 (enabled) are handled; any other id is left alone and reported
    // with false.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            setTaskState(variable as TaskState?)
        } else if (6 == variableId) {
            setEnabled(variable as Boolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    // The value is stored before bit 1 is marked, so the pass that clears the bit reads the new
    // state.
    override fun setTaskState(TaskState: TaskState?) {
        this.mTaskState = TaskState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    // An enabled-only change (bit 2) skips the mask-5 block in executeBindings, so it refreshes
    // only the three views whose visibility depends on notEnabled.
    override fun setEnabled(Enabled: Boolean?) {
        this.mEnabled = Enabled
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    // The flags are read and zeroed under the same lock the setters use. A setter racing with this
    // pass therefore leaves its bit for the next pass instead of losing it.
    protected override fun executeBindings() {
        var localDirtyFlags = 0L
        synchronized(this) {
            localDirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val taskState: TaskState? = mTaskState
        val enabled: Boolean? = mEnabled
        // Mask 7 covers task state (1), enabled (2) and invalidate-all (4). Mask 5 leaves out the
        // enabled bit.
        val dirtyFlagsForTaskState = localDirtyFlags and 7L
        var imageSearchEnabled: Boolean
        var statusActive: Boolean
        var statusExpired: Boolean
        var hasImages: Boolean
        var countVisible: Boolean
        var countText: String?
        var labelVisible: Boolean
        var badge: Boolean?
        var badgeVisible: Boolean
        if (dirtyFlagsForTaskState != 0L) {
            // The count is the tag count, plus 1 for a non-empty note and 1 for non-empty items.
            // Example: 2 tags, a note and no items give "3", which is shown; a single tag gives 1
            // and hides the count.
            if ((localDirtyFlags and 5L) != 0L) {
                var size: Int
                if (taskState != null) {
                    badge = taskState.isReviewed
                    size = taskState.tags.size
                    if (taskState.note.isNotEmpty()) {
                        size++
                    }
                    if (taskState.items.isNotEmpty()) {
                        size++
                    }
                    labelVisible = taskState.isArchived
                } else {
                    size = 0
                    labelVisible = false
                    badge = null
                }
                // The badge is visible whenever isReviewed is non-null; its true or false value
                // sets tvDelivery's selected state below.
                badgeVisible = badge != null
                countText = String.format("%d", size)
                countVisible = size > 1
            } else {
                // Enabled-only change: these outputs are unused, because the views they feed are
                // updated only under mask 5.
                countText = null
                countVisible = false
                labelVisible = false
                badge = null
                badgeVisible = false
            }
            val taskStateImageSearchEnabled: Boolean
            val taskStateStatus: TaskStatus?
            val images: List<*>?
            if (taskState != null) {
                taskStateImageSearchEnabled = taskState.isFavorite
                // hasImages is true if either items or archivedItems is non-empty.
                images = taskState.items + taskState.archivedItems
                taskStateStatus = taskState.status
            } else {
                taskStateImageSearchEnabled = false
                taskStateStatus = null
                images = null
            }
            imageSearchEnabled = taskStateImageSearchEnabled
            statusActive = taskStateStatus == TaskStatus.ACTIVE
            if (dirtyFlagsForTaskState != 0L) {
                // Bits 256/128, 64/32 and 16/8 record whether imageSearchEnabled, statusActive and
                // hasImages were true or false. The 0x150 test below (256|64|16) unboxes enabled
                // only if at least one of them is true.
                localDirtyFlags = localDirtyFlags or (if (imageSearchEnabled) 256L else 128L)
            }
            if ((localDirtyFlags and 7L) != 0L) {
                localDirtyFlags = localDirtyFlags or (if (statusActive) 64L else 32L)
            }
            hasImages = images != null && images.size > 0
            if ((localDirtyFlags and 7L) != 0L) {
                localDirtyFlags = localDirtyFlags or (if (hasImages) 16L else 8L)
            }
            // Expired is derived only when the task-state bits are dirty, and only for status
            // EXPIRED.
            statusExpired = (localDirtyFlags and 5L) != 0L && taskStateStatus == TaskStatus.EXPIRED
        } else {
            imageSearchEnabled = false
            statusActive = false
            statusExpired = false
            hasImages = false
            countVisible = false
            countText = null
            labelVisible = false
            badge = null
            badgeVisible = false
        }
        var notEnabled = false
        if ((localDirtyFlags and 0x150L) != 0L) {
            // A null enabled unboxes to false, so notEnabled becomes true and the dependent views
            // can show.
            notEnabled = !ViewDataBinding.safeUnbox(enabled)
        }
        val dirtyFlagsForVisibility = localDirtyFlags and 7L
        var detailCutVisible = false
        var imageSearchVisible = false
        var imageListVisible = false
        if (dirtyFlagsForVisibility != 0L) {
            // Each of these three views is visible only when its own condition holds and enabled
            // is not true. Example: status ACTIVE with enabled true hides rootLayout.
            imageListVisible = if (hasImages) notEnabled else false
            detailCutVisible = if (statusActive) notEnabled else false
            imageSearchVisible = if (imageSearchEnabled) notEnabled else false
        }
        if (dirtyFlagsForVisibility != 0L) {
            BindingAdapters.setVisible(rootLayout, detailCutVisible)
            BindingAdapters.setVisible(indicatorLayout, imageSearchVisible)
            BindingAdapters.setVisible(llThumbnails, imageListVisible)
        }
        // Only task-state changes or invalidate-all reach these views; an enabled-only change
        // leaves them as they were.
        if ((localDirtyFlags and 5L) != 0L) {
            BindingAdapters.setVisible(contentLayout, statusExpired)
            BindingAdapters.setVisible(llOptions, countVisible)
            BindingAdapters.setVisible(tvCaption, labelVisible)
            val registerDateView: TextView = tvBrand
            val registeredAt = taskState?.expiresAt
            // A zero timestamp is treated like a missing one. When the date is absent, the view is
            // hidden and its text cleared.
            if (registeredAt != null && registeredAt.toLong() != 0L) {
                // The date uses the device's default locale and time zone, so the weekday in (E)
                // follows the device language.
                val formattedDate = SimpleDateFormat("yyyy.MM.dd(E) / HH:mm", Locale.getDefault())
                    .format(registeredAt)
                registerDateView.visibility = View.VISIBLE
                val builder = SpannableStringBuilder()
                val span = StyleSpan(Typeface.BOLD)
                val start = builder.length
                builder.append(formattedDate)
                // Only the date is bold. INCLUSIVE_EXCLUSIVE keeps the newline and the fixed label
                // appended after it out of the span.
                builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.append("\n")
                builder.append("\ub4f1\ub85d \uc608\uc815")
                registerDateView.text = SpannedString(builder)
            } else {
                registerDateView.visibility = View.GONE
                registerDateView.text = null
            }
            val noticeView: TextView = tvName
            // With a null task state, noticeView's visibility is left unchanged. Otherwise it
            // shows only when there is no non-zero expiresAt and the task is not locked.
            if (taskState != null) {
                val noticeRegisteredAt = taskState.expiresAt
                if (noticeRegisteredAt != null && noticeRegisteredAt.toLong() != 0L) {
                    noticeView.visibility = View.GONE
                } else if (!taskState.isLocked) {
                    noticeView.visibility = View.VISIBLE
                } else {
                    noticeView.visibility = View.GONE
                }
            }
            // A null badge counts as not selected.
            tvDelivery.isSelected = badge == true
            BindingAdapters.setVisible(tvDelivery, badgeVisible)
            TextViewBindingAdapter.setText(tvRating, countText)
        }
    }

    // Every field change is reported as not handled, so none of them marks the binding dirty.
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * Maps view ids to array slots 11 to 30 for mapBindings. Slots below 11, used in the
         * constructor, are not in this map.
         */
        private val viewIdMap = SparseIntArray()


        init {
            viewIdMap.put(R.id.viewPager, 11)
            viewIdMap.put(R.id.vRedDivider, 12)
            viewIdMap.put(R.id.vBottomShadow, 13)
            viewIdMap.put(R.id.tvDetailCutCaption, 14)
            viewIdMap.put(R.id.ivDetailCutArrow, 15)
            viewIdMap.put(R.id.tvDetailCutCaptionExpired, 16)
            viewIdMap.put(R.id.ivDetailCutArrowExpired, 17)
            viewIdMap.put(R.id.cvRankBadge, 18)
            viewIdMap.put(R.id.tvImageSearchCaption, 19)
            viewIdMap.put(R.id.ivImageSearchArrow, 20)
            viewIdMap.put(R.id.clImage1, 21)
            viewIdMap.put(R.id.ivImage1, 22)
            viewIdMap.put(R.id.clImage2, 23)
            viewIdMap.put(R.id.ivImage2, 24)
            viewIdMap.put(R.id.tvCaption, 25)
            viewIdMap.put(R.id.tvCount, 26)
            viewIdMap.put(R.id.ivArrow, 27)
            viewIdMap.put(R.id.ivPreviewImage, 28)
            viewIdMap.put(R.id.tvCurrentindex, 29)
            viewIdMap.put(R.id.rvImageList, 30)
        }
    }
    // Starts with all bits set, but the init block's invalidateAll replaces this with 4 before any
    // bind.
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout

    // Array size 31 must cover the highest slot used, 30 for rvImageList.
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            31,
            null,
            viewIdMap
        )
    )



    // Clears the tag on the root and on each view executeBindings writes to, ties the binding to
    // the root view, then schedules the first full bind.
    init {
        this.rootLayout.setTag(null)
        this.contentLayout.setTag(null)
        this.indicatorLayout.setTag(null)
        this.llOptions.setTag(null)
        this.llThumbnails.setTag(null)
        this.mboundView0 = os[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.tvCaption.setTag(null)
        this.tvBrand.setTag(null)
        this.tvName.setTag(null)
        this.tvDelivery.setTag(null)
        this.tvRating.setTag(null)
        setRootTag(view)
        invalidateAll()
    }


}
