/*
 * Binds one search-keyword item onto a four-view row: keyword text, a number colored by its value,
 * and a rate. setItem stores the item and sets bit 0x1, invalidateAll sets bit 0x2, and each
 * requests a rebind. executeBindings takes and clears mDirtyFlags under the lock. When either bit
 * is set, it reads keyword, rate and number from the item and writes all three views plus the
 * number color. Only mDirtyFlags is shared between the setters and the bind pass, and it is
 * touched only inside synchronized blocks.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.dravonix.designsystem.R;

import resources.AppResources;
import app.network.BindingAdapters;
import app.network.SalesResearchState;

public class ViewholderDomeSalesResearchKeywordItemBindingImpl extends ViewholderDomeSalesResearchKeywordItemBinding  {

    public ViewholderDomeSalesResearchKeywordItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped. Slot 0 is the container, 1 the number, 2 the keyword and 3 the
        // rate, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ViewholderDomeSalesResearchKeywordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.layout.setTag(null);
        this.keywordText.setTag(null);
        this.numberText.setTag(null);
        this.rateText.setTag(null);
        setRootTag(root);
        // Forces the first full bind. A null item then shows null keyword, rate 0.0 and number 0
        // in pink80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards other pending bits and leaves 0x2. That bit alone passes the
                // 0x3 test in executeBindings.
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
        // Id 8 is the item. Every other id is refused with false.
        if (8 == variableId) {
            setItem((SalesResearchState.SearchKeywordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(SalesResearchState.SearchKeywordItem Item) {
        this.item = Item;
        synchronized(this) {
            // The OR adds the item-changed bit without clearing a pending full invalidate.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together means a concurrent setItem always leaves a set bit
            // behind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SalesResearchState.SearchKeywordItem item = this.item;
        String itemKeyword = null;
        int numberTextColor = 0;
        double itemRate = 0.0;
        long itemNumber = 0;
        boolean itemNumberLt4 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // If the item is null, keyword stays null, rate 0.0 and number 0.
                if (item != null) {
                    // read item.getKeyword()
                    itemKeyword = item.getKeyword();
                    // read item.getRate()
                    itemRate = item.getRate();
                    // read item.number
                    itemNumber = item.number;
                }

                // read item.number < 4
                itemNumberLt4 = (itemNumber) < (4L);
            // 0x8 / 0x4 record which color branch was taken
            if((dirtyFlags & 0x3L) != 0) {
                // Example: number 3 chooses pink80 and number 4 chooses g80. The cutoff is a
                // strict less-than 4.
                if(itemNumberLt4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.number < 4 ? pink80 : g80
                numberTextColor = getColorFromResource(this.numberText, ((itemNumberLt4) ? (AppResources.Colors.pink80) : (R.color.g80)));
        }
        // Keyword, color, number and rate are written as one group on any change. No view is
        // skipped when only part of the item differs.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.keywordText, itemKeyword);
            this.numberText.setTextColor(numberTextColor);
            BindingAdapters.setNumber(this.numberText, itemNumber);
            // The rate goes through setRate as a double. A null item therefore shows whatever
            // setRate renders for 0.0.
            BindingAdapters.setRate(this.rateText, itemRate);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing can report a field change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
