/*
 * Fills the option line of a goods entry from a DomeOrderDetailGoodsOption: tvInfo gets a
 * localized label followed by the option's count, and tvSize gets its size and color joined by a
 * slash. setOption stores the option, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x4. executeBindings recomputes both texts whenever either bit is present. The view model id
 * is accepted by setVariable but changes nothing.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel;

import app.ResourceIds;
import app.network.DomeOrderDetailResourceIds;
import app.network.OrderDetailState;

public class ViewholderDomeOrderDetailDescriptionOptionBindingImpl extends ViewholderDomeOrderDetailDescriptionOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvUnitPrice and tvPrice take slots 3 and 4 by id. tvSize in slot 1 and tvInfo in slot 2
        // are found through binding tags, as the constructor's casts show.
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvUnitPrice, 3);
        sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvPrice, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewholderDomeOrderDetailDescriptionOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderDomeOrderDetailDescriptionOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfo.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer here; invalidateAll narrows it
        // to 0x4, which still passes the 0x5 check.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 carries the option, id 14 is only type-checked, and any other id returns false. A
        // non-null value of the wrong type throws ClassCastException.
        if (8 == variableId) {
            setOption((OrderDetailState.DomeOrderDetailGoods.DomeOrderDetailGoodsOption) variable);
        }
        else if (14 == variableId) {
            // the layout does not bind the view model; only its type is checked
            DomeOrderDetailViewModel viewModel = (DomeOrderDetailViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOption(@Nullable OrderDetailState.DomeOrderDetailGoods.DomeOrderDetailGoodsOption Option) {
        // The option is assigned before the flag is set, so the rebind that follows reads it.
        this.option = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock lets a setOption that arrives
            // mid-pass set a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String optionKey = null;
        OrderDetailState.DomeOrderDetailGoods.DomeOrderDetailGoodsOption option = this.option;
        // This text is built from the loc_text_2530 string in tvInfo's resources, the dot
        // separator and the count. The lookup repeats on every pass, so it follows that view's
        // current configuration.
        String tvInfoAndroidStringLocText2530OptionQuantity = null;
        String optionValue = null;
        String tvSizeText = null;
        boolean optionKeyIsNull = false;
        boolean optionValueIsNull = false;
        // The count stays 0 when the option is null, so tvInfo then shows the label followed by
        // zero.
        long optionQuantity = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                if (option != null) {
                    // read option.key
                    optionKey = option.getColor();
                    // read option.value
                    optionValue = option.getSize();
                    // read option.quantity
                    optionQuantity = option.getCount();
                }

                // read (option.key) == (null)
                optionKeyIsNull = (optionKey) == (null);
                // read (option.value) == (null)
                optionValueIsNull = (optionValue) == (null);
                // read getString(loc_text_2530) + " · " + option.quantity
                tvInfoAndroidStringLocText2530OptionQuantity = this.tvInfo.getResources().getString(ResourceIds.string.loc_text_2530) + (" \u00b7 ") + (optionQuantity);
        }

        // Example: size "M" and color "Red" give "M/Red". A null color gives "M/", a null size
        // gives "/Red", and a null option gives "/".
        if ((dirtyFlags & 0x5L) != 0) {
            // value and key joined by "/", a missing part shown as empty text
            tvSizeText = ((optionValueIsNull) ? ("") : (optionValue)) + ("/") + ((optionKeyIsNull) ? ("") : (optionKey));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvInfo, tvInfoAndroidStringLocText2530OptionQuantity);
            TextViewBindingAdapter.setText(this.tvSize, tvSizeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
