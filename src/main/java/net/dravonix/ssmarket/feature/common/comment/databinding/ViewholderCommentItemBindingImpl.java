/*
 * Concrete binding for the comment row. The public constructor locates views by id with
 * mapBindings, passes the seven child slots to the parent constructor, keeps slot 0 as its own
 * root field, and then marks itself dirty. There are no variables or observed fields, so a rebind
 * has nothing to write. executeBindings only clears the dirty flag that invalidateAll sets and
 * hasPendingBindings reads, all under the instance lock.
 */
package net.dravonix.ssmarket.feature.common.comment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import shared.CommentResourceIds;

public class ViewholderCommentItemBindingImpl extends ViewholderCommentItemBinding {

    // Maps each view id to its slot in the bindings array.
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index cast in the private constructor; for example
        // tvUser is slot 1 and is passed on as bindings[1].
        sViewsWithIds.put(CommentResourceIds.id.tvUser, 1);
        sViewsWithIds.put(CommentResourceIds.id.tvTime, 2);
        sViewsWithIds.put(CommentResourceIds.id.tvContent, 3);
        sViewsWithIds.put(CommentResourceIds.id.llButtons, 4);
        sViewsWithIds.put(CommentResourceIds.id.tvReply, 5);
        sViewsWithIds.put(CommentResourceIds.id.tvDelete, 6);
        sViewsWithIds.put(CommentResourceIds.id.ivLine, 7);
    }
    // Non-zero while a rebind is pending.
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewholderCommentItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers slot 0, which no id maps to and which holds the root, plus slots 1 to 7
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ViewholderCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor rather than the slot order: ivLine
        // comes first from slot 7, and tvUser comes last from slot 1.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (net.dravonix.ssmarket.core.appbase.view.common.RippleTextView) bindings[6]
            , (net.dravonix.ssmarket.core.appbase.view.common.RippleTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root layout once mapping has located it.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and requests a rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the one in executeBindings from racing with reads in
        // hasPendingBindings on another thread.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero observed fields there is never a change to react to.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so executing only clears the pending state.
            dirtyFlags = 0;
        }
    }

}
