/*
 * Fills the abstract item binding's five view fields from the inflated tree and keeps one dirty
 * bit for rebind scheduling. The public constructor maps views into slots with mapBindings and the
 * static table, and the private constructor casts each slot into a base field, then tags the root
 * and invalidates. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under
 * the instance lock. executeBindings only clears the bit.
 */
package net.dravonix.ssmarket.feature.some.domepick.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.R;
public class ViewholderSomeDomepickAdStoreItemBindingImpl extends ViewholderSomeDomepickAdStoreItemBinding {
// binding index of each view id
private static final SparseIntArray viewIndices = new SparseIntArray();

static {
    // Slot 0 holds the root, so the five ids use slots 1 to 5 and the array size passed to
    // mapBindings is 6.
    viewIndices.put(R.id.mivGoods, 1);
    viewIndices.put(R.id.tvGoodsName, 2);
    viewIndices.put(R.id.tvPrice, 3);
    viewIndices.put(R.id.tvDebug, 4);
    viewIndices.put(R.id.rlClickArea, 5);
}

@NonNull
private final ConstraintLayout rootLayout;

public ViewholderSomeDomepickAdStoreItemBindingImpl(DataBindingComponent bindingComponent,
        @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndices));
}
private ViewholderSomeDomepickAdStoreItemBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
    // Base constructor order differs from slot order; for example, rlClickArea is slot 5 but the
    // second view argument, and tvGoodsName is slot 2 but the fourth.
    super(bindingComponent, root, (net.dravonix.ssmarket.core.ui.multiimageview.MultiImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[5], (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root tag comes before setRootTag, so that a later lookup on the root returns
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Field initializers have already set dirtyFlags to all ones; this narrows it to bit 1 and
    // requests a rebind.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because the binding has no variables or observed fields to track
        // separately.
        dirtyFlags = 0x1L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // The flag is read under the lock shared with its writers; the result is true from
        // construction until executeBindings runs.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
}

@Override
public void executeBindings() {
    synchronized(this) {
        // The binding pass consists only of clearing the flag; views keep whatever the caller sets
        // on them.
        dirtyFlags = 0;
    }
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
}

// dirty flag
private  long dirtyFlags = 0xffffffffffffffffL;
}
