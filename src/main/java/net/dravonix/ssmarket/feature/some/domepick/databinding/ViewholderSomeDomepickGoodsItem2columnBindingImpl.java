/*
 * Fills the abstract 2-column goods binding's eleven view fields from the inflated tree and tracks
 * one pending-rebind bit. The public constructor calls mapBindings with the static id-to-slot
 * table, and the private constructor casts each slot into the matching base field before tagging
 * the root and invalidating. dirtyFlags is shared by invalidateAll, hasPendingBindings and
 * executeBindings under the instance lock. executeBindings just clears that flag.
 */
package net.dravonix.ssmarket.feature.some.domepick.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.R;
public class ViewholderSomeDomepickGoodsItem2columnBindingImpl extends ViewholderSomeDomepickGoodsItem2columnBinding {
// binding index of each view id
private static final SparseIntArray viewIndices = new SparseIntArray();

static {
    // Eleven ids occupy slots 1 to 11 and the root takes slot 0, which is why mapBindings is asked
    // for 12 slots.
    viewIndices.put(R.id.mivGoods, 1);
    viewIndices.put(R.id.tvStore, 2);
    viewIndices.put(R.id.tvGoodsName, 3);
    viewIndices.put(R.id.tvPrice, 4);
    viewIndices.put(R.id.llZiimAndAd, 5);
    viewIndices.put(R.id.tvGoodCount, 6);
    viewIndices.put(R.id.tvSoldOut, 7);
    viewIndices.put(R.id.cvBadge, 8);
    viewIndices.put(R.id.rlClickArea, 9);
    viewIndices.put(R.id.tvDebug, 10);
    viewIndices.put(R.id.tvDebug2, 11);
}

@NonNull
private final ConstraintLayout rootLayout;

public ViewholderSomeDomepickGoodsItem2columnBindingImpl(DataBindingComponent bindingComponent,
        @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIndices));
}
private ViewholderSomeDomepickGoodsItem2columnBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
    // Arguments are in the base constructor's field order. For example, cvBadge is slot 8 but the
    // first view argument, mivGoods is slot 1 but the third, and tvStore is slot 2 but the last.
    super(bindingComponent, root, (androidx.compose.ui.platform.ComposeView) bindings[8]
        , (android.widget.LinearLayout) bindings[5], (net.dravonix.ssmarket.core.ui.multiimageview.MultiImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[9], (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[2]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's own tag is cleared and then replaced by the binding through setRootTag, so a
    // later lookup on the root finds this instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // By this point the field initializer has set every flag bit; invalidateAll narrows that to
    // bit 1 and requests a rebind.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than a bitwise OR is enough while bit 0 is the only flag in use.
        dirtyFlags = 0x1L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // This reads the flag under the same monitor its writers use; it returns true from
        // construction until the first executeBindings.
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
        // Clearing the flag completes the binding pass without touching any of the eleven views.
        dirtyFlags = 0;
    }
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observable fields registered, there is no field change to handle, so this returns
    // false.
    return false;
}

// dirty flag
private  long dirtyFlags = 0xffffffffffffffffL;
}
