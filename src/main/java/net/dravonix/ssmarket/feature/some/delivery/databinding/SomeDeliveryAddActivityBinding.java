/*
 * Wraps the delivery-address form layout, whose root is a SwipeRefreshLayout. Its descendants
 * include inputs for receiver, phone, address, address detail and memo, a default-address check
 * box, and several containers, titles and dividers. Callers get an instance from inflate, which
 * builds the layout without a parent, or from bind on a view they already hold, and both paths end
 * in the same lookup. That lookup resolves every required id under the root in a fixed order and
 * stops at the first one that is absent, raising an error that names it. A built instance only
 * holds the references, and the root and refreshLayout are one object.
 */
package net.dravonix.ssmarket.feature.some.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText;

import net.dravonix.ssmarket.R;
/**
 * Instances hold references only; they never read or change the views they point to.
 */
public final class SomeDeliveryAddActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as refreshLayout, because bind casts the root
     * itself for both.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Private views like this one are resolved and checked by bind like the rest, but no public
     * member exposes them.
     */
    @NonNull
    private ConstraintLayout clBottom;

    @NonNull
    public final CheckedTextView ctvDefault;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final SsmEditText etAddressDetail;

    @NonNull
    public final EditText etMemo;

    @NonNull
    public final SsmEditText etPhone;

    @NonNull
    public final SsmEditText etReceiver;

    @NonNull
    public final FrameLayout flAddress;

    @NonNull
    private FrameLayout flAddressContainer;

    @NonNull
    public final FrameLayout flConfirm;

    @NonNull
    public final FrameLayout flMemo;

    @NonNull
    private FrameLayout flMemoContainer;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    private TextView tvAddressTitle;

    @NonNull
    private TextView tvPhoneTitle;

    @NonNull
    private TextView tvPrivacyTitle;

    @NonNull
    private TextView tvReveiverTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    private View vDivider;

    @NonNull
    private View vDivider2;

    /**
     * Private, so instances come only from bind, which has already proved every argument non-null.
     */
    private SomeDeliveryAddActivityBinding(@NonNull SwipeRefreshLayout rootView,
                                           @NonNull ConstraintLayout clBottom, @NonNull CheckedTextView ctvDefault,
                                           @NonNull EditText etAddress, @NonNull SsmEditText etAddressDetail,
                                           @NonNull EditText etMemo, @NonNull SsmEditText etPhone,
                                           @NonNull SsmEditText etReceiver, @NonNull FrameLayout flAddress,
                                           @NonNull FrameLayout flAddressContainer, @NonNull FrameLayout flConfirm,
                                           @NonNull FrameLayout flMemo, @NonNull FrameLayout flMemoContainer,
                                           @NonNull SwipeRefreshLayout refreshLayout,
                                           @NonNull TextView tvAddressTitle,
                                           @NonNull TextView tvPhoneTitle, @NonNull TextView tvPrivacyTitle,
                                           @NonNull TextView tvReveiverTitle, @NonNull TextView tvTitle,
                                           @NonNull View vDivider, @NonNull View vDivider2) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.ctvDefault = ctvDefault;
        this.etAddress = etAddress;
        this.etAddressDetail = etAddressDetail;
        this.etMemo = etMemo;
        this.etPhone = etPhone;
        this.etReceiver = etReceiver;
        this.flAddress = flAddress;
        this.flAddressContainer = flAddressContainer;
        this.flConfirm = flConfirm;
        this.flMemo = flMemo;
        this.flMemoContainer = flMemoContainer;
        this.refreshLayout = refreshLayout;
        this.tvAddressTitle = tvAddressTitle;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvPrivacyTitle = tvPrivacyTitle;
        this.tvReveiverTitle = tvReveiverTitle;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
        this.vDivider2 = vDivider2;
    }

    /**
     * Always the view given to bind, or the one inflate created, never a child.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * The null parent with attachToRoot false means the returned root is detached and the layout
     * params of its top element are not applied until the caller adds it to a parent.
     */
    @NonNull
    public static SomeDeliveryAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.some_delivery_add_activity, null, false);
        return bind(root);
    }

    /**
     * Each required id must be found somewhere below rootView, or the call throws instead of
     * returning a partly filled binding.
     */
    @NonNull
    public static SomeDeliveryAddActivityBinding bind(@NonNull View rootView) {
        // Declared outside the block so that, after a break, it still holds the id that failed and
        // the error code below can name it.
        int id;
        // Each failed lookup breaks past the return to the error code, so the first missing id in
        // this order is the one reported; for example, if both etPhone and tvTitle are absent, the
        // message names etPhone.
        missingId: {
            id = R.id.clBottom;
            // findChildViewById returns null when no descendant of the root carries the id, and
            // the result is assigned to the declared type without an explicit check, so a view of
            // the wrong class fails here with a ClassCastException.
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.ctvDefault;
            CheckedTextView ctvDefault = ViewBindings.findChildViewById(rootView, id);
            if (ctvDefault == null) {
                break missingId;
            }

            id = R.id.etAddress;
            EditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.etAddressDetail;
            SsmEditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (etAddressDetail == null) {
                break missingId;
            }

            id = R.id.etMemo;
            EditText etMemo = ViewBindings.findChildViewById(rootView, id);
            if (etMemo == null) {
                break missingId;
            }

            id = R.id.etPhone;
            SsmEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etReceiver;
            SsmEditText etReceiver = ViewBindings.findChildViewById(rootView, id);
            if (etReceiver == null) {
                break missingId;
            }

            id = R.id.flAddress;
            FrameLayout flAddress = ViewBindings.findChildViewById(rootView, id);
            if (flAddress == null) {
                break missingId;
            }

            id = R.id.flAddressContainer;
            FrameLayout flAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (flAddressContainer == null) {
                break missingId;
            }

            id = R.id.flConfirm;
            FrameLayout flConfirm = ViewBindings.findChildViewById(rootView, id);
            if (flConfirm == null) {
                break missingId;
            }

            id = R.id.flMemo;
            FrameLayout flMemo = ViewBindings.findChildViewById(rootView, id);
            if (flMemo == null) {
                break missingId;
            }

            id = R.id.flMemoContainer;
            FrameLayout flMemoContainer = ViewBindings.findChildViewById(rootView, id);
            if (flMemoContainer == null) {
                break missingId;
            }

            // No lookup is needed here because the root itself serves as refreshLayout; if the top
            // element is not a SwipeRefreshLayout, this cast throws before any later id is
            // checked.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.tvAddressTitle;
            TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            id = R.id.tvPhoneTitle;
            TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneTitle == null) {
                break missingId;
            }

            id = R.id.tvPrivacyTitle;
            TextView tvPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyTitle == null) {
                break missingId;
            }

            id = R.id.tvReveiverTitle;
            TextView tvReveiverTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReveiverTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vDivider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.vDivider2;
            View vDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider2 == null) {
                break missingId;
            }

            // Reached only after all nineteen child lookups succeed, and the root reaches the
            // constructor twice, as rootView and as refreshLayout.
            return new SomeDeliveryAddActivityBinding((SwipeRefreshLayout) rootView, clBottom, ctvDefault,
                    etAddress, etAddressDetail, etMemo, etPhone, etReceiver, flAddress, flAddressContainer,
                    flConfirm, flMemo, flMemoContainer, refreshLayout, tvAddressTitle, tvPhoneTitle,
                    tvPrivacyTitle, tvReveiverTitle, tvTitle, vDivider, vDivider2);
        }
        // getResourceName turns the numeric id left by the failed check into its package:type/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals the missing view, so a caller never receives an instance
        // with a null reference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
