/*
 * Concrete binding for the large coordi item layout. The constructor gathers eight views into an
 * array, passes seven of them to the superclass and keeps slot 0, the root ConstraintLayout, in
 * its own field. It then requests one rebind. executeBindings only clears the dirty flag, and
 * there are no variables or observed fields, so no view is updated from data.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.ResourceIds26;

public class SomeTrendCoordiBigItemBindingImpl extends SomeTrendCoordiBigItemBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 1 to 7. The superclass parameter order differs from the slot order,
        // so tvDebug, which sits in slot 6, is passed third.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds26.Id.ivGoods, 1);
        sViewsWithIds.put(ResourceIds26.Id.llGoToGoods, 2);
        sViewsWithIds.put(ResourceIds26.Id.tvHashCode1, 3);
        sViewsWithIds.put(ResourceIds26.Id.tvHashCode2, 4);
        sViewsWithIds.put(ResourceIds26.Id.tvName, 5);
        sViewsWithIds.put(ResourceIds26.Id.tvDebug, 6);
        sViewsWithIds.put(ResourceIds26.Id.vClickArea, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SomeTrendCoordiBigItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SomeTrendCoordiBigItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // The root lives only in this private field because the superclass declares no root field.
        // Clearing its tag and calling setRootTag tie the root view to this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit and asks for a rebind; hasPendingBindings reports true
                // until executeBindings resets the flag to zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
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
