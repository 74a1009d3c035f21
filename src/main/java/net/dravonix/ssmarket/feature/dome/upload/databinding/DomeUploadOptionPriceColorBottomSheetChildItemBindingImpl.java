/*
 * Fills a price row from three variables: price becomes the hint of etPrice, priceText becomes its
 * text, and the value of productOption becomes the text of tvPriceLabel. Each setter sets one
 * dirty bit, and executeBindings writes only the views whose own bit or the full-bind bit 0x8 is
 * set.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.network.ProductOption;

public class DomeUploadOptionPriceColorBottomSheetChildItemBindingImpl extends DomeUploadOptionPriceColorBottomSheetChildItemBinding  {

    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Three slots are mapped: 0 is the root LinearLayout, 1 the label and 2 the price field; no
     * view is found by id alone.
     */
    public DomeUploadOptionPriceColorBottomSheetChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private DomeUploadOptionPriceColorBottomSheetChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (net.dravonix.ssmarket.core.ui.text.edit.SsmEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.etPrice.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvPriceLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is part of each mask 0x9, 0xa and 0xc, so the next pass writes all three views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Ids 1, 9 and 10 select price, productOption and priceText. A value of the wrong type throws
     * on its cast, and an unknown id returns false without scheduling a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            this.price = (java.lang.Long) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (9 == variableId) {
            this.productOption = (ProductOption) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else if (10 == variableId) {
            this.priceText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(10);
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

    /**
     * Bits are taken and cleared under the lock, so a change made during the pass schedules a new
     * one. For example, setting only price leaves bit 0x1, so only the 0x9 checks pass and only
     * the hint is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long price = this.price;
        ProductOption productOption = this.productOption;
        java.lang.String priceText = this.priceText;
        // read price.toString()
        java.lang.String priceToString = ((dirtyFlags & 0x9L) != 0 && price != null) ? price.toString() : null;
        // read productOption.getValue(): the option as shown is the row's label
        java.lang.String productOptionTvPriceLabel = ((dirtyFlags & 0xaL) != 0 && productOption != null) ? productOption.getValue() : null;
        // Stays false for a null priceText, so that null reaches setText unchanged.
        boolean priceTextEqualsZero = false;

        if (((dirtyFlags & 0xcL) != 0)) {

                if (priceText != null) {
                    // read priceText.equals("0")
                    priceTextEqualsZero = priceText.equals("0");
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(priceTextEqualsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Worked case: priceText "0" becomes "", which leaves the field empty so the hint shows
        // the price, while "1500" stays "1500".
        if (((dirtyFlags & 0xcL) != 0)) {

                // read priceText.equals("0") ? "" : priceText
                if (priceTextEqualsZero) {
                    priceText = "";
                }
        }
        else {
            // When priceText is not dirty the local is set to null, but the setText below uses the
            // same mask and does not run, so the field keeps its text.
            priceText = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null price clears the hint; price 1200 gives the hint "1200".
            this.etPrice.setHint(priceToString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.etPrice, priceText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The label text is null when productOption is null, which empties the label.
            TextViewBindingAdapter.setText(this.tvPriceLabel, productOptionTvPriceLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): price
        flag 1 (0x2L): productOption
        flag 2 (0x4L): priceText
        flag 3 (0x8L): null
        flag 4 (0x10L): priceText.equals("0") ? "" : priceText
        flag 5 (0x20L): priceText.equals("0") ? "" : priceText
    flag mapping end*/
}
