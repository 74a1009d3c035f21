/*
 * Binds a store-review writing screen's views to a DomeWriteStoreReviewViewModel and sends the
 * screen's clicks back to it. The view model's eight LiveData values are observed under local
 * field ids 0 to 7. A change to one of them, to the view model or to the whole binding sets bits
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose mask matches. Clicks reach onItemClick through twelve numbered
 * ItemClickListener objects, which turn the click into a rating choice, a recommend up or down
 * choice, or a submit.
 */
package net.dravonix.ssmarket.feature.dome.review.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import x.AppResources
import app.network.AppUtils
import app.network.BindingAdapters
import app.network.DispatchKey
import app.network.DomeStoreReviewResources
import app.network.ItemClickListener
import net.dravonix.ssmarket.feature.dome.review.presentation.write.DomeWriteStoreReviewViewModel

/**
 * Each os[n] slot is the view that mapBindings placed at index n, so every cast must match the
 * layout. Slots 25 to 35 come from viewIndices below, and slot 0 is the root, taken in init.
 */
open class ActivityDomeStoreReviewBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<out Any?>
) :
    ActivityDomeStoreReviewBinding(
        component,
        view,
        os[6] as ImageView?,
        os[7] as ImageView?,
        os[8] as ImageView?,
        os[12] as ImageView?,
        os[13] as ImageView?,
        os[14] as ImageView?,
        os[5] as ImageView?,
        os[4] as ImageView?,
        os[18] as ImageView?,
        os[19] as ImageView?,
        os[20] as ImageView?,
        os[1] as ImageView?,
        os[33] as TextView?,
        os[34] as TextView?,
        os[35] as TextView?,
        os[24] as TextView?,
        os[9] as TextView?,
        os[10] as TextView?,
        os[11] as TextView?,
        os[15] as TextView?,
        os[16] as TextView?,
        os[17] as TextView?,
        os[29] as TextView?,
        os[25] as TextView?,
        os[26] as TextView?,
        os[27] as TextView?,
        os[28] as TextView?,
        os[21] as TextView?,
        os[22] as TextView?,
        os[23] as TextView?,
        os[2] as TextView?,
        os[3] as TextView?,
        os[30] as View?,
        os[31] as View?,
        os[32] as View?
    ), ItemClickListener.ItemClickCallback {

    /**
     * Lets ViewDataBinding.mapBindings fill a 36-slot array with the layout's views, using
     * viewIndices for views that have ids but no binding expressions, and then passes that array
     * to the private constructor.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 36, null, viewIndices))

    // bits 0x1-0x80: LiveData fields, 0x100: view model, 0x200: listeners
    private var mDirtyFlags: Long = -1L
    /**
     * Root of the layout, taken from slot 0. It is only used here to clear its tag.
     */
    private val mboundView0: NestedScrollView
    /**
     * Each mCallbackN field holds one listener that calls onItemClick with N. The listeners are
     * created once in init and attached to their views only when executeBindings sees the 0x200
     * bit.
     */
    private val mCallback11: View.OnClickListener
    private val mCallback6: View.OnClickListener
    private val mCallback2: View.OnClickListener
    private val mCallback12: View.OnClickListener
    private val mCallback9: View.OnClickListener
    private val mCallback5: View.OnClickListener
    private val mCallback1: View.OnClickListener
    private val mCallback8: View.OnClickListener
    private val mCallback4: View.OnClickListener
    private val mCallback10: View.OnClickListener
    private val mCallback7: View.OnClickListener
    private val mCallback3: View.OnClickListener

    /**
     * Clears the tags that mapBindings used to find the bound views, then registers this binding
     * on the root view. The listeners must exist before invalidateAll, because the rebind it
     * requests attaches them.
     */
    init {
        ivImage1.tag = null
        ivImage2.tag = null
        ivImage3.tag = null
        ivImage4.tag = null
        ivImage5.tag = null
        ivImage6.tag = null
        ivImage7.tag = null
        ivImage8.tag = null
        ivImage9.tag = null
        ivImage10.tag = null
        ivImage11.tag = null
        ivImage12.tag = null
        // mboundView0 is a val, so it has to be assigned here from os. That is why os is a
        // constructor parameter rather than a local value.
        mboundView0 = os[0] as NestedScrollView
        mboundView0.tag = null
        tvText4.tag = null
        tvText5.tag = null
        tvText6.tag = null
        tvText7.tag = null
        tvText8.tag = null
        tvText9.tag = null
        tvText10.tag = null
        tvText16.tag = null
        tvText17.tag = null
        tvText18.tag = null
        tvText19.tag = null
        tvText20.tag = null
        setRootTag(view)
        // The number given to each listener is the sourceId that onItemClick switches
        // on. The numbers 1 to 12 must stay matched to the cases there.
        mCallback11 = ItemClickListener(this, 11)
        mCallback6 = ItemClickListener(this, 6)
        mCallback2 = ItemClickListener(this, 2)
        mCallback12 = ItemClickListener(this, 12)
        mCallback9 = ItemClickListener(this, 9)
        mCallback5 = ItemClickListener(this, 5)
        mCallback1 = ItemClickListener(this, 1)
        mCallback8 = ItemClickListener(this, 8)
        mCallback4 = ItemClickListener(this, 4)
        mCallback10 = ItemClickListener(this, 10)
        mCallback7 = ItemClickListener(this, 7)
        mCallback3 = ItemClickListener(this, 3)
        // Runs last, so the first binding pass sees a fully built object with its listeners set.
        invalidateAll()
    }

    /**
     * Setting only 0x200 is enough for a full refresh. Every LiveData mask contains that bit, so
     * one pass re-reads every value and also attaches the listeners.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * True while any dirty bit is set, meaning executeBindings has work that it has not yet done.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 14 is accepted. Any other id leaves everything unchanged and returns false,
     * so the caller knows this binding does not have that variable.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 14: id of the viewModel variable
        if (14 == variableId) {
            viewModel = variable as DomeWriteStoreReviewViewModel?
            synchronized(this) {
                // The 0x100 bit matches every LiveData mask, so the next pass re-reads and
                // re-registers all eight values against the new view model. A null view model
                // unregisters them and clears their views' values.
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            // Tells observers of this binding that the viewModel property changed, and then
            // requestRebind schedules executeBindings.
            notifyPropertyChanged(14)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, from
     * 0 to 7. Returning true means a rebind is needed. An unknown slot returns false and schedules
     * nothing.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
                onChangeViewModelField0(fieldId)
            }
            1 -> {
                `object` as LiveData<*>?
                onChangeViewModelField1(fieldId)
            }
            2 -> {
                `object` as LiveData<*>?
                onChangeViewModelField2(fieldId)
            }
            3 -> {
                `object` as LiveData<*>?
                onChangeViewModelField3(fieldId)
            }
            4 -> {
                `object` as LiveData<*>?
                onChangeViewModelField4(fieldId)
            }
            5 -> {
                `object` as LiveData<*>?
                onChangeViewModelField5(fieldId)
            }
            6 -> {
                `object` as LiveData<*>?
                onChangeViewModelField6(fieldId)
            }
            7 -> {
                `object` as LiveData<*>?
                onChangeViewModelField7(fieldId)
            }
            else -> false
        }
    }

    /**
     * Each onChangeViewModelFieldN follows the same pattern: only fieldId 0 marks slot N dirty, as
     * bit 1 shifted left by N (slot 0 gives 0x1 and slot 7 gives 0x80), and returns true. Any
     * other fieldId returns false and leaves the flags as they were.
     */
    private fun onChangeViewModelField0(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelField1(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelField2(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelField3(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelField4(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelField5(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelField6(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelField7(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        // The flags are read and zeroed under the same lock that the setters use. A change that
        // arrives during this pass therefore sets fresh bits for the next pass instead of being
        // lost.
        val dbFlag: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // The view model is read once, so a setVariable call made during this pass cannot mix two
        // view models in a single update.
        val viewModel = this.viewModel
        // Locals keep their defaults when their mask bit is not set. They are read again below
        // only under the same masks, so a stale default never reaches a view.
        var firstRating: Int? = null
        var firstRatingIs1 = false
        var firstRatingIs2 = false
        var firstRatingIs3 = false
        var secondRating: Int? = null
        var secondRatingIs1 = false
        var secondRatingIs2 = false
        var secondRatingIs3 = false
        var thirdRating: Int? = null
        var thirdRatingIs1 = false
        var thirdRatingIs2 = false
        var thirdRatingIs3 = false
        var recommendation: String? = null
        var profileImageUrl: String? = null
        var profileName: String? = null
        var descriptionText: String? = null
        var submitText: String? = null
        // 0x3ff covers all ten bits. For example, dbFlag 0x80 (second rating changed) passes this
        // test, passes only the 0x380 check below, skips the listener block, and updates only the
        // second-rating views.
        if (dbFlag and 0x3ffL != 0L) {
            if (dbFlag and 0x301L != 0L) {
                // the view model hands this LiveData out through its keyed dispatcher
                val data = if (viewModel != null) {
                    DomeWriteStoreReviewViewModel.dispatch(
                        DispatchKey.next(), arrayOf<Any?>(viewModel),
                        DispatchKey.next(), DispatchKey.next(), 80277214,
                        DispatchKey.next(), -80277211
                    ) as LiveData<*>?
                } else {
                    null
                }
                // Moves observation of slot 0 to the current LiveData, or drops it when data is
                // null, so that later changes come back through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, data)
                thirdRating = if (data != null) data.value as Int? else null
                // safeUnbox turns a null rating into 0, so all three thirdRatingIs flags are false
                // when no rating is set.
                val unboxed = ViewDataBinding.safeUnbox(thirdRating)
                thirdRatingIs1 = unboxed == 1
                thirdRatingIs3 = unboxed == 3
                thirdRatingIs2 = unboxed == 2
            }
            if (dbFlag and 0x302L != 0L) {
                // Slot 1 is the profile image URL. Its value is only read here, and it is used for
                // the Glide load further down.
                val data = if (viewModel != null) viewModel.profileImageUrl() else null
                updateLiveDataRegistration(1, data)
                profileImageUrl = if (data != null) data.value else null
            }
            if (dbFlag and 0x304L != 0L) {
                val data = if (viewModel != null) {
                    DomeWriteStoreReviewViewModel.dispatch(
                        DispatchKey.next(), arrayOf<Any?>(viewModel),
                        DispatchKey.next(), DispatchKey.next(), 1918339198,
                        DispatchKey.next(), -1918339198
                    ) as LiveData<*>?
                } else {
                    null
                }
                updateLiveDataRegistration(2, data)
                // The cast assumes this LiveData holds a String. The text is written to tvText20
                // under the same 0x304 mask.
                descriptionText = if (data != null) data.value as String? else null
            }
            if (dbFlag and 0x308L != 0L) {
                val data = if (viewModel != null) viewModel.profileName() else null
                updateLiveDataRegistration(3, data)
                profileName = if (data != null) data.value else null
            }
            if (dbFlag and 0x310L != 0L) {
                val data = if (viewModel != null) viewModel.recommendation() else null
                updateLiveDataRegistration(4, data)
                recommendation = if (data != null) data.value else null
            }
            if (dbFlag and 0x320L != 0L) {
                // Slot 5 is the first rating. The Int? is kept for the isSelected checks, and the
                // unboxed copy gives the three booleans used by bindIsBold.
                val data = if (viewModel != null) viewModel.firstRating() else null
                updateLiveDataRegistration(5, data)
                firstRating = if (data != null) data.value else null
                val unboxed = ViewDataBinding.safeUnbox(firstRating)
                firstRatingIs2 = unboxed == 2
                firstRatingIs1 = unboxed == 1
                firstRatingIs3 = unboxed == 3
            }
            if (dbFlag and 0x340L != 0L) {
                val data = if (viewModel != null) {
                    DomeWriteStoreReviewViewModel.dispatch(
                        DispatchKey.next(), arrayOf<Any?>(viewModel),
                        DispatchKey.next(), DispatchKey.next(), -167437758,
                        DispatchKey.next(), 167437762
                    ) as LiveData<*>?
                } else {
                    null
                }
                updateLiveDataRegistration(6, data)
                submitText = if (data != null) data.value as String? else null
            }
            // Slot 7 is bit 0x80, which is the second rating, even though its block comes after
            // slot 6 in this method.
            if (dbFlag and 0x380L != 0L) {
                val data = if (viewModel != null) viewModel.secondRating() else null
                updateLiveDataRegistration(7, data)
                secondRating = if (data != null) data.value else null
                val unboxed = ViewDataBinding.safeUnbox(secondRating)
                secondRatingIs1 = unboxed == 1
                secondRatingIs2 = unboxed == 2
                secondRatingIs3 = unboxed == 3
            }
        }
        // Only a full invalidate sets 0x200, because the listeners never change after init.
        if (dbFlag and 0x200L != 0L) {
            // ivImage1 to ivImage3 pick first rating 1 to 3 through callbacks 3 to 5. ivImage4 to
            // ivImage6 and ivImage9 to ivImage11 follow the same pattern for the second and third
            // ratings.
            ivImage1.setOnClickListener(mCallback3)
            ivImage2.setOnClickListener(mCallback4)
            ivImage3.setOnClickListener(mCallback5)
            ivImage4.setOnClickListener(mCallback6)
            ivImage5.setOnClickListener(mCallback7)
            ivImage6.setOnClickListener(mCallback8)
            // ivImage7 sends recommend down (callback 2) and ivImage8 sends recommend up (callback
            // 1). This matches their isSelected values for "down" and "up" further down.
            ivImage7.setOnClickListener(mCallback2)
            ivImage8.setOnClickListener(mCallback1)
            ivImage9.setOnClickListener(mCallback9)
            ivImage10.setOnClickListener(mCallback10)
            ivImage11.setOnClickListener(mCallback11)
            // tvText4 acts as the submit button (callback 12), and it also shows submitText.
            tvText4.setOnClickListener(mCallback12)
        }
        // The image and text isSelected states change only for a non-null rating, so a rating that
        // becomes null keeps its previous selection. bindIsBold always runs and resets the
        // text style.
        if (dbFlag and 0x320L != 0L) {
            if (firstRating != null) {
                // For example, a firstRating of 2 deselects ivImage1, selects ivImage2 and
                // deselects ivImage3. The labels tvText5 to tvText7 follow the same 1 to 3 order.
                ivImage1.isSelected = firstRating == 1
            }
            if (firstRating != null) {
                ivImage2.isSelected = firstRating == 2
            }
            if (firstRating != null) {
                ivImage3.isSelected = firstRating == 3
            }
            if (firstRating != null) {
                tvText5.isSelected = firstRating == 1
            }
            // The boolean comes from the unboxed value, so a null rating makes all three labels
            // non-bold while their isSelected stays as it was.
            BindingAdapters.bindIsBold(tvText5, firstRatingIs1)
            if (firstRating != null) {
                tvText6.isSelected = firstRating == 2
            }
            BindingAdapters.bindIsBold(tvText6, firstRatingIs2)
            if (firstRating != null) {
                tvText7.isSelected = firstRating == 3
            }
            BindingAdapters.bindIsBold(tvText7, firstRatingIs3)
        }
        if (dbFlag and 0x380L != 0L) {
            if (secondRating != null) {
                ivImage4.isSelected = secondRating == 1
            }
            if (secondRating != null) {
                ivImage5.isSelected = secondRating == 2
            }
            if (secondRating != null) {
                ivImage6.isSelected = secondRating == 3
            }
            if (secondRating != null) {
                tvText8.isSelected = secondRating == 1
            }
            BindingAdapters.bindIsBold(tvText8, secondRatingIs1)
            if (secondRating != null) {
                tvText9.isSelected = secondRating == 2
            }
            BindingAdapters.bindIsBold(tvText9, secondRatingIs2)
            if (secondRating != null) {
                tvText10.isSelected = secondRating == 3
            }
            BindingAdapters.bindIsBold(tvText10, secondRatingIs3)
        }
        if (dbFlag and 0x310L != 0L) {
            // A recommendation other than "up" or "down" deselects both images. A null
            // recommendation leaves both as they were.
            if (recommendation != null) {
                ivImage7.isSelected = recommendation == "down"
            }
            if (recommendation != null) {
                ivImage8.isSelected = recommendation == "up"
            }
        }
        // The third rating uses slot 0 and therefore bit 0x1. Its images are ivImage9 to
        // ivImage11, and its labels are tvText16 to tvText18.
        if (dbFlag and 0x301L != 0L) {
            if (thirdRating != null) {
                ivImage9.isSelected = thirdRating == 1
            }
            if (thirdRating != null) {
                ivImage10.isSelected = thirdRating == 2
            }
            if (thirdRating != null) {
                ivImage11.isSelected = thirdRating == 3
            }
            if (thirdRating != null) {
                tvText16.isSelected = thirdRating == 1
            }
            BindingAdapters.bindIsBold(tvText16, thirdRatingIs1)
            if (thirdRating != null) {
                tvText17.isSelected = thirdRating == 2
            }
            BindingAdapters.bindIsBold(tvText17, thirdRatingIs2)
            if (thirdRating != null) {
                tvText18.isSelected = thirdRating == 3
            }
            BindingAdapters.bindIsBold(tvText18, thirdRatingIs3)
        }
        if (dbFlag and 0x302L != 0L) {
            // The profile picture is decoded at 72dp square in ARGB_8888 and cropped to a circle.
            // The placeholder drawable shows while the image loads.
            val options = RequestOptions().circleCrop()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .override(AppUtils.dpToPx(72), AppUtils.dpToPx(72))
            // Glide ties the request to ivImage12, so a new load into the same view replaces any
            // request still running for it.
            Glide.with(ivImage12).load(profileImageUrl)
                .placeholder(AppResources.drawable.img_someprofile_empty_64_ver02)
                .apply(options)
                .into(ivImage12)
        }
        // The text setters run only when their own LiveData slot or a 0x300 bit changed, so an
        // unchanged text is not set again.
        if (dbFlag and 0x340L != 0L) {
            TextViewBindingAdapter.setText(tvText4, submitText)
        }
        if (dbFlag and 0x308L != 0L) {
            TextViewBindingAdapter.setText(tvText19, profileName)
        }
        if (dbFlag and 0x304L != 0L) {
            TextViewBindingAdapter.setText(tvText20, descriptionText)
        }
    }

    // click callbacks, by source id
    final override fun onItemClick(sourceId: Int) {
        // Reads the current view model when the click happens. If no view model is set, the click
        // does nothing.
        val viewModel = this.viewModel
        when (sourceId) {
            // Source ids 1 and 2 are the recommend buttons, ids 3 to 11 are the rating choices in
            // groups of three, and id 12 is submit. The view model updates its LiveData, which
            // comes back through onFieldChange to refresh the selection.
            1 -> if (viewModel != null) {
                viewModel.onRecommendUpClick()
            }
            2 -> if (viewModel != null) {
                viewModel.onRecommendDownClick()
            }
            3 -> if (viewModel != null) {
                viewModel.selectFirstRating(1)
            }
            4 -> if (viewModel != null) {
                viewModel.selectFirstRating(2)
            }
            5 -> if (viewModel != null) {
                viewModel.selectFirstRating(3)
            }
            6 -> if (viewModel != null) {
                viewModel.selectSecondRating(1)
            }
            7 -> if (viewModel != null) {
                viewModel.selectSecondRating(2)
            }
            8 -> if (viewModel != null) {
                viewModel.selectSecondRating(3)
            }
            9 -> if (viewModel != null) {
                viewModel.selectThirdRating(1)
            }
            10 -> if (viewModel != null) {
                viewModel.selectThirdRating(2)
            }
            11 -> if (viewModel != null) {
                viewModel.selectThirdRating(3)
            }
            // Written with a safe call, but it behaves the same as the null checks above.
            12 -> viewModel?.onSubmitClick()
        }
    }

    /**
     * Holds a map from view id to os slot for the views that mapBindings must place without a
     * binding tag.
     */
    companion object {
        // ids of views without bindings, with their index in the layout
        private val viewIndices: SparseIntArray

        init {
            // Slots 25 to 35 must match the casts in the private constructor: 25 to 29 and 33 to
            // 35 are TextViews, and 30 to 32 are plain Views.
            viewIndices = SparseIntArray()
            viewIndices.put(DomeStoreReviewResources.IdRes.tvReviewTitle1, 25)
            viewIndices.put(DomeStoreReviewResources.IdRes.tvReviewTitle2, 26)
            viewIndices.put(DomeStoreReviewResources.IdRes.tvReviewTitle3, 27)
            viewIndices.put(DomeStoreReviewResources.IdRes.tvReviewTitle4, 28)
            viewIndices.put(DomeStoreReviewResources.IdRes.tvReviewSubTitle4, 29)
            viewIndices.put(DomeStoreReviewResources.IdRes.vDot1, 30)
            viewIndices.put(DomeStoreReviewResources.IdRes.vDot2, 31)
            viewIndices.put(DomeStoreReviewResources.IdRes.vDot3, 32)
            viewIndices.put(DomeStoreReviewResources.IdRes.textView5, 33)
            viewIndices.put(DomeStoreReviewResources.IdRes.textView6, 34)
            viewIndices.put(DomeStoreReviewResources.IdRes.textView7, 35)
        }
    }
}
