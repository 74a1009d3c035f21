/*
 * Shows one tag as "#" followed by its text. setVariable with id 7 stores the string, sets dirty
 * bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags under the lock,
 * builds the label, and writes it to tvTag when either the text bit or the full-invalidation bit
 * 0x2 is set.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SomeCommonGoodsBrandAdItemTagBindingImpl extends SomeCommonGoodsBrandAdItemTagBinding {

  private final ConstraintLayout rootLayout;

  public SomeCommonGoodsBrandAdItemTagBindingImpl(DataBindingComponent bindingComponent, View root) {
    // No id map is passed because both views, the root at slot 0 and tvTag at slot 1, are found
    // through their tags; 2 is the slot count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private SomeCommonGoodsBrandAdItemTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTag.setTag(null);
    setRootTag(root);
    // invalidateAll sets bit 0x2, so the first pass writes the label even if text is never set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and changes nothing; a value that is not a String fails the cast.
    if (7 == variableId) {
      this.text = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(7);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String text = null;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String textJavaLangStringHash = null;
    // The field is read after the lock is released, so a value set in between is still shown, and
    // its own dirty bit triggers one more pass.
    text = this.text;

    if ((dirtyFlags & 0x3L) != 0) {
        // read ("#") + (text)
        textJavaLangStringHash = ("#") + (text);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvTag, textJavaLangStringHash);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
    flag mapping end*/
}
