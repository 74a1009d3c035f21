/*
 * Fills the image bottom sheet's image, title and subtitle views from three plain bound values.
 * Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings copies and clears the bits under the lock, then updates only the views whose
 * value bit, or the rebind-all bit, is set.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.dravonix.ssmarket.core.ui.image.util.BindingAdapterImage;

import net.dravonix.ssmarket.R;
public class FragmentImageBottomSheetDialogBindingImpl extends FragmentImageBottomSheetDialogBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        // tvLeft and tvRight have ids but no binding tags, so they are placed in slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLeft, 4);
        sViewsWithIds.put(R.id.tvRight, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentImageBottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: root LinearLayout in 0, image 1, subtitle 2, title 3, then tvLeft and
        // tvRight.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentImageBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, which every mask in executeBindings includes, so the first pass sets
        // all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 3, 11 and 5 map to title, subtitle and image resource; any other id returns false
        // and changes nothing.
        if (3 == variableId) {
            this.mTitle = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else if (11 == variableId) {
            this.mSubtitle = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else if (5 == variableId) {
            this.mImageRes = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String subtitle = mSubtitle;
        Integer imageRes = mImageRes;

        // 0xc is imageRes (0x4) plus rebind-all (0x8); 0x9 and 0xa pair title and subtitle with it
        // the same way. Example: setting only the subtitle leaves 0x2, and 0x2 & 0xa is nonzero,
        // so only subtitleView is updated.
        if ((dirtyFlags & 0xcL) != 0) {
            // The image resource may be null here; how that case is shown is up to bindImageRes.
            BindingAdapterImage.bindImageRes(this.image, imageRes);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.subtitleView.setText(subtitle);
        }
    }
    // dirty flags: 0x1 title, 0x2 subtitle, 0x4 imageRes, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
