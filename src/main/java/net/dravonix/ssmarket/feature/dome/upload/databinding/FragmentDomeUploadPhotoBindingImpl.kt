/*
 * Binds the photo section of the dome upload fragment to a DomeUploadViewModel. It shows either
 * the empty-state layout or the photo list, and writes an HTML counter of selected photos against
 * the maximum. Pending work is a bit mask of dirty flags guarded by synchronized(this).
 * setViewModel, LiveData change callbacks and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the mask, re-registers the goodsImages observer and
 * updates the views. The constructor maps the inflated view tree into an eleven-slot array and
 * hands each typed slot to the base binding.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import resources.AppResources
import app.network.AppUtils
import app.network.BindingAdapters
import app.network.DomeUploadResources
import app.network.DomeUploadItem
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.text.util.setHtmlText
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel

open class FragmentDomeUploadPhotoBindingImpl : FragmentDomeUploadPhotoBinding {
    /**
     * Bit 0x1 marks a goodsImages change, 0x2 a new view model and 0x8 a full invalidation.
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces the mask.
     */
    private var dirtyFlags = -1L
    private val linearLayout: LinearLayout

    companion object {
        // Views that have ids but no binding expressions, mapped to their index in the bindings array.
        private val sViewsWithIds = SparseIntArray()

        init {

            // Indexes 5 to 10 come after slots 0 to 4, which the constructor reads for the root
            // and the bound views. mapBindings puts each view with a matching id at its index.
            sViewsWithIds.put(DomeUploadResources.Id.tvTitle, 5)
            sViewsWithIds.put(DomeUploadResources.Id.ivStar, 6)
            sViewsWithIds.put(DomeUploadResources.Id.ivInfo, 7)
            sViewsWithIds.put(DomeUploadResources.Id.ivIcon, 8)
            sViewsWithIds.put(DomeUploadResources.Id.tvEmptyButtonText, 9)
            sViewsWithIds.put(DomeUploadResources.Id.flRipplePhotoEmpty, 10)
        }
    }

    constructor(
        bindingComponent: DataBindingComponent,
        view: View
    ) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 11, null, sViewsWithIds)
    )

    private constructor(
        bindingComponent: DataBindingComponent, view: View, bindings: Array<Any?>
    ) : super(
        bindingComponent, view, bindings[3] as ConstraintLayout?, bindings[10] as FrameLayout?,
        bindings[8] as ImageView?, bindings[7] as ImageView?,
        bindings[6] as ImageView?, bindings[2] as RecyclerView?, bindings[1]
                as TextView?,
        bindings[9] as TextView?, bindings[4] as TextView?, bindings[5] as TextView?
    ) {
        // Tags on these views are only needed to locate them while mapping, so they are cleared
        // once the views are held.
        rootLayout.setTag(null)
        linearLayout = bindings[0] as LinearLayout
        linearLayout.setTag(null)
        rvPhotos.setTag(null)
        tvPhotoCount.setTag(null)
        tvPhotoGuide2.setTag(null)
        setRootTag(view)
        // Schedules a first full pass, so the empty state is drawn even before any view model is
        // set.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x8 alone lies inside the 0xb mask checked in
            // executeBindings, so everything is recomputed.
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Returns false for any id other than 15 and 14.
        if (15 == variableId) {
            setViewModel(value as DomeUploadViewModel?)
        } else if (14 == variableId) {
            // The value is only type-checked; this layout does not use it.
            value as BaseViewModel?
        } else {
            variableSet = false
        }
        return variableSet
    }

    final override fun setViewModel(
        ViewModel: DomeUploadViewModel?
    ) {
        mViewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        // Uses property id 15, the same id setVariable maps to the view model.
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local field 0 is the goodsImages LiveData, registered under that id in
            // executeBindings.
            0 -> return onChangeItems(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeItems(contentObject: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Only records the change; returning true reports it to the framework, which
                    // schedules the rebind.
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        // Reads and clears the mask under the lock, so changes that arrive during this pass set
        // bits for the next one.
        val dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val viewModel = this.mViewModel
        // 0xb is 0x1 | 0x2 | 0x8, the bits this method reacts to.
        val changed = dirtyFlags and 0xbL
        var isEmpty = false
        var hasItems = false
        var itemCount = 0
        var maxCount = 0
        if (changed != 0L) {
            var items: ArrayList<DomeUploadItem>? = null
            val itemsData: LiveData<ArrayList<DomeUploadItem>>?
            if (viewModel != null) {
                maxCount = viewModel.maxImageCount()
                itemsData = viewModel.goodsImages
            } else {
                itemsData = null
            }
            // Moves observation to the current view model's list, or drops it when there is none,
            // so later list changes reach onChangeItems.
            updateLiveDataRegistration(0, itemsData)
            if (itemsData != null) {
                items = itemsData.value
            }
            // A null view model or list counts as zero items, which shows the empty layout and
            // hides the list and the second guide.
            itemCount = items?.size ?: 0
            isEmpty = itemCount == 0
            hasItems = itemCount > 0
        }
        if (changed != 0L) {
            BindingAdapters.setVisible(rootLayout, isEmpty)
            BindingAdapters.setVisible(rvPhotos, hasItems)
            // The current count is highlighted once at least one photo is selected.
            val countColor = if (itemCount > 0) {
                AppUtils.toHexColor(AppUtils.getColor(AppResources.Colors.blue60))
            } else {
                AppUtils.toHexColor(AppUtils.getColor(R.color.g70))
            }
            // With 3 photos and a maximum of 10 the text reads (3/10) with the 3 in blue60. With
            // no view model it reads (0/0) in g70.
            tvPhotoCount.setHtmlText(
                "(<font color=" + countColor + ">" + itemCount + "</font>/" + maxCount + ")"
            )
            BindingAdapters.setVisible(tvPhotoGuide2, hasItems)
        }
    }
}
