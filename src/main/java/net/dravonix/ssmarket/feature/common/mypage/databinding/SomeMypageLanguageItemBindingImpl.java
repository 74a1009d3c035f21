/*
 * Concrete binding for the language list row. The constructor maps the layout's views into an
 * array, passes them to the parent's fields, tags the root and marks the binding dirty. The row
 * binds no expressions, so executeBindings only clears that dirty state.
 */
package net.dravonix.ssmarket.feature.common.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.network.AppResources4;

public class SomeMypageLanguageItemBindingImpl extends SomeMypageLanguageItemBinding  {

    /**
     * Maps the two child ids to array slots 1 and 2; slot 0 holds the root FrameLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources4.IdRes.ivLanguage, 1);
        sViewsWithIds.put(AppResources4.IdRes.tvLanguage, 2);
    }

    public SomeMypageLanguageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SomeMypageLanguageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the root's own tag, then setRootTag stores this binding on the view so later
        // lookups from the view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
