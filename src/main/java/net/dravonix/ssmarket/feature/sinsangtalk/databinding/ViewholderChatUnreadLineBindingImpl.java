/*
 * Concrete binding for the unread-line row. mapBindings walks the root and fills a four-slot
 * array: slot 0 holds the root LinearLayout and slots 1 to 3 hold the views in the id table. The
 * constructor casts these and hands them to the parent in its parameter order. With no variables
 * or observable fields, the dirty-flag word is the only state, and rebinding just clears it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.R;
public class ViewholderChatUnreadLineBindingImpl extends ViewholderChatUnreadLineBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Slots must agree with the constructor's reads. tvChatUnread is 3 but is passed second, as
    // bindings[3], because the parent's parameter order differs from slot order.
    sViewsWithIds.put(R.id.flChatLine, 1);
    sViewsWithIds.put(R.id.vChatLine, 2);
    sViewsWithIds.put(R.id.tvChatUnread, 3);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ViewholderChatUnreadLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the root slot plus the three registered ids, and null means no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ViewholderChatUnreadLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0 and requests a rebind, so hasPendingBindings stays true until executeBindings
    // clears the flags.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
