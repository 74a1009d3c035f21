/*
 * Binds a chat row whose LinearLayout root (slot 0) holds a FrameLayout (slot 1). That FrameLayout
 * wraps an included chat_order_template, whose own binding sits in slot 2, and seventeen id-tagged
 * views fill slots 3 to 19. The public constructor maps the view tree into this 20-slot array. The
 * private one hands the slots to the superclass, registers the included binding as a child and
 * invalidates everything. Dirty bits in mDirtyFlags, read and written under synchronized(this),
 * drive each cycle: invalidateAll or a child change sets bits, hasPendingBindings reports them,
 * and executeBindings clears them and runs the child's pending bindings.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public class ViewholderChatOrderTemplateBindingImpl extends ViewholderChatOrderTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 20 matches the binding array: slot 0 is the root, 1 the container, 2 the
        // include, and 3 to 19 the id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 1 holds one include of chat_order_template, and its binding object goes into slot
        // 2, so mapBindings puts a ChatOrderTemplateBinding there rather than a View.
        sIncludes.setIncludes(1, 
            new String[] {"chat_order_template"},
            new int[] {2},
            new int[] {R.layout.chat_order_template});
        // Maps each view id to its array slot, which mapBindings uses to place views. For example,
        // R.id.vDivider lands in bindings[19], which the constructor casts to a View.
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
        sViewsWithIds.put(R.id.llDeleteMessage, 13);
        sViewsWithIds.put(R.id.tvDeleteUser, 14);
        sViewsWithIds.put(R.id.llSendingMessage, 15);
        sViewsWithIds.put(R.id.ivProgressSendingMessage, 16);
        sViewsWithIds.put(R.id.llFailSendMessage, 17);
        sViewsWithIds.put(R.id.tvChatTime, 18);
        sViewsWithIds.put(R.id.vDivider, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewholderChatOrderTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest slot used in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewholderChatOrderTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChatOrderTemplateBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        // This call must come after super, because super assigns chatOrderTemplate. It registers
        // the child as local field 0, which is why onFieldChange handles case 0.
        setContainedBinding(this.chatOrderTemplate);
        ((android.view.View) bindings[1]).setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the same root
        // view.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, the null bit of the flag mapping, which
                // stands for a full rebind. The child keeps its own flags, so it is invalidated
                // separately below.
                mDirtyFlags = 0x2L;
        }
        chatOrderTemplate.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child work also counts as pending, so this returns true while the included binding is
        // dirty even if this object's own flags are zero.
        if (chatOrderTemplate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes the same lifecycle.
        chatOrderTemplate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the contained binding registered in the constructor. Any other slot is
                // not observed and yields false.
                return onChangeChatOrderTemplate(((net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChatOrderTemplateBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeChatOrderTemplate(net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChatOrderTemplateBinding ChatOrderTemplate, int fieldId) {
        // field id 0: the included binding changed as a whole
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 so that a pending full-rebind bit 0x2 survives. Returning true
                    // tells the caller a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared under the lock before the work, so bits set while the child
            // runs are not lost.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the only work is running the child's
        // pending bindings.
        executeBindingsOn(chatOrderTemplate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatOrderTemplate
        flag 1 (0x2L): null
    flag mapping end*/
}
