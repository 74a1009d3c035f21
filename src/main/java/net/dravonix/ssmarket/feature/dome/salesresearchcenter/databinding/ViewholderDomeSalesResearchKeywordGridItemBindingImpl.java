/*
 * Binds one search-keyword item onto a three-view grid cell: the keyword text, and a number whose
 * text color depends on its value. setItem stores the item and sets dirty bit 0x1, invalidateAll
 * sets bit 0x2, and both request a rebind. executeBindings later reads and clears the flags under
 * the object's lock. If either bit is set, it pushes the keyword, the color and the number into
 * the views. mDirtyFlags is the only state shared between the setters and the bind pass, and every
 * read or write of it happens inside a synchronized block.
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

public class ViewholderDomeSalesResearchKeywordGridItemBindingImpl extends ViewholderDomeSalesResearchKeywordGridItemBinding  {

    public ViewholderDomeSalesResearchKeywordGridItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the root. The constructor below reads slot 0
        // as the container, slot 2 as the keyword text and slot 1 as the number text, in the order
        // the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ViewholderDomeSalesResearchKeywordGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Once the views sit in the array, the tags mapBindings used to find them are cleared from
        // the views.
        this.layout.setTag(null);
        this.keywordText.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        // The first invalidateAll forces a full bind even before any item is set. With a null item
        // that gives null keyword text, number 0, and pink80, since 0 < 4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces any pending bits with 0x2. executeBindings
                // tests the mask 0x3, so this bit alone triggers a full bind.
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
        // Id 8 is the only variable this cell accepts. Any other id returns false so the caller
        // knows it was not taken.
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
            // Bit 0x1 marks an item change. The OR keeps a 0x2 that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the new item before the rebind is scheduled.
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
            // The copy and the reset happen in one locked step. A setItem that lands during this
            // pass sets a fresh bit and gets its own later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SalesResearchState.SearchKeywordItem item = this.item;
        String itemKeyword = null;
        long itemNumber = 0;
        boolean itemNumberLt4 = false;
        int numberTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item keeps the defaults: null keyword and number 0.
                if (item != null) {
                    // read item.getKeyword()
                    itemKeyword = item.getKeyword();
                    // read item.number
                    itemNumber = item.number;
                }

                // read item.number < 4
                itemNumberLt4 = (itemNumber) < (4L);
            // 0x8 / 0x4 record which color branch was taken
            if((dirtyFlags & 0x3L) != 0) {
                // Example: numbers 1, 2 and 3 (and 0 or below) choose pink80, while 4 and above
                // choose R.color.g80.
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
        // All three writes run together whenever either dirty bit is set. There is no per-field
        // check, so one new item refreshes keyword, color and number at once.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.keywordText, itemKeyword);
            this.numberText.setTextColor(numberTextColor);
            BindingAdapters.setNumber(this.numberText, itemNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
