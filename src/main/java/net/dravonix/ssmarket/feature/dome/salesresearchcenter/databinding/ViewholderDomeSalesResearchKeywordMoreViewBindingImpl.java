/*
 * Binds a DisplayOptions object to a toggle label. The showAllItems flag chooses between the
 * show-less and show-more strings, and the same flag is passed to setExpanded. setDisplayOptions
 * sets bit 0x1 and invalidateAll sets 0x2, and each schedules a rebind. executeBindings reads and
 * clears the flags under the lock and, if either bit is set, writes the text and the expanded
 * state together.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.network.BindingAdapters;
import app.ResourceIds;
import app.network.DisplayOptions;

public class ViewholderDomeSalesResearchKeywordMoreViewBindingImpl extends ViewholderDomeSalesResearchKeywordMoreViewBinding  {

    // views
    private final ConstraintLayout mboundView0;

    public ViewholderDomeSalesResearchKeywordMoreViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped. Slot 0 is the root ConstraintLayout and slot 1 is showMoreText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ViewholderDomeSalesResearchKeywordMoreViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showMoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 discards other bits. It is enough to pass the 0x3 test in
                // the bind pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 is displayOptions. Other ids return false.
        if (8 == variableId) {
            setDisplayOptions((DisplayOptions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDisplayOptions(DisplayOptions DisplayOptions) {
        this.displayOptions = DisplayOptions;
        synchronized(this) {
            // The OR keeps a full-invalidate bit that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot-and-clear happens in one locked step, so a setter that runs mid-pass
            // leaves a bit for the next pass.
            mDirtyFlags = 0;
        }
        DisplayOptions displayOptions = this.displayOptions;
        boolean displayOptionsShowAllItems = false;
        String showMoreTextString;

        if ((dirtyFlags & 0x3L) != 0) {

                // Null options leave showAllItems false, which shows the show-more string and a
                // collapsed state.
                if (displayOptions != null) {
                    // read displayOptions.showAllItems
                    displayOptionsShowAllItems = displayOptions.showAllItems;
                }
            // 0x8 / 0x4 record which text branch was taken
            if((dirtyFlags & 0x3L) != 0) {
                // Example: showAllItems true gives dome_sales_research_show_less, and false gives
                // dome_sales_research_show_more.
                if(displayOptionsShowAllItems) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read showMoreText.getResources().getString(displayOptions.showAllItems ? show_less : show_more)
            showMoreTextString = this.showMoreText.getResources().getString((displayOptionsShowAllItems) ? (ResourceIds.Strings.dome_sales_research_show_less) : (ResourceIds.Strings.dome_sales_research_show_more));
        }
        else {
            // The null string is never written, because the write block below uses the same 0x3
            // test as this branch.
            showMoreTextString = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The label and the expanded state come from the same flag, so they cannot disagree
            // after one pass.
            TextViewBindingAdapter.setText(this.showMoreText, showMoreTextString);
            BindingAdapters.setExpanded(this.showMoreText, displayOptionsShowAllItems);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
