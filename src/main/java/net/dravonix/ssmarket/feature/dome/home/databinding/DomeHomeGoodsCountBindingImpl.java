/*
 * Binds a CountItem to a header row: its count becomes digit-grouped text in countText, and its
 * view mode picks the drawable in imageView. setCountItem stores the item, raises bit 0x1 and
 * requests a rebind, while invalidateAll resets the flags to 0x2. executeBindings later takes and
 * clears the flags under the object lock. If either bit is set, it recomputes both outputs and
 * writes them together.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.network.CountItem;
import net.dravonix.ssmarket.R;
import app.network.ViewMode;

public class DomeHomeGoodsCountBindingImpl extends DomeHomeGoodsCountBinding  {

    /**
     * Bit set of pending work: 0x1 means the item changed and 0x2 means rebind everything. The -1
     * start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView countText;

    public DomeHomeGoodsCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three bound views into an array indexed by binding
        // slot: 0 is the root layout, 1 the count text and 2 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DomeHomeGoodsCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2]);
        imageView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        countText = (TextView) bindings[1];
        countText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any pending 0x1 bit is dropped. That is
            // harmless because executeBindings tests 0x3, so the 0x2 bit alone triggers the full
            // rebind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 8 is accepted, cast to CountItem; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (8 == variableId) {
            setCountItem((CountItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCountItem(@Nullable CountItem CountItem) {
        // The field is written before the flag, so the pass scheduled by requestRebind reads the
        // new item.
        this.mCountItem = CountItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
            // Copying and clearing in one locked step means a setCountItem arriving while views
            // are written sets a fresh bit. The next pass picks that bit up instead of this one
            // wiping it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CountItem countItem = this.mCountItem;
        boolean countItemViewModeIsList = false;
        ViewMode countItemViewMode = null;
        long countItemCount1 = 0L;
        Drawable countItemViewModeIcon = null;
        String countItemCount2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves count 0 and viewMode null, which is not LIST, so the row
                // shows "0" with the list icon.
                if (countItem != null) {
                    // read countItem.viewMode
                    countItemViewMode = countItem.viewMode;
                    // read countItem.count
                    countItemCount1 = countItem.count;
                }


                // read countItem.viewMode == ViewMode.LIST
                countItemViewModeIsList = countItemViewMode == ViewMode.LIST;
            if((dirtyFlags & 0x3L) != 0) {
                if(countItemViewModeIsList) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read String.format("%,d", countItem.count)
                countItemCount2 = String.format("%,d", countItemCount1);
            // list mode shows the grid icon, any other mode the list icon
            if(countItemViewModeIsList) {
                    // read AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_3gridview)
                    countItemViewModeIcon = AppCompatResources.getDrawable  (imageView.getContext()  , R.drawable.ic_3gridview);
            }
            else {
                    // read AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_listview)
                    countItemViewModeIcon = AppCompatResources.getDrawable  (imageView.getContext()  , R.drawable.ic_listview);
            }
        }
        // Both views are written on any change. For example, count 1234567 becomes "1,234,567"
        // where the default locale groups digits with commas, since %,d follows the default
        // locale.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageView, countItemViewModeIcon);
            TextViewBindingAdapter.setText(this.countText, countItemCount2);
        }
    }

}
