/*
 * Binds one mixture-rate row to a ColorItem2. setItem stores the item and raises bit 0x1,
 * invalidateAll raises bit 0x2, and executeBindings snapshots and clears the mask, then copies
 * rate and unit into the views, picks the percent colour and decides whether the clear button
 * shows. Typed text flows back through an InverseBindingListener that writes the field's content
 * into the item's rate. The dirty mask is touched only under the binding's lock, while view
 * updates run outside it.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.dravonix.designsystem.R;

import app.network.BindingAdapters;
import app.network.ColorItem2;
import app.network.DomeUploadResources;

public class ViewholderDomeUploadInputMixtureRateItemBindingImpl extends ViewholderDomeUploadInputMixtureRateItemBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the rate container is looked up by id, into slot 5. Slots 0 to 4 come from the
        // views' layout tags.
        sViewsWithIds.put(DomeUploadResources.Id.llRateContainer, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // writes the typed rate back into the bound item
    private InverseBindingListener etRateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String etRateText = TextViewBindingAdapter.getTextString(etRate);
            // Reads mItem at the moment of the edit, so text typed while no item is bound is
            // dropped rather than stored.
            ColorItem2 item = mItem;
            if (item != null) {
                item.setRate(etRateText);
            }
        }
    };

    public ViewholderDomeUploadInputMixtureRateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5. Index 0 is the root LinearLayout, which gets its own
        // field below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewholderDomeUploadInputMixtureRateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clearing each tag after mapBindings lets setRootTag leave the binding on the root as the
        // only tag in use.
        this.etRate.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPercent.setTag(null);
        this.tvUnit.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. It makes executeBindings redo the item views
                // through the 0x3 test and attach the text watcher.
                mDirtyFlags = 0x2L;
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
        // 8 is the id of the "item" variable
        if (8 == variableId) {
            setItem((ColorItem2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(@Nullable ColorItem2 Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a full refresh scheduled before
            // setItem is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Schedules executeBindings instead of running it now, so several setItem calls before the
        // next frame lead to one refresh.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask under the lock means changes that arrive during this pass
        // set fresh bits and trigger another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorItem2 item = mItem;
        String itemRate = null;
        String itemUnit = null;
        boolean itemRateIsEmpty = false;
        boolean itemRateIsNotEmpty = false;
        int tvPercentColor = 0;
        boolean itemClearable = false;
        boolean ivClearVisible = false;

        // 0x3 is true when either the item changed (0x1) or a full refresh is pending (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemRate = item.getRate();
                    itemUnit = item.getUnit();
                }

                // A null rate counts as not empty. With a null item, the percent text gets g100
                // and the clear button still depends on isClearable.
                itemRateIsEmpty = itemRate != null ? itemRate.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRateIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                itemRateIsNotEmpty = !itemRateIsEmpty;
                // For example, a rate of "" gives g50 and a rate of "30" gives g100.
                tvPercentColor = getColorFromResource(this.tvPercent, itemRateIsEmpty ? R.color.g50 : R.color.g100);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRateIsNotEmpty) {
                        // Bit 0x8 gates the isClearable read below, so that getter is called only
                        // when the rate is not empty.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
                if (item != null) {
                    // With a null item, itemClearable stays false even for a non-empty rate, which
                    // keeps the clear button hidden.
                    itemClearable = item.isClearable();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // the clear button shows only for a non-empty rate
                ivClearVisible = itemRateIsNotEmpty ? itemClearable : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText is given the same string the listener wrote, so data binding can skip
            // redundant updates and avoid a feedback loop with the watcher.
            TextViewBindingAdapter.setText(this.etRate, itemRate);
            BindingAdapters.setVisible(this.ivClear, Boolean.valueOf(ivClearVisible));
            TextViewBindingAdapter.setText(this.tvUnit, itemUnit);
            BindingAdapters.bindTextColor(this.tvPercent, Integer.valueOf(tvPercentColor));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher is attached only on a full refresh (0x2), so setItem alone does not add
            // a second listener.
            TextViewBindingAdapter.setTextWatcher(this.etRate, null, null, null, etRateandroidTextAttrChanged);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
