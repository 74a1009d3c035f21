/*
 * Concrete binding for the chat date row. It maps the root and four id-bearing views into a
 * five-slot array and passes the views to the parent in its constructor order. The layout has no
 * variables or expressions, so rebinding only sets and clears a dirty flag, and executeBindings
 * changes no view.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.ResourceIds22;

public class ViewholderChatDateBindingImpl extends ViewholderChatDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take 1 to 4. tvChatDate at 3 is what the constructor
        // passes as the tvChatDate argument, second after flChatLine.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds22.Id.flChatLine, 1);
        sViewsWithIds.put(ResourceIds22.Id.vChatLine, 2);
        sViewsWithIds.put(ResourceIds22.Id.tvChatDate, 3);
        sViewsWithIds.put(ResourceIds22.Id.tvChatUnread, 4);
    }
    @NonNull
    private final android.widget.LinearLayout root;

    public ViewholderChatDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus four ids, and it must track sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderChatDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Root LinearLayout from slot 0. Its plain tag is cleared and the binding is stored on it,
        // so later lookups of the root find this instance.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first scheduled pass runs and clears the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id while storing nothing, since there is nothing to bind.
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
    /**
     * Replaced with 0x1 by the constructor's invalidateAll right after this initializer runs;
     * every later read and write in this class holds the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
