/*
 * Concrete binding for view_holder_back_ad. It wires three included goods-item bindings, maps the
 * remaining views into slots, and pushes the state's purpose-goods image into ivRecentViewedGoods.
 * setUiState sets dirty bit 0x8, a change reported by a nested binding sets a bit from 0x1 to 0x4,
 * and invalidateAll sets 0x10 and invalidates the nested bindings. executeBindings takes and
 * clears the flags under the lock, redoes the image only for bits 0x8 or 0x10, then always runs
 * the three nested bindings. Lifecycle owners and pending-binding checks are forwarded to each
 * nested binding.
 */
package net.dravonix.ssmarket.core.ui.ad.backad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.core.ui.ad.backad.BR;
import net.dravonix.ssmarket.core.ui.ad.backad.R;
import net.dravonix.ssmarket.core.ui.ad.backad.model.BackAdUiState;

public class ViewHolderBackAdBindingImpl extends ViewHolderBackAdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 is ivRecentViewedGoods, 2 is llGoods, 3 to 5 are
        // the included items and 6 to 8 are the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The three includes sit inside slot 2, the llGoods container, and fill slots 3, 4 and 5,
        // each from item_back_ad_goods.
        sIncludes.setIncludes(2, 
            new String[] {"item_back_ad_goods", "item_back_ad_goods", "item_back_ad_goods"},
            new int[] {3, 4, 5},
            new int[] {R.layout.item_back_ad_goods,
                R.layout.item_back_ad_goods,
                R.layout.item_back_ad_goods});
        // Only these three views are located by id. Slots 1 and 2 are not listed here, and their
        // tags are cleared after lookup below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTail, 6);
        sViewsWithIds.put(R.id.llHeader, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHolderBackAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewHolderBackAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves one observer slot per nested binding. onFieldChange
        // numbers them 0 for icGoods2, 1 for icGoods3 and 2 for icGoods1.
        super(bindingComponent, root, 3
            , (net.dravonix.ssmarket.core.ui.ad.backad.databinding.ItemBackAdGoodsBinding) bindings[3]
            , (net.dravonix.ssmarket.core.ui.ad.backad.databinding.ItemBackAdGoodsBinding) bindings[4]
            , (net.dravonix.ssmarket.core.ui.ad.backad.databinding.ItemBackAdGoodsBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.ivRecentViewedGoods.setTag(null);
        this.llGoods.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each include as contained by this binding, and the executeBindingsOn calls at
        // the end of executeBindings rely on that.
        setContainedBinding(this.icGoods1);
        setContainedBinding(this.icGoods2);
        setContainedBinding(this.icGoods3);
        setRootTag(root);
        // The initial invalidation sets bit 0x10, so the first pass sets the image even before any
        // state exists. toResizedImageUrl200x200 then receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR'd, so bits 0x1 to 0x8 are dropped. 0x10
                // alone is enough to pass the 0x18 mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings keep their own dirty flags, so they must be invalidated separately.
        icGoods1.invalidateAll();
        icGoods2.invalidateAll();
        icGoods3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here, even when this binding's own flags
        // are clear.
        if (icGoods1.hasPendingBindings()) {
            return true;
        }
        if (icGoods2.hasPendingBindings()) {
            return true;
        }
        if (icGoods3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.uiState is accepted, and other ids return false with nothing changed. A value
        // that is not a BackAdUiState makes the cast throw ClassCastException.
        if (BR.uiState == variableId) {
            setUiState((BackAdUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiState(@Nullable BackAdUiState uiState) {
        // The field is written before the flag is set, so the pass triggered below reads the new
        // state.
        this.mUiState = uiState;
        synchronized(this) {
            // OR keeps bits already pending, such as changes from a nested binding.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property observers of uiState, then requests the rebind.
        notifyPropertyChanged(BR.uiState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        icGoods1.setLifecycleOwner(lifecycleOwner);
        icGoods2.setLifecycleOwner(lifecycleOwner);
        icGoods3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers do not follow the icGoods numbering: 0 is icGoods2, 1 is icGoods3 and 2 is
        // icGoods1. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcGoods2((net.dravonix.ssmarket.core.ui.ad.backad.databinding.ItemBackAdGoodsBinding) object, fieldId);
            case 1 :
                return onChangeIcGoods3((net.dravonix.ssmarket.core.ui.ad.backad.databinding.ItemBackAdGoodsBinding) object, fieldId);
            case 2 :
                return onChangeIcGoods1((net.dravonix.ssmarket.core.ui.ad.backad.databinding.ItemBackAdGoodsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcGoods2(net.dravonix.ssmarket.core.ui.ad.backad.databinding.ItemBackAdGoodsBinding ICGoods2, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty, and a change to a single
        // field is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x18 mask, so it alone causes no image update. The
                    // nested binding still executes at the end of every pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcGoods3(net.dravonix.ssmarket.core.ui.ad.backad.databinding.ItemBackAdGoodsBinding ICGoods3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcGoods1(net.dravonix.ssmarket.core.ui.ad.backad.databinding.ItemBackAdGoodsBinding ICGoods1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setUiState arriving during the
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ivRecentViewedGoodsandroidxDatabindingAdapterBindingUrlImageUrlToResizedImage200x = null;
        net.dravonix.ssmarket.core.ui.ad.backad.model.BackAdUiState uiState = mUiState;
        x.BrandAdGoodsItem uiStatePurposeGoods = null;
        java.lang.String uiStatePurposeGoodsImageUrl = null;

        // The mask 0x18 covers a state change (0x8) or a full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {



                // A null state or null purpose goods leaves the URL null, and that null is still
                // passed to toResizedImageUrl200x200 and on to the image view.
                if (uiState != null) {
                    // read uiState.purposeGoods
                    uiStatePurposeGoods = uiState.getPurposeGoods();
                }


                if (uiStatePurposeGoods != null) {
                    // read uiState.purposeGoods.getImageUrl()
                    uiStatePurposeGoodsImageUrl = uiStatePurposeGoods.getImageUrl();
                }


                // read toResizedImageUrl200x200(uiState.purposeGoods.getImageUrl())
                ivRecentViewedGoodsandroidxDatabindingAdapterBindingUrlImageUrlToResizedImage200x = net.dravonix.ssmarket.core.utils.essential.common.CommonUtilExtensionKt.toResizedImageUrl200x200(uiStatePurposeGoodsImageUrl);
        }
        // The same mask is checked again, so the value is applied only on passes where it was
        // recomputed.
        if ((dirtyFlags & 0x18L) != 0) {

            // Applies the computed image value to ivRecentViewedGoods through
            // bindGoodsImageDefault.
            net.dravonix.ssmarket.core.ui.commonviewholder.SomeSEGoodsBrandAdItemViewHolderKt.bindGoodsImageDefault(this.ivRecentViewedGoods, ivRecentViewedGoodsandroidxDatabindingAdapterBindingUrlImageUrlToResizedImage200x, 6);
        }
        // The nested bindings run on every pass, whatever flags were set, after this binding's own
        // views.
        executeBindingsOn(icGoods1);
        executeBindingsOn(icGoods2);
        executeBindingsOn(icGoods3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icGoods2
        flag 1 (0x2L): icGoods3
        flag 2 (0x4L): icGoods1
        flag 3 (0x8L): uiState
        flag 4 (0x10L): null
    flag mapping end*/
}
