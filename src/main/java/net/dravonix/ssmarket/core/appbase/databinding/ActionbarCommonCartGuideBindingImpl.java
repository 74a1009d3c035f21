/*
 * Fills in the cart-guide action bar binding. It maps the layout's id-bearing views into a slot
 * array, passes them to the parent in the parent's parameter order, and then tracks a dirty flag.
 * With no variables or observed fields, executeBindings has nothing to set on the views and only
 * clears that flag.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import x.ResourceIds;

public class ActionbarCommonCartGuideBindingImpl extends ActionbarCommonCartGuideBinding {

  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the layout
   * root, so the ids take slots 1 to 10 and the array needs 11 entries. For example, clCart goes
   * into slot 5 and is read back as bindings[5].
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.llActionBarContainer, 1);
    sViewsWithIds.put(ResourceIds.id.ivBack, 2);
    sViewsWithIds.put(ResourceIds.id.tvSubTitle, 3);
    sViewsWithIds.put(ResourceIds.id.tvGuide, 4);
    sViewsWithIds.put(ResourceIds.id.clCart, 5);
    sViewsWithIds.put(ResourceIds.id.guidelineH, 6);
    sViewsWithIds.put(ResourceIds.id.ivCart, 7);
    sViewsWithIds.put(ResourceIds.id.tvCartCount, 8);
    sViewsWithIds.put(ResourceIds.id.ivUnderLine, 9);
    sViewsWithIds.put(ResourceIds.id.tvEngineerMode, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActionbarCommonCartGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private ActionbarCommonCartGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag stores this binding on the root view,
    // where DataBindingUtil.getBinding can later find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 marks a rebind as pending; hasPendingBindings stays true until
        // executeBindings resets the flags to 0.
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
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The constructor's invalidateAll overwrites this starting value with 0x1, because field
   * initializers run before the rest of the constructor body.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
