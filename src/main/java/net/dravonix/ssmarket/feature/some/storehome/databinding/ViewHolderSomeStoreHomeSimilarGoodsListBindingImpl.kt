/*
 * Binds one similar-goods row: a header image, a positioned indicator and three included goods
 * cards. The constructor maps nine views into an array whose slots become the superclass fields.
 * `init` then registers the three card bindings and forces a first full bind. `mDirtyFlags`
 * gathers the pending work: 0x1, 0x2 and 0x4 come from field changes in the three cards, 0x8 from
 * `setItem`, and 0x10 from `invalidateAll`. `executeBindings` reads and clears these flags under
 * the lock, updates the header when the item bits are set, and then runs the three cards' own
 * bindings.
 */
package net.dravonix.ssmarket.feature.some.storehome.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.storehome.presentation.holder.SomeStoreHomeSimilarGoodsListViewHolder

import net.dravonix.ssmarket.R
class ViewHolderSomeStoreHomeSimilarGoodsListBindingImpl
private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : ViewHolderSomeStoreHomeSimilarGoodsListBinding(component, view,
    bindings[4] as ViewHolderSomeStoreHomeSimilarGoodsBinding,
    bindings[5] as ViewHolderSomeStoreHomeSimilarGoodsBinding,
    bindings[6] as ViewHolderSomeStoreHomeSimilarGoodsBinding,
    bindings[2] as ImageView,
    bindings[1] as ImageView,
    bindings[3] as LinearLayout,
    bindings[7] as LinearLayout,
    bindings[8] as TextView) {
    // Starts as -1 (every bit set) only until `invalidateAll` in `init` overwrites it with 0x10.
    private var mDirtyFlags: Long = -1
    // Root layout from slot 0, which is not passed to the superclass; it is assigned in `init`.
    private val view : ConstraintLayout

    // The count 9 covers slots 0 to 8, and `sIncludes` and `sViewsWithIds` tell `mapBindings`
    // which view goes in which slot.
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 9,
        sIncludes, sViewsWithIds))

    // `invalidateAll` comes last so that the first bind runs only after the root and the cards are
    // set up.
    init {
        setContainedBinding(includeGoodsFirst)
        setContainedBinding(includeGoodsSecond)
        setContainedBinding(includeGoodsThird)
        this.ivImage.setTag(null)
        this.ivIndicator.setTag(null)
        this.llGoods.setTag(null)
        this.view = bindings[0] as ConstraintLayout
        this.view.setTag(null)
        setRootTag(view)
        invalidateAll()
    }
    // Assigns rather than ORs 0x10, so earlier bits are dropped; that is harmless because 0x10
    // alone makes `executeBindings` refresh the header, and each card is invalidated separately.
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L
        }
        includeGoodsFirst.invalidateAll()
        includeGoodsSecond.invalidateAll()
        includeGoodsThird.invalidateAll()
        requestRebind()
    }
    // Checks its own flags under the lock first, then reports pending if any card still has
    // unbound changes.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (includeGoodsFirst.hasPendingBindings()) {
            return true
        }
        if (includeGoodsSecond.hasPendingBindings()) {
            return true
        }
        if (includeGoodsThird.hasPendingBindings()) {
            return true
        }
        return false
    }
    // Only variable id 7 (the item) is accepted; any other id returns false so the caller knows it
    // was not handled.
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            if (7 == variableId) {
                setItem(variable as SomeStoreHomeSimilarGoodsListViewHolder.SimilarGoodsListItem?)
            }
            else {
                variableSet = false
            }
        return variableSet
    }
    // Sets bit 0x8, which falls inside the 0x18 mask `executeBindings` tests, so the next pass
    // redraws the header image and indicator.
    override fun setItem(Item: SomeStoreHomeSimilarGoodsListViewHolder.SimilarGoodsListItem?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includeGoodsFirst.setLifecycleOwner(lifecycleOwner)
        includeGoodsSecond.setLifecycleOwner(lifecycleOwner)
        includeGoodsThird.setLifecycleOwner(lifecycleOwner)
    }
    /**
     * @return true if the field data is obsolete when it received a change.
     */
    override fun onFieldChange(localFieldId: Int, changedObject: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeGoodsBindingField0(fieldId )
            }
            1 -> {
                return onChangeGoodsBindingField1(fieldId )
            }
            2 -> {
                return onChangeGoodsBindingField2(fieldId )
            }
        }
        return false
    }
    private fun onChangeGoodsBindingField0(fieldId: Int): Boolean {
        // Only field id 0 sets the bit and returns true; other ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeGoodsBindingField1(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeGoodsBindingField2(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    // Copying and clearing under the lock means a change that arrives during this pass sets fresh
    // bits and is handled by the next pass.
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
                dirtyFlags = mDirtyFlags
                mDirtyFlags = 0
        }
        var ItemImageUrlToResizedImageUrl200x200ItemImageUrl : String? = null
        var ItemAlignment = 0
        val item = mItem
        // 0x18 is 0x8 or 0x10. If only the card bits 0x1 to 0x4 are set, the header is skipped and
        // just the cards rebind.
        if ((dirtyFlags and 0x18L) != 0L) {
                var itemImageUrl: String? = null
                // With a null item, the URL stays null and the alignment stays 0, so the indicator
                // moves to the start (bias 0.0).
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.imageUrl
                    // read item.alignment
                    ItemAlignment = item.alignment
                }

                ItemImageUrlToResizedImageUrl200x200ItemImageUrl = itemImageUrl.toResizedImageUrl200x200()
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            BindingAdapterCommon.bindGoodsImageDefault(this.ivImage, ItemImageUrlToResizedImageUrl200x200ItemImageUrl, 6)
            // horizontal position from the alignment: 0 start, 2 end, otherwise center
            val layoutParams = this.ivIndicator.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.horizontalBias = if (ItemAlignment == 0) 0.0f else if (ItemAlignment == 2) 1.0f else 0.5f
            // The layout params are assigned back so the view lays out again with the new bias.
            this.ivIndicator.layoutParams = layoutParams
        }
        // These run on every pass, including passes where none of the header bits were set.
        ViewDataBinding.executeBindingsOn(includeGoodsFirst)
        ViewDataBinding.executeBindingsOn(includeGoodsSecond)
        ViewDataBinding.executeBindingsOn(includeGoodsThird)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray
        init {
                // Nine slots: the three cards go in slots 4, 5 and 6 inside the container in slot
                // 3, and all three use the same layout.
                val includes = ViewDataBinding.IncludedLayouts(9)
                includes.setIncludes(3,
                    arrayOf("view_holder_some_store_home_similar_goods", "view_holder_some_store_home_similar_goods", "view_holder_some_store_home_similar_goods"),
                    intArrayOf(4, 5, 6),
                    intArrayOf(  R.layout.view_holder_some_store_home_similar_goods,R.layout.view_holder_some_store_home_similar_goods,R.layout.view_holder_some_store_home_similar_goods))
                sIncludes = includes
            val viewsWithIds = SparseIntArray()
                // The header in slot 7 and the title in slot 8 are found by id and are not cleared
                // or bound here.
                viewsWithIds.put(R.id.llHeader,7)
            viewsWithIds.put(R.id.tvTitle,8)
            sViewsWithIds = viewsWithIds
        }
    }
}
