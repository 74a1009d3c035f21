/*
 * Fills the middle-of-top views from the current IDialogConfig and sends the button tap back to
 * it. setDialogConfig and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock. If bit 0x1 or 0x2 is
 * set, it reads the config's texts, replaces each null with an empty string, and sets text, bold
 * state and visibility. The click listener is attached only on a full rebind (bit 0x2).
 * onItemClick reads mDialogConfig at tap time, so a config set later still receives the tap.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.network.BindingAdapters;
import app.network.IDialogConfig;
import app.network.IntClickListener;

public class ViewholderDomeOrderDetailMiddleOfTopBindingImpl extends ViewholderDomeOrderDetailMiddleOfTopBinding implements IntClickListener.IntClickCallback {

  /**
   * Bit 0x1 means the config changed and bit 0x2 means a full rebind is due. The constructor's
   * invalidateAll replaces this starting value with 0x2.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback44;

  public ViewholderDomeOrderDetailMiddleOfTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are five slots: 0 is the root layout, and 1 to 4 hold the title, subtitle, description
    // and button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }
  private ViewholderDomeOrderDetailMiddleOfTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in parameter order: subtitle is slot 2, description 3, title 1 and button
    // 4.
    super(bindingComponent, root
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    // Clears the binding tags that mapBindings used to locate these views.
    this.tvSubTitle.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDescription.setTag(null);
    this.tvTitle.setTag(null);
    this.tvButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback44 = new IntClickListener(this, 1);
    // Forces the first bind to fill every view and to attach the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so any pending 0x1 bit is replaced. 0x2 alone still passes
        // every 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, including the 0x1 bit from setDialogConfig, counts as a pending bind.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 12 is accepted. Any other id returns false so the caller knows nothing was
    // set.
    if (12 == variableId) {
      setDialogConfig((IDialogConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setDialogConfig(@Nullable IDialogConfig DialogConfig) {
    this.mDialogConfig = DialogConfig;
    synchronized(this) {
      // Sets bit 0x1 under the lock so that it cannot race the take-and-clear at the start of
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 12 that setVariable accepts, so observers of that variable are told it
    // changed.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the base constructor registered no observed fields.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Takes and clears the flags together, so a setter called during this bind marks a new
      // rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IDialogConfig dialogConfig = mDialogConfig;
    // Nonzero when the config changed (0x1) or a full rebind is pending (0x2).
    long configDirty = dirtyFlags & 0x3L;
    String subTitleText = null;
    boolean buttonTextNull = false;
    String title;
    String description;
    String buttonText;
    String subTitle;
    boolean descriptionNotEmpty;
    boolean subTitleHighlighted;
    boolean buttonTextNotEmpty;
    boolean descriptionHighlighted;
    int descriptionNull;
    int subTitleNull;
    int titleNull;
    if (configDirty != 0) {
        if (dialogConfig != null) {
            // Getter-to-view mapping: getEmphasize sets the subtitle bold, getHideStr feeds the
            // description view, getMessage the subtitle, and getDescription the title.
            subTitleHighlighted = dialogConfig.getEmphasize();
            // The description is never bold: this flag is false in every branch.
            descriptionHighlighted = false;
            description = dialogConfig.getHideStr();
            buttonText = dialogConfig.getButtonText();
            subTitle = dialogConfig.getMessage();
            title = dialogConfig.getDescription();
        }
        else {
            // With no config, every text is null. Each view then gets an empty string, and both
            // the description and the button stay visible.
            title = null;
            description = null;
            buttonText = null;
            subTitle = null;
            subTitleHighlighted = false;
            descriptionHighlighted = false;
        }
        // Only a non-null empty string counts as empty here; a null description is treated as not
        // empty.
        boolean descriptionEmpty = description != null ? description.isEmpty() : false;
        if (description == null) {
            descriptionNull = 1;
        }
        else {
            descriptionNull = 0;
        }
        if (buttonText == null) {
            buttonTextNull = true;
        }
        else {
            buttonTextNull = false;
        }
        if (subTitle == null) {
            subTitleNull = 1;
        }
        else {
            subTitleNull = 0;
        }
        if (title == null) {
            titleNull = 1;
        }
        else {
            titleNull = 0;
        }
        // record which null branches were taken in the dirty flags
        if (configDirty != 0) {
            // Records which null branch was taken in bits 4 to 512. Later code tests only bits 0x1
            // and 0x2.
            dirtyFlags |= descriptionNull != 0 ? 512L : 256L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= buttonTextNull ? 8L : 4L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= subTitleNull != 0 ? 32L : 16L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= titleNull != 0 ? 128L : 64L;
        }
        boolean buttonTextEmpty = false;
        if (buttonText != null) {
            buttonTextEmpty = buttonText.isEmpty();
        }
        // Example: hideStr "" makes descriptionEmpty true, so the view is hidden. hideStr null
        // makes it false, so the view shows with empty text. The button follows the same rule.
        descriptionNotEmpty = !descriptionEmpty;
        buttonTextNotEmpty = !buttonTextEmpty;
    }
    else {
        title = null;
        description = null;
        buttonText = null;
        subTitle = null;
        descriptionNotEmpty = false;
        subTitleHighlighted = false;
        buttonTextNotEmpty = false;
        descriptionHighlighted = false;
        descriptionNull = 0;
        subTitleNull = 0;
        titleNull = 0;
    }
    // The extra bits set above lie outside 0x3, so this test gives the same result as configDirty.
    long bindDirty = 0x3L & dirtyFlags;
    String descriptionText;
    String buttonLabel;
    if (bindDirty != 0) {
        // Null texts become "" here, so the text views are cleared rather than handed null.
        buttonLabel = buttonTextNull ? "" : buttonText;
        if (subTitleNull != 0) {
            subTitle = "";
        }
        if (titleNull != 0) {
            title = "";
        }
        descriptionText = descriptionNull != 0 ? "" : description;
        subTitleText = subTitle;
    }
    else {
        title = null;
        descriptionText = null;
        buttonLabel = null;
    }
    if (bindDirty != 0) {
        // All of these view updates run only when a bit in 0x3 is set. With no pending bits, this
        // bind changes nothing.
        TextViewBindingAdapter.setText(this.tvSubTitle, subTitleText);
        BindingAdapters.INSTANCE.bindIsBold(this.tvSubTitle, subTitleHighlighted);
        TextViewBindingAdapter.setText(this.tvDescription, descriptionText);
        BindingAdapters.INSTANCE.bindIsBold(this.tvDescription, descriptionHighlighted);
        BindingAdapters.setVisible(this.tvDescription, Boolean.valueOf(descriptionNotEmpty));
        TextViewBindingAdapter.setText(this.tvTitle, title);
        TextViewBindingAdapter.setText(this.tvButton, buttonLabel);
        BindingAdapters.setVisible(this.tvButton, Boolean.valueOf(buttonTextNotEmpty));
    }
    // Attached only on a full rebind. Changing the config alone keeps the existing listener, which
    // reads mDialogConfig when tapped.
    if ((dirtyFlags & 0x2L) != 0) {
        this.tvButton.setOnClickListener(mCallback44);
    }
  }

  // forwards the button click to the config's callback
  @Override
  public final void onItemClick(int callbackArg_0) {
    // Reads the field at tap time. A null config or a null button function makes the tap do
    // nothing.
    IDialogConfig dialogConfig = mDialogConfig;
    if (dialogConfig != null) {
        Function0<Unit> dialogConfigOnButtonClick = dialogConfig.getButtonFunc();
        if (dialogConfigOnButtonClick != null) {
            dialogConfigOnButtonClick.invoke();
        }
    }
  }
}
