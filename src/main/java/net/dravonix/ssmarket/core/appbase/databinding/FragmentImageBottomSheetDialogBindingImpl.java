/*
 * Generated data binding that turns three values, a title, a content string and an image resource,
 * into view updates. setVariable stores a value, sets its dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits under the lock and updates only the views
 * whose bits are set. Bit 1 is the title, 2 the content and 4 the image, while bit 8, set by
 * invalidateAll, forces all three.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.dravonix.ssmarket.core.ui.image.util.BindingAdapterImage;

import x.ResourceIds;

public class FragmentImageBottomSheetDialogBindingImpl extends FragmentImageBottomSheetDialogBinding   {

    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Maps the ids of views that the layout finds by id rather than by tag to their slots in the
     * bindings array: the left and right texts go to slots 4 and 5.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(ResourceIds.id.tvLeft, 4);
        viewIndexes.put(ResourceIds.id.tvRight, 5);
    }

    public FragmentImageBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 image, 2 content, 3 title, 4 left text and 5 right text, as the
        // casts in the next constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, viewIndexes));
    }

    private FragmentImageBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[2]);
        this.imageView.setTag((Object)null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.contentView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Ids 3, 14 and 5 select the title, content and image, and a value of the wrong type throws
     * ClassCastException in the cast. The flag is set before requestRebind so that the scheduled
     * pass sees it; any other id returns false with nothing changed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) { boolean variableSet = true;
        if (3 == variableId) {
            this.mTitle = (String)variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(3);
            super.requestRebind();
        } else if (14 == variableId) {
            this.mContent = (String)variable;
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(14);
            super.requestRebind();
        } else {
            if (5 != variableId) {
                return false;
            }

            this.mImageRes = (Integer)variable;
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            this.notifyPropertyChanged(5);
            super.requestRebind();
        }

        return variableSet;
    }

    public void executeBindings() {

        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means a setVariable that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String title = this.mTitle;
        String content = this.mContent;
        Integer imageRes = this.mImageRes;
        // 12 is image bit 4 plus refresh bit 8. After setVariable(5, res) alone the flags are 4,
        // so 12 & 4 = 4 and only the image is rebound, while 9 & 4 and 10 & 4 are both zero.
        if ((12L & dirtyFlags) != 0L) {
            BindingAdapterImage.bindImageRes(this.imageView, imageRes);
        }

        if ((9L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.contentView.setText(content);
        }

    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }
}
