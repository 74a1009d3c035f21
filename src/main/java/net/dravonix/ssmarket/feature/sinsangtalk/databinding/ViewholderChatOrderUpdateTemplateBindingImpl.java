/*
 * Binds the order-update chat row. Its LinearLayout root holds a FrameLayout message container in
 * slot 1, which wraps an included chat_order_template whose binding is stored in slot 2; fifteen
 * id-tagged views fill slots 3 to 17. Construction maps the tree into an 18-slot array, passes the
 * slots to the superclass, keeps the root and container locally, registers the child binding and
 * invalidates. mDirtyFlags, guarded by synchronized(this), tracks a full rebind (0x2) and a child
 * change (0x1). executeBindings clears both bits and delegates to the child.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public class ViewholderChatOrderUpdateTemplateBindingImpl extends ViewholderChatOrderUpdateTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots are: 0 the root, 1 the container, 2 the include, and 3 to 17 the id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Only slot 1 contains an include. The String array and the two int arrays run in parallel
        // with one entry each.
        sIncludes.setIncludes(1, 
            new String[] {"chat_order_template"},
            new int[] {2},
            new int[] {R.layout.chat_order_template});
        // Each id gets its slot. For example, R.id.llFailSendMessage goes to 15 and
        // R.id.llSendingMessage to 13, and the constructor must cast those same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vEmptySpace, 3);
        sViewsWithIds.put(R.id.clChattingRoom, 4);
        sViewsWithIds.put(R.id.vReadOpponentMarker, 5);
        sViewsWithIds.put(R.id.ivChatProfile, 6);
        sViewsWithIds.put(R.id.flBadge, 7);
        sViewsWithIds.put(R.id.ivBadge, 8);
        sViewsWithIds.put(R.id.tvChatStoreName, 9);
        sViewsWithIds.put(R.id.flTagContainer, 10);
        sViewsWithIds.put(R.id.tvChatSenderName, 11);
        sViewsWithIds.put(R.id.cvInactiveTag, 12);
        sViewsWithIds.put(R.id.llSendingMessage, 13);
        sViewsWithIds.put(R.id.ivProgressSendingMessage, 14);
        sViewsWithIds.put(R.id.llFailSendMessage, 15);
        sViewsWithIds.put(R.id.tvChatTime, 16);
        sViewsWithIds.put(R.id.vDivider, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 1 has no entry in the id table and no field in the superclass, so this reference is the
     * only one kept for it.
     */
    @NonNull
    private final android.widget.FrameLayout flMessageContainer;

    public ViewholderChatOrderUpdateTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes mapBindings fill slot 2 with the inflated child binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewholderChatOrderUpdateTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChatOrderTemplateBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        // This must come after super, which assigns chatOrderTemplate. The child becomes local
        // field 0.
        setContainedBinding(this.chatOrderTemplate);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags that mapBindings used to find the root and the container.
        this.rootLayout.setTag(null);
        this.flMessageContainer = (android.widget.FrameLayout) bindings[1];
        this.flMessageContainer.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 child bit, because the full pass covers
                // it.
                mDirtyFlags = 0x2L;
        }
        // The child keeps separate flags, so it must be invalidated on its own.
        chatOrderTemplate.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child makes this binding report pending work too, even when its own flags are
        // zero.
        if (chatOrderTemplate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares the parent's lifecycle owner.
        chatOrderTemplate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the registered child, is observed. Any other id returns
                // false.
                return onChangeChatOrderTemplate(((net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChatOrderTemplateBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeChatOrderTemplate(net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChatOrderTemplateBinding ChatOrderTemplate, int fieldId) {
        // field id 0: the included binding changed as a whole
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 so an earlier 0x2 is kept. Returning true requests a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before delegating, so bits set during the
            // child's run remain for the next pass.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the only work is flushing the child's bindings.
        executeBindingsOn(chatOrderTemplate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatOrderTemplate
        flag 1 (0x2L): null
    flag mapping end*/
}
