/*
 * Fills the header binding's one text view from the inflated tree and keeps a single
 * pending-rebind bit. mapBindings places the root in slot 0 and tvCaption in slot 1, and the
 * private constructor casts them, then tags the root and invalidates. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under the instance lock, and
 * executeBindings only clears it.
 */
package net.dravonix.ssmarket.feature.some.domepick.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.R;
public class ViewholderSomeDomepickSponsoredHeaderBindingImpl extends ViewholderSomeDomepickSponsoredHeaderBinding {
// binding index of each view id
private static final SparseIntArray viewIndices = new SparseIntArray();

static {
    // One id plus the root in slot 0 gives the array size of 2 passed to mapBindings.
    viewIndices.put(R.id.tvCaption, 1);
}

@NonNull
private final ConstraintLayout rootLayout;

public ViewholderSomeDomepickSponsoredHeaderBindingImpl(DataBindingComponent bindingComponent,
        @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIndices));
}
private ViewholderSomeDomepickSponsoredHeaderBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
    super(bindingComponent, root, (android.widget.TextView) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root tag is cleared and then set to this binding by setRootTag, so a later lookup on the
    // root returns this instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This narrows the all-ones initial flags to bit 1 and requests a rebind.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // The result is true from construction until executeBindings clears the flag.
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
        // Clearing the flag is the whole binding pass; tvCaption is not modified here.
        dirtyFlags = 0;
    }
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so there is never a change that needs a rebind.
    return false;
}

// dirty flag
private  long dirtyFlags = 0xffffffffffffffffL;
}
