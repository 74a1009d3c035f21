/*
 * Concrete binding for the expired ad row. One walk of the inflated tree fills a 16-slot array
 * with the root and 15 id-bearing views, which the constructor passes to the parent in its
 * parameter order. The layout has no variables, so the rebind cycle only tracks a dirty flag.
 * invalidateAll sets the flag and executeBindings clears it, with no view updates.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.ResourceIds22;

public class ViewholderChatExpiredAdTemplateBindingImpl extends ViewholderChatExpiredAdTemplateBinding {

    /**
     * No included layouts, so only the id map guides mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 15, with slot 0 kept for the root. For instance, tvTitle is at 12
        // and tvContent at 13. They reach the constructor as bindings[13] then bindings[12],
        // following its tvContent-then-tvTitle parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds22.Id.vEmptySpace, 1);
        sViewsWithIds.put(ResourceIds22.Id.clChattingRoom, 2);
        sViewsWithIds.put(ResourceIds22.Id.vReadOpponentMarker, 3);
        sViewsWithIds.put(ResourceIds22.Id.ivChatProfile, 4);
        sViewsWithIds.put(ResourceIds22.Id.flBadge, 5);
        sViewsWithIds.put(ResourceIds22.Id.ivBadge, 6);
        sViewsWithIds.put(ResourceIds22.Id.tvChatStoreName, 7);
        sViewsWithIds.put(ResourceIds22.Id.flTagContainer, 8);
        sViewsWithIds.put(ResourceIds22.Id.tvChatSenderName, 9);
        sViewsWithIds.put(ResourceIds22.Id.cvInactiveTag, 10);
        sViewsWithIds.put(ResourceIds22.Id.clUnknownTemplateContents, 11);
        sViewsWithIds.put(ResourceIds22.Id.tvTitle, 12);
        sViewsWithIds.put(ResourceIds22.Id.tvContent, 13);
        sViewsWithIds.put(ResourceIds22.Id.tvChatTime, 14);
        sViewsWithIds.put(ResourceIds22.Id.vDivider, 15);
    }
    @NonNull
    private final android.widget.LinearLayout root;

    public ViewholderChatExpiredAdTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is 15 ids plus the root, and it must grow with any id added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewholderChatExpiredAdTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Root LinearLayout from slot 0. Clearing its tag and calling setRootTag lets later
        // lookups of the root return this binding.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings clearing the flag on another
        // thread.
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
        // Reports true for any id but stores nothing, because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
