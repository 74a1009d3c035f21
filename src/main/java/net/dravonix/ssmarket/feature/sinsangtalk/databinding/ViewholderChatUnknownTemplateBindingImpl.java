/*
 * Concrete binding for the unknown-template chat row. It finds the layout's views by id, hands
 * them to the parent constructor and keeps a dirty-flag word. A static table maps each view id to
 * a slot in the array that mapBindings fills, and the private constructor casts every slot to its
 * view type. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock. The field starts with every bit set, and the constructor then narrows it to bit
 * 0.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.R;
public class ViewholderChatUnknownTemplateBindingImpl extends ViewholderChatUnknownTemplateBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Slot numbers here must match the bindings[] indices read in the private constructor. For
    // example, clChattingRoom is put at 2 and read back as bindings[2]. Slot 0 is kept for the
    // root LinearLayout.
    sViewsWithIds.put(R.id.vEmptySpace, 1);
    sViewsWithIds.put(R.id.clChattingRoom, 2);
    sViewsWithIds.put(R.id.vReadOpponentMarker, 3);
    sViewsWithIds.put(R.id.ivChatProfile, 4);
    sViewsWithIds.put(R.id.flBadge, 5);
    sViewsWithIds.put(R.id.ivBadge, 6);
    sViewsWithIds.put(R.id.tvChatStoreName, 7);
    sViewsWithIds.put(R.id.flTagContainer, 8);
    sViewsWithIds.put(R.id.tvChatSenderName, 9);
    sViewsWithIds.put(R.id.cvInactiveTag, 10);
    sViewsWithIds.put(R.id.clUnknownTemplateContents, 11);
    sViewsWithIds.put(R.id.textView, 12);
    sViewsWithIds.put(R.id.tvContent, 13);
    sViewsWithIds.put(R.id.flGoToUpdate, 14);
    sViewsWithIds.put(R.id.tvChatTime, 15);
    sViewsWithIds.put(R.id.vDivider, 16);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ViewholderChatUnknownTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the array size: slot 0 for the root plus the sixteen ids registered above. The null
    // argument means no included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private ViewholderChatUnknownTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.compose.ui.platform.ComposeView) bindings[10]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[3]
        );
    // The root's layout tag is cleared, and then setRootTag stores this binding on the root view
    // so it can be looked up from that view later.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind so the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. Setting it makes hasPendingBindings report true until
        // executeBindings clears it.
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
    // Every variable id is accepted and reported as set, but nothing is stored whatever the id or
    // value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, because there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
