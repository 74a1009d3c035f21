/*
 * Concrete binding for activity_some_main that finds the container and bottom-bar views in the
 * inflated tree and tracks one dirty-flag word. The public constructor maps views by id through
 * idToIndex into a three-slot array, with slot 0 holding the root. The private constructor then
 * assigns those slots and calls invalidateAll, which marks the flags and requests a rebind.
 * executeBindings only clears the flags, since no view reads a bound variable.
 */
package net.dravonix.ssmarket.feature.main.some.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.feature.main.some.presentation.SomeMainViewModel;

import app.network.ResourceIds14;

public class ActivitySomeMainBindingImpl extends ActivitySomeMainBinding {

    private final FrameLayout root;

    private static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(ResourceIds14.ViewIds.container, 1);
        idToIndex.put(ResourceIds14.ViewIds.cvBottomBar, 2);
    }

    public ActivitySomeMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idToIndex));
    }

    private ActivitySomeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout)bindings[1], (ComposeView)bindings[2]);
        this.root = (FrameLayout)bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag then records this
        // binding on the root view.
        this.root.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the only dirty bit, so hasPendingBindings reports true until
            // executeBindings resets the word to zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id returns false so the caller learns that
        // the variable was not set.
        if (14 == variableId) {
            // the view model is accepted but not bound to any view
            SomeMainViewModel vm = (SomeMainViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
