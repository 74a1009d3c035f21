/*
 * Binds a store review info screen to a DomeStoreReviewInfoViewModel, showing pay, pickup and
 * sample review ratios on progress bars and percent labels, plus summary texts, a review count and
 * sections that depend on that count. Each of the twenty observed LiveData slots (0 to 19) owns
 * one bit of mDirtyFlags, from 0x1 up to 0x80000; bit 0x100000 marks a new view model and 0x200000
 * a full invalidate. setVariable, invalidateAll and the onFieldChange handlers only set bits and
 * request a rebind. executeBindings later takes and clears the bits, then reads and writes only
 * the parts whose bits are set.
 */
package net.dravonix.ssmarket.feature.dome.review.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon
import net.dravonix.ssmarket.core.utils.essential.common.valueNN
import net.dravonix.ssmarket.feature.dome.review.presentation.info.DomeStoreReviewInfoViewModel
import x.ckC

/**
 * The bindings array comes from mapBindings, and each index must match the slot that the layout
 * gives that view. The casts use `as`, so a view whose type differs from the expected ImageView,
 * ProgressBar or TextView throws ClassCastException here.
 */
class ActivityDomeStoreReviewInfoBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ActivityDomeStoreReviewInfoBinding(
    bindingComponent,
    root,
    bindings[34] as ImageView,
    bindings[8] as ProgressBar,
    bindings[10] as ProgressBar,
    bindings[12] as ProgressBar,
    bindings[17] as ProgressBar,
    bindings[19] as ProgressBar,
    bindings[21] as ProgressBar,
    bindings[26] as ProgressBar,
    bindings[28] as ProgressBar,
    bindings[30] as ProgressBar,
    bindings[2] as TextView,
    bindings[4] as TextView,
    bindings[33] as TextView,
    bindings[48] as TextView,
    bindings[47] as TextView,
    bindings[1] as TextView,
    bindings[35] as TextView,
    bindings[36] as TextView,
    bindings[9] as TextView,
    bindings[37] as TextView,
    bindings[11] as TextView,
    bindings[38] as TextView,
    bindings[13] as TextView,
    bindings[6] as TextView,
    bindings[7] as TextView,
    bindings[39] as TextView,
    bindings[40] as TextView,
    bindings[18] as TextView,
    bindings[41] as TextView,
    bindings[20] as TextView,
    bindings[42] as TextView,
    bindings[22] as TextView,
    bindings[15] as TextView,
    bindings[16] as TextView,
    bindings[3] as TextView,
    bindings[43] as TextView,
    bindings[44] as TextView,
    bindings[27] as TextView,
    bindings[45] as TextView,
    bindings[29] as TextView,
    bindings[46] as TextView,
    bindings[31] as TextView,
    bindings[24] as TextView,
    bindings[25] as TextView
) {
    // Holds pending-change bits and is read and written only under synchronized(this). The
    // starting -1 is replaced by invalidateAll in init, which sets exactly 0x200000.
    private var mDirtyFlags: Long = -1L
    // The root and four ConstraintLayout sections have no field in the base class, so they are
    // kept here; boundView5, boundView14 and boundView23 follow hasEnoughReviews and boundView32
    // follows hasFewReviews.
    private val boundView0: NestedScrollView = bindings[0] as NestedScrollView
    private val boundView14: ConstraintLayout = bindings[14] as ConstraintLayout
    private val boundView23: ConstraintLayout = bindings[23] as ConstraintLayout
    private val boundView32: ConstraintLayout = bindings[32] as ConstraintLayout
    private val boundView5: ConstraintLayout = bindings[5] as ConstraintLayout

    // mapBindings walks root and fills a 49-slot array, 0 to 48, using sViewsWithIds to place the
    // views that are known only by id at slots 34 to 48.
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 49, null, sViewsWithIds)
    )

    // Views tagged in the layout are found by those tags during mapBindings, and the tags are
    // cleared once the views are in fields. setRootTag stores this binding on the root view, and
    // the closing invalidateAll queues the first full bind.
    init {
        boundView0.tag = null
        boundView14.tag = null
        boundView23.tag = null
        boundView32.tag = null
        boundView5.tag = null
        asBinder.tag = null
        read.tag = null
        asInterface.tag = null
        RemoteActionCompatParcelizer.tag = null
        AudioAttributesImplApi26Parcelizer.tag = null
        AudioAttributesCompatParcelizer.tag = null
        write.tag = null
        AudioAttributesImplApi21Parcelizer.tag = null
        IconCompatParcelizer.tag = null
        onConnectionFailed.tag = null
        onConnected.tag = null
        AudioAttributesImplBaseParcelizer.tag = null
        onConnectionSuspended.tag = null
        setInternalConnectionCallback.tag = null
        MediaBrowserCompatMediaItem.tag = null
        MediaBrowserCompatItemReceiver.tag = null
        MediaDescriptionCompat.tag = null
        MediaBrowserCompatSearchResultReceiver.tag = null
        MediaBrowserCompatCustomActionResultReceiver.tag = null
        MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.tag = null
        RatingCompat.tag = null
        MediaSessionCompatResultReceiverWrapper.tag = null
        MediaSessionCompatQueueItem.tag = null
        MediaMetadataCompat.tag = null
        ParcelableVolumeInfo.tag = null
        PlaybackStateCompatCustomAction.tag = null
        ActivityViewModelLazyKt.tag = null
        MediaSessionCompatToken.tag = null
        PlaybackStateCompat.tag = null
        setRootTag(root)
        invalidateAll()
    }

    // Reports true while any change bit is still set, so a caller can see that executeBindings has
    // work left; the read is locked because observer callbacks and setVariable write the same
    // field.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // Assigns rather than ORs, but that loses nothing: every mask in executeBindings contains
    // 0x300000, so 0x200000 alone re-runs every read and every view update, for example 0x200000
    // and 0x300001 gives a nonzero result.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200000L
        }
        super.requestRebind()
    }

    // Only variable id 14 is accepted, and the view model is stored in onTransact; any other id
    // returns false so the caller knows it was not handled. Bit 0x100000, like 0x200000, matches
    // every block, so a new view model re-reads and re-registers all LiveData from it.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (14 == variableId) {
            onTransact = variable as DomeStoreReviewInfoViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100000L
            }
            notifyPropertyChanged(14)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    // localFieldId is the slot number that executeBindings passed to updateLiveDataRegistration,
    // and slot N marks bit 1 shl N; for example, slot 13, the review count, marks 0x2000. A slot
    // outside 0 to 19 changes nothing and returns false.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return fieldChanged0(`object` as LiveData<Int>?, fieldId)
            1 -> return fieldChanged1(`object` as LiveData<Int>?, fieldId)
            2 -> return fieldChanged2(`object` as LiveData<Int>?, fieldId)
            3 -> return fieldChanged3(`object` as LiveData<Int>?, fieldId)
            4 -> return fieldChanged4(`object` as LiveData<String>?, fieldId)
            5 -> return fieldChanged5(`object` as LiveData<String>?, fieldId)
            6 -> return fieldChanged6(`object` as LiveData<String>?, fieldId)
            7 -> return fieldChanged7(`object` as LiveData<Int>?, fieldId)
            8 -> return fieldChanged8(`object` as LiveData<String>?, fieldId)
            9 -> return fieldChanged9(`object` as LiveData<Boolean>?, fieldId)
            10 -> return fieldChanged10(`object` as LiveData<Int>?, fieldId)
            11 -> return fieldChanged11(`object` as LiveData<Boolean>?, fieldId)
            12 -> return fieldChanged12(`object` as LiveData<Int>?, fieldId)
            13 -> return fieldChanged13(`object` as LiveData<Int>?, fieldId)
            14 -> return fieldChanged14(`object` as LiveData<Int>?, fieldId)
            15 -> return fieldChanged15(`object` as LiveData<Int>?, fieldId)
            16 -> return fieldChanged16(`object` as LiveData<Int>?, fieldId)
            17 -> return fieldChanged17(`object` as LiveData<Int>?, fieldId)
            18 -> return fieldChanged18(`object` as LiveData<String>?, fieldId)
            19 -> return fieldChanged19(`object` as LiveData<Int>?, fieldId)
        }
        return false
    }

    // LiveData changes arrive with fieldId 0, which marks bit 0x1 and returns true so a rebind is
    // requested; any other fieldId leaves the flags alone and returns false. The handlers below
    // repeat this pattern, each for its own bit.
    private fun fieldChanged0(liveDataParameter: LiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun fieldChanged1(liveDataParameter: LiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun fieldChanged2(liveDataParameter: LiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun fieldChanged3(liveDataParameter: LiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun fieldChanged4(liveDataParameter: LiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    private fun fieldChanged5(liveDataParameter: LiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    private fun fieldChanged6(liveDataParameter: LiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    private fun fieldChanged7(liveDataParameter: LiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    private fun fieldChanged8(liveDataParameter: LiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    private fun fieldChanged9(liveDataParameter: LiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }

    private fun fieldChanged10(liveDataParameter: LiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
                }
                return true
            }
        }
        return false
    }

    // Slot 11 holds the derived MutableLiveData built in executeBindings, so its bit 0x800 shares
    // a block with the review count bit 0x2000.
    private fun fieldChanged11(liveDataParameter: LiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                }
                return true
            }
        }
        return false
    }

    private fun fieldChanged12(liveDataParameter: LiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                }
                return true
            }
        }
        return false
    }

    // Bit 0x2000 drives both the review count label and the recomputed ten-review split, because
    // both masks, 0x302000 and 0x302800, contain it.
    private fun fieldChanged13(liveDataParameter: LiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
                }
                return true
            }
        }
        return false
    }

    private fun fieldChanged14(liveDataParameter: LiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000L
                }
                return true
            }
        }
        return false
    }

    private fun fieldChanged15(liveDataParameter: LiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8000L
                }
                return true
            }
        }
        return false
    }

    private fun fieldChanged16(liveDataParameter: LiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10000L
                }
                return true
            }
        }
        return false
    }

    private fun fieldChanged17(liveDataParameter: LiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20000L
                }
                return true
            }
        }
        return false
    }

    private fun fieldChanged18(liveDataParameter: LiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40000L
                }
                return true
            }
        }
        return false
    }

    private fun fieldChanged19(liveDataParameter: LiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80000L
                }
                return true
            }
        }
        return false
    }

    // The flags are copied and zeroed inside one lock, so a change arriving while the views are
    // being written sets a fresh bit and causes another pass instead of being lost. Example: if
    // only slot 7 fires, dirtyFlags is 0x80, only the 0x300080 blocks match, and only
    // pickupSummaryRatio is read and shown.
    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = onTransact
        // The nullable Int values go to bindPercentText as they are, while the paired Int values,
        // made with safeUnbox, become 0 for null and feed ProgressBar.progress. A value whose bit
        // is not set keeps its default, but its view block uses the same mask, so that default is
        // never written to a view.
        var payGoodRatio: Int? = null
        var payGoodRatioInt = 0
        var sampleCommonRatio: Int? = null
        var sampleCommonRatioInt = 0
        var sampleSummaryRatio: Int? = null
        var sampleGoodRatio: Int? = null
        var sampleGoodRatioInt = 0
        var paySummaryText: String? = null
        var headerText: String? = null
        var pickupSummaryText: String? = null
        var pickupSummaryRatio: Int? = null
        var sampleSummaryText: String? = null
        var actionVisible: Boolean? = null
        var paySummaryRatio: Int? = null
        var hasEnoughReviews: Boolean? = null
        var hasFewReviews = false
        var pickupBadRatio: Int? = null
        var pickupBadRatioInt = 0
        var reviewCount: Int? = null
        var sampleBadRatio: Int? = null
        var sampleBadRatioInt = 0
        var payCommonRatio: Int? = null
        var payCommonRatioInt = 0
        var pickupCommonRatio: Int? = null
        var pickupCommonRatioInt = 0
        var payBadRatio: Int? = null
        var payBadRatioInt = 0
        var actionText: String? = null
        var pickupGoodRatio: Int? = null
        var pickupGoodRatioInt = 0

        // 0x3fffff covers all 22 bits, the 20 slots plus the view model bit and the invalidate
        // bit.
        if ((dirtyFlags and 0x3fffffL) != 0L) {
            if ((dirtyFlags and 0x300001L) != 0L) {
                val payGoodRatioData: LiveData<Int>? = viewModel?.AudioAttributesImplApi26Parcelizer
                // Registers an observer on this LiveData for slot 0, so later changes reach
                // fieldChanged0; a null view model passes null, which leaves the slot with nothing
                // observed.
                updateLiveDataRegistration(0, payGoodRatioData)
                payGoodRatio = payGoodRatioData?.value
                payGoodRatioInt = ViewDataBinding.safeUnbox(payGoodRatio)
            }
            if ((dirtyFlags and 0x300002L) != 0L) {
                val sampleCommonRatioData: LiveData<Int>? = viewModel?.MediaBrowserCompatItemReceiver
                updateLiveDataRegistration(1, sampleCommonRatioData)
                sampleCommonRatio = sampleCommonRatioData?.value
                sampleCommonRatioInt = ViewDataBinding.safeUnbox(sampleCommonRatio)
            }
            if ((dirtyFlags and 0x300004L) != 0L) {
                val sampleSummaryRatioData: LiveData<Int>? = viewModel?.MediaBrowserCompatCustomActionResultReceiver
                updateLiveDataRegistration(2, sampleSummaryRatioData)
                sampleSummaryRatio = sampleSummaryRatioData?.value
            }
            if ((dirtyFlags and 0x300008L) != 0L) {
                val sampleGoodRatioData: LiveData<Int>? = viewModel?.MediaDescriptionCompat
                updateLiveDataRegistration(3, sampleGoodRatioData)
                sampleGoodRatio = sampleGoodRatioData?.value
                sampleGoodRatioInt = ViewDataBinding.safeUnbox(sampleGoodRatio)
            }
            if ((dirtyFlags and 0x300010L) != 0L) {
                val paySummaryTextData: LiveData<String>? = viewModel?.onTransact
                updateLiveDataRegistration(4, paySummaryTextData)
                paySummaryText = paySummaryTextData?.value
            }
            if ((dirtyFlags and 0x300020L) != 0L) {
                val headerTextData: LiveData<String>? = viewModel?.asInterface
                updateLiveDataRegistration(5, headerTextData)
                headerText = headerTextData?.value
            }
            if ((dirtyFlags and 0x300040L) != 0L) {
                val pickupSummaryTextData: LiveData<String>? = viewModel?.onConnectionSuspended
                updateLiveDataRegistration(6, pickupSummaryTextData)
                pickupSummaryText = pickupSummaryTextData?.value
            }
            if ((dirtyFlags and 0x300080L) != 0L) {
                val pickupSummaryRatioData: LiveData<Int>? = viewModel?.onConnectionFailed
                updateLiveDataRegistration(7, pickupSummaryRatioData)
                pickupSummaryRatio = pickupSummaryRatioData?.value
            }
            if ((dirtyFlags and 0x300100L) != 0L) {
                val sampleSummaryTextData: LiveData<String>? = viewModel?.MediaBrowserCompatMediaItem
                updateLiveDataRegistration(8, sampleSummaryTextData)
                sampleSummaryText = sampleSummaryTextData?.value
            }
            if ((dirtyFlags and 0x300200L) != 0L) {
                val actionVisibleData: LiveData<Boolean>? = viewModel?.onConnected
                updateLiveDataRegistration(9, actionVisibleData)
                actionVisible = actionVisibleData?.value
            }
            if ((dirtyFlags and 0x300400L) != 0L) {
                val paySummaryRatioData: LiveData<Int>? = viewModel?.read
                updateLiveDataRegistration(10, paySummaryRatioData)
                paySummaryRatio = paySummaryRatioData?.value
            }
            // This block re-runs when bit 0x800 or the review count at bit 0x2000 changes, so the
            // ten-review split follows the count shown below it. The MutableLiveData is built
            // fresh on each pass, and registering it at slot 11 replaces the one from the previous
            // pass.
            if ((dirtyFlags and 0x302800L) != 0L) {
                // Ten or more reviews are needed before the per-category results are shown
                val hasEnoughReviewsData: LiveData<Boolean>? = if (viewModel != null) {
                    // Example: a review count of 9 gives false here, so the three result sections
                    // hide and boundView32 shows; a count of 10 gives true.
                    MutableLiveData(viewModel.asBinder.valueNN.toInt() >= 10)
                } else {
                    null
                }
                updateLiveDataRegistration(11, hasEnoughReviewsData)
                hasEnoughReviews = hasEnoughReviewsData?.value
                // With a null view model, hasEnoughReviews stays null and safeUnbox turns it into
                // false, so hasFewReviews becomes true.
                hasFewReviews = !ViewDataBinding.safeUnbox(hasEnoughReviews)
            }
            if ((dirtyFlags and 0x301000L) != 0L) {
                val pickupBadRatioData: LiveData<Int>? = viewModel?.IconCompatParcelizer
                updateLiveDataRegistration(12, pickupBadRatioData)
                pickupBadRatio = pickupBadRatioData?.value
                pickupBadRatioInt = ViewDataBinding.safeUnbox(pickupBadRatio)
            }
            if ((dirtyFlags and 0x302000L) != 0L) {
                val reviewCountData: LiveData<Int>? = viewModel?.asBinder
                updateLiveDataRegistration(13, reviewCountData)
                reviewCount = reviewCountData?.value
            }
            if ((dirtyFlags and 0x304000L) != 0L) {
                val sampleBadRatioData: LiveData<Int>? = viewModel?.setInternalConnectionCallback
                updateLiveDataRegistration(14, sampleBadRatioData)
                sampleBadRatio = sampleBadRatioData?.value
                sampleBadRatioInt = ViewDataBinding.safeUnbox(sampleBadRatio)
            }
            if ((dirtyFlags and 0x308000L) != 0L) {
                val payCommonRatioData: LiveData<Int>? = viewModel?.write
                updateLiveDataRegistration(15, payCommonRatioData)
                payCommonRatio = payCommonRatioData?.value
                payCommonRatioInt = ViewDataBinding.safeUnbox(payCommonRatio)
            }
            if ((dirtyFlags and 0x310000L) != 0L) {
                val pickupCommonRatioData: LiveData<Int>? = viewModel?.AudioAttributesCompatParcelizer
                updateLiveDataRegistration(16, pickupCommonRatioData)
                pickupCommonRatio = pickupCommonRatioData?.value
                pickupCommonRatioInt = ViewDataBinding.safeUnbox(pickupCommonRatio)
            }
            if ((dirtyFlags and 0x320000L) != 0L) {
                val payBadRatioData: LiveData<Int>? = viewModel?.RemoteActionCompatParcelizer
                updateLiveDataRegistration(17, payBadRatioData)
                payBadRatio = payBadRatioData?.value
                payBadRatioInt = ViewDataBinding.safeUnbox(payBadRatio)
            }
            if ((dirtyFlags and 0x340000L) != 0L) {
                val actionTextData: LiveData<String>? = viewModel?.AudioAttributesImplBaseParcelizer
                updateLiveDataRegistration(18, actionTextData)
                actionText = actionTextData?.value
            }
            if ((dirtyFlags and 0x380000L) != 0L) {
                val pickupGoodRatioData: LiveData<Int>? = viewModel?.AudioAttributesImplApi21Parcelizer
                updateLiveDataRegistration(19, pickupGoodRatioData)
                pickupGoodRatio = pickupGoodRatioData?.value
                pickupGoodRatioInt = ViewDataBinding.safeUnbox(pickupGoodRatio)
            }
        }
        // These share the 0x302800 mask with the block that computes hasEnoughReviews, so the
        // values they pass are the ones just computed in this pass.
        if ((dirtyFlags and 0x302800L) != 0L) {
            BindingAdapterCommon.bindVisibility(boundView14, hasEnoughReviews)
            BindingAdapterCommon.bindVisibility(boundView23, hasEnoughReviews)
            BindingAdapterCommon.bindVisibility(boundView32, hasFewReviews)
            BindingAdapterCommon.bindVisibility(boundView5, hasEnoughReviews)
        }
        // In these blocks, names such as asBinder, read and write are the binding's ProgressBar
        // and TextView fields, not the view model properties of the same names read above. Each
        // ratio sets one bar and one percent label, for example payBadRatio sets asBinder and
        // setInternalConnectionCallback.
        if ((dirtyFlags and 0x320000L) != 0L) {
            asBinder.progress = payBadRatioInt
            BindingAdapterCommon.bindPercentText(setInternalConnectionCallback, payBadRatio)
        }
        if ((dirtyFlags and 0x308000L) != 0L) {
            read.progress = payCommonRatioInt
            BindingAdapterCommon.bindPercentText(MediaBrowserCompatMediaItem, payCommonRatio)
        }
        if ((dirtyFlags and 0x300001L) != 0L) {
            asInterface.progress = payGoodRatioInt
            BindingAdapterCommon.bindPercentText(MediaBrowserCompatItemReceiver, payGoodRatio)
        }
        if ((dirtyFlags and 0x301000L) != 0L) {
            RemoteActionCompatParcelizer.progress = pickupBadRatioInt
            BindingAdapterCommon.bindPercentText(MediaBrowserCompatCustomActionResultReceiver, pickupBadRatio)
        }
        if ((dirtyFlags and 0x310000L) != 0L) {
            AudioAttributesImplApi26Parcelizer.progress = pickupCommonRatioInt
            BindingAdapterCommon.bindPercentText(MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver, pickupCommonRatio)
        }
        if ((dirtyFlags and 0x380000L) != 0L) {
            AudioAttributesCompatParcelizer.progress = pickupGoodRatioInt
            BindingAdapterCommon.bindPercentText(RatingCompat, pickupGoodRatio)
        }
        if ((dirtyFlags and 0x304000L) != 0L) {
            write.progress = sampleBadRatioInt
            BindingAdapterCommon.bindPercentText(ParcelableVolumeInfo, sampleBadRatio)
        }
        if ((dirtyFlags and 0x300002L) != 0L) {
            AudioAttributesImplApi21Parcelizer.progress = sampleCommonRatioInt
            BindingAdapterCommon.bindPercentText(PlaybackStateCompatCustomAction, sampleCommonRatio)
        }
        if ((dirtyFlags and 0x300008L) != 0L) {
            IconCompatParcelizer.progress = sampleGoodRatioInt
            BindingAdapterCommon.bindPercentText(ActivityViewModelLazyKt, sampleGoodRatio)
        }
        // A null count leaves both texts as they were. Otherwise a count of 12 gives "/ 12명 평가"
        // and the first headline, and a count of 9 gives the second headline. The cutoff of 10
        // must stay equal to the one used for hasEnoughReviews, or the headline and the sections
        // would disagree.
        if ((dirtyFlags and 0x302000L) != 0L) {
            reviewCount?.let {
                onConnectionFailed.text = "/ ${it}명 평가"
            }
            reviewCount?.let {
                if (it >= 10) {
                    onConnected.text = "다른 도매 사장님들은 이렇게 평가했어요"
                }
                else {
                    onConnected.text = "아직 리뷰가 부족해요!"
                }
            }
        }
        // The click listeners are bound only on a full rebind or a view model change, with the
        // view model passed as the listener, because no LiveData feeds them.
        if ((dirtyFlags and 0x300000L) != 0L) {
            BindingAdapterCommon.bindClickListener(AudioAttributesImplBaseParcelizer, viewModel)
            BindingAdapterCommon.bindClickListener(MediaMetadataCompat, viewModel)
        }
        // headerText comes from the view model's asInterface LiveData and goes to the
        // onConnectionSuspended view; the texts below pair fields across the view model and the
        // binding in the same crossed way.
        if ((dirtyFlags and 0x300020L) != 0L) {
            TextViewBindingAdapter.setText(onConnectionSuspended, headerText)
        }
        if ((dirtyFlags and 0x300010L) != 0L) {
            TextViewBindingAdapter.setText(MediaDescriptionCompat, paySummaryText)
        }
        if ((dirtyFlags and 0x300400L) != 0L) {
            BindingAdapterCommon.bindPercentText(MediaBrowserCompatSearchResultReceiver, paySummaryRatio)
        }
        if ((dirtyFlags and 0x300040L) != 0L) {
            TextViewBindingAdapter.setText(MediaSessionCompatResultReceiverWrapper, pickupSummaryText)
        }
        if ((dirtyFlags and 0x300080L) != 0L) {
            BindingAdapterCommon.bindPercentText(MediaSessionCompatQueueItem, pickupSummaryRatio)
        }
        // MediaMetadataCompat gets its click listener, its text from slot 18 and its visibility
        // from slot 9, each under its own mask, so one change does not redo the others.
        if ((dirtyFlags and 0x340000L) != 0L) {
            TextViewBindingAdapter.setText(MediaMetadataCompat, actionText)
        }
        if ((dirtyFlags and 0x300200L) != 0L) {
            BindingAdapterCommon.bindVisibility(MediaMetadataCompat, actionVisible)
        }
        if ((dirtyFlags and 0x300100L) != 0L) {
            TextViewBindingAdapter.setText(MediaSessionCompatToken, sampleSummaryText)
        }
        // sampleSummaryRatio is the only sample value shown without a progress bar, so it is never
        // unboxed.
        if ((dirtyFlags and 0x300004L) != 0L) {
            BindingAdapterCommon.bindPercentText(PlaybackStateCompat, sampleSummaryRatio)
        }
    }

    // Built once when the class loads, before any constructor calls mapBindings. Each index must
    // equal the slot read by the cast in the primary constructor, for example ivLike at 34, cast
    // as ImageView, and tvNoDataTitle at 47, cast as TextView.
    companion object {
        // Views that only have ids, mapped to their binding indexes
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Fills slots 34 to 48, the views that carry ids but no bound values; binding indexes 0 to
         * 33 are not listed here.
         */
        init {
            sViewsWithIds.put(ckC.b.ivLike, 34)
            sViewsWithIds.put(ckC.b.tvPayReview, 35)
            sViewsWithIds.put(ckC.b.tvPayReviewBad, 36)
            sViewsWithIds.put(ckC.b.tvPayReviewCommon, 37)
            sViewsWithIds.put(ckC.b.tvPayReviewGood, 38)
            sViewsWithIds.put(ckC.b.tvPickupReview, 39)
            sViewsWithIds.put(ckC.b.tvPickupReviewBad, 40)
            sViewsWithIds.put(ckC.b.tvPickupReviewCommon, 41)
            sViewsWithIds.put(ckC.b.tvPickupReviewGood, 42)
            sViewsWithIds.put(ckC.b.tvSampleReview, 43)
            sViewsWithIds.put(ckC.b.tvSampleReviewBad, 44)
            sViewsWithIds.put(ckC.b.tvSampleReviewCommon, 45)
            sViewsWithIds.put(ckC.b.tvSampleReviewGood, 46)
            sViewsWithIds.put(ckC.b.tvNoDataTitle, 47)
            sViewsWithIds.put(ckC.b.tvNoDataSubTitle, 48)
        }
    }
}
