/*
 * Concrete binding for the top-row item, built from an array of root views rather than a single
 * root. Its constructor maps six views into slots and hands them to the base type. After that, the
 * dirty flag only tracks whether a refresh was requested, because the layout binds no variables
 * and observes no fields.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderSomeHomePage1TopRowItemBindingImpl extends ViewholderSomeHomePage1TopRowItemBinding  {

    public ViewholderSomeHomePage1TopRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots are filled by searching across all roots; no includes table and no view-id
        // table are supplied.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, null, null));
    }
    private ViewholderSomeHomePage1TopRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root serves as the binding's root. Slot order differs from field order: for
        // example, imageFirst comes from slot 1 and imageSecond from slot 0.
        super(bindingComponent, roots[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.divider.setTag(null);
        // Tags every root, not only the first, so that each one maps back to this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because the only pending work is a general refresh.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
