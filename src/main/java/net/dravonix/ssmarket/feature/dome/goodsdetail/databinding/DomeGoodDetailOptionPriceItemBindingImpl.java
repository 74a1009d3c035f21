/*
 * Implements the option-price row binding: a sold-out flag greys the price and label text, shifts
 * the label's start margin and drives the badge's visibility adapter. Setting the flag or
 * invalidating marks dirty bits under the object's lock and requests a rebind. executeBindings
 * later takes and clears those bits and updates the views in one pass.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon;

import net.dravonix.ssmarket.R;

public class DomeGoodDetailOptionPriceItemBindingImpl extends DomeGoodDetailOptionPriceItemBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  // bit 0: isSoldOut changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // llOptions has no binding expression, so mapBindings finds it by id and puts it in slot 4 of
    // the five-slot array; slots 0 to 3 hold the root and the tagged views.
    sViewsWithIds.put(R.id.llOptions, 4);
  }


  public DomeGoodDetailOptionPriceItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DomeGoodDetailOptionPriceItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[4]
        , (net.dravonix.ssmarket.core.ui.priceview.PriceView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tags that mapBindings read, once the views are captured.
    this.mboundView0.setTag(null);
    this.price.setTag(null);
    this.badge.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    // Schedules the first full binding, so the views match the flag before it is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial -1, so only the full-rebind bit is pending.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 6 is handled, as isSoldOut; any other id returns false and leaves the
    // binding unchanged.
    if (6 == variableId) {
      setIsSoldOut((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setIsSoldOut(@Nullable Boolean IsSoldOut) {
    this.mIsSoldOut = IsSoldOut;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isSoldOut = mIsSoldOut;
    int price_textColor = 0;
    int label_textColor = 0;
    int label_marginStart = 0;
    boolean isSoldOut_boolean = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // read isSoldOut
        isSoldOut_boolean = androidx.databinding.ViewDataBinding.safeUnbox(isSoldOut);
        // safeUnbox above turns a null flag into false, so an unset flag draws the row as not sold
        // out.
        if((dirtyFlags & 0x3L) != 0) {
            if(isSoldOut_boolean) {
                    dirtyFlags |= 0xa8L;
            }
            else {
                    dirtyFlags |= 0x54L;
            }
        }


        // read isSoldOut?@color/g50:@color/g100
        price_textColor = ((isSoldOut_boolean) ? (getColorFromResource(price, R.color.g50)) : (getColorFromResource(price, R.color.g100)));
        // read isSoldOut?@color/g50:@color/g100
        label_textColor = ((isSoldOut_boolean) ? (getColorFromResource(label, R.color.g50)) : (getColorFromResource(label, R.color.g100)));
        // read isSoldOut?6:0
        label_marginStart = ((isSoldOut_boolean) ? (6) : (0));
    }
    // Worked case: isSoldOut true gives g50 text colours and a start margin of 6, while false or
    // null gives g100 and 0; all four view updates run whenever bit 0x1 or 0x2 was set.
    if ((dirtyFlags & 0x3L) != 0) {

        this.price.setTextColor(price_textColor);
        // The badge adapter receives the raw Boolean, which may be null, not the unboxed value.
        BindingAdapterCommon.bindVisibility(this.badge, isSoldOut);
        this.label.setTextColor(label_textColor);
        BindingAdapterCommon.bindLayoutMarginStart(this.label, label_marginStart);
    }
  }
}
