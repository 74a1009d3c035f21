/*
 * Fills the abstract store binding's view fields from an inflated layout and tracks whether a
 * rebind is pending. The public constructor runs mapBindings over the view tree with the static
 * id-to-slot table, then passes the resulting array to a private constructor. That constructor
 * casts each slot into a base field, clears the root's tag and stores the binding on the root. A
 * single dirty bit, guarded by the instance lock, links invalidateAll, hasPendingBindings and
 * executeBindings. executeBindings only clears that bit, so binding never changes a view.
 */
package net.dravonix.ssmarket.feature.some.domepick.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.R;
public class ViewholderSomeDomepickAdStoreBindingImpl extends ViewholderSomeDomepickAdStoreBinding {
// binding index of each view id
private static final SparseIntArray viewIndices = new SparseIntArray();

static {
    // Slots start at 1 because slot 0 is reserved for the root, so nine ids need the array of 10
    // requested in the public constructor.
    viewIndices.put(R.id.clStore, 1);
    viewIndices.put(R.id.ivStore, 2);
    viewIndices.put(R.id.tvStoreName, 3);
    viewIndices.put(R.id.ivLocation, 4);
    viewIndices.put(R.id.tvStoreBuilding, 5);
    viewIndices.put(R.id.llStoreInfo, 6);
    viewIndices.put(R.id.tvTradeCount, 7);
    viewIndices.put(R.id.tvGoodsCount, 8);
    viewIndices.put(R.id.rvMain, 9);
}

@NonNull
private final ConstraintLayout rootLayout;

public ViewholderSomeDomepickAdStoreBindingImpl(DataBindingComponent bindingComponent,
        @NonNull View root) {
    // mapBindings walks the tree under root and places each view whose id appears in viewIndices
    // into its slot, with the root going into slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndices));
}
private ViewholderSomeDomepickAdStoreBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order; for example,
    // ivLocation is slot 4 but the second view argument, and tvTradeCount is slot 7 but the last.
    super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9], (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag, so that the tag later found on the root is this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This runs after field initializers, so it replaces the all-ones initial flags with the
    // single bit 1 and schedules a rebind.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, so plain assignment is enough to mark everything dirty.
        dirtyFlags = 0x1L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // The check reads the flags under the same lock that invalidateAll and executeBindings use
        // to write them. It reports pending work from construction until the first
        // executeBindings.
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
        // Clearing the flag is the whole binding pass; no view property is set here.
        dirtyFlags = 0;
    }
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false matches the zero observable-field count passed to the base constructor,
    // since no field change can require a rebind.
    return false;
}

// dirty flag
private  long dirtyFlags = 0xffffffffffffffffL;
}
