/*
 * Concrete binding with no variables or observed fields, so its only state is a dirty-flag word.
 * The constructor maps the layout's single view into the EditText, then invalidateAll sets the
 * flags and requests a rebind. executeBindings later clears them without touching the view, and
 * hasPendingBindings reports whether any flag is still set. Every read and write of the flags is
 * synchronized on the instance.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewDomePremiumHomeSettingIntroductionBindingImpl extends ViewDomePremiumHomeSettingIntroductionBinding  {

    public ViewDomePremiumHomeSettingIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 1 slot with no includes or id lookups; slot 0 holds the
        // EditText that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ViewDomePremiumHomeSettingIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[0]
            );
        this.editText.setTag(null);
        // Stores this binding on root so later lookups of the view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the field's all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as 0x1 after invalidateAll, means executeBindings has not
            // run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id yields true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole update, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
