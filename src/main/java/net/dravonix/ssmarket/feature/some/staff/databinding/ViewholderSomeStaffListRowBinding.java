/*
 * Declares the typed holder for one row of viewholder_some_staff_list_row. The row has a
 * ConstraintLayout root, name, phone and state texts, accept, deny and cancel text views, and a
 * divider. inflate and bind resolve the layout through ViewDataBinding, and a subclass passes the
 * mapped views into the protected constructor.
 */
package net.dravonix.ssmarket.feature.some.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class ViewholderSomeStaffListRowBinding extends ViewDataBinding {
    /**
     * Kept private, unlike the other views, so code outside this class cannot reach the divider
     * through the binding.
     */
    @NonNull
    private View divider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvAccept;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDeny;
    @NonNull
    public final TextView tvStaffName;
    @NonNull
    public final TextView tvStaffPhone;
    @NonNull
    public final TextView tvState;

    /**
     * Argument order differs from field order, with divider last, and a subclass must pass each
     * mapped view in exactly this sequence.
     */
    protected ViewholderSomeStaffListRowBinding(Object _bindingComponent, View _root,
                                                ConstraintLayout rootLayout, TextView tvAccept, TextView tvCancel,
                                                TextView tvDeny, TextView tvStaffName, TextView tvStaffPhone, TextView tvState,
                                                View divider) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.tvAccept = tvAccept;
        this.tvCancel = tvCancel;
        this.tvDeny = tvDeny;
        this.tvStaffName = tvStaffName;
        this.tvStaffPhone = tvStaffPhone;
        this.tvState = tvState;
    }

    public static ViewholderSomeStaffListRowBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Uses a null parent with attachToParent false, so the root gets no parent layout params
        // at inflation and must be attached by the caller.
        return ViewDataBinding.<ViewholderSomeStaffListRowBinding>inflateInternal(inflater, R.layout.viewholder_some_staff_list_row, null, false, defaultComponent);
    }

    public static ViewholderSomeStaffListRowBinding bind(@NonNull View view) {
        return (ViewholderSomeStaffListRowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_some_staff_list_row);
    }
}
