/*
 * Binds a report screen whose root is a SwipeRefreshLayout, checking every required child view
 * before building the holder. inflate creates the layout with no parent and passes it to bind.
 * bind looks up each child by id in a fixed order, then either builds the binding with all of them
 * or throws, naming the first id it could not find. The root serves both as rootView, which
 * getRoot returns, and as the public swipeRefreshLayout field.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText;

import app.network.DomeOrderDetailResourceIds;

public final class ActivityDomeOrderReportBinding implements ViewBinding {

    /**
     * Typed as SsmEditText, so the cast in bind needs that subclass in the layout, not just any
     * EditText.
     */
    public final SsmEditText etIdNumber;

    /**
     * The tvTemp fields are private, so callers cannot reach them, yet bind still fails if any of
     * them is absent from the layout.
     */
    private TextView tvTemp11;

    public final EditText etPhone;

    public final RelativeLayout rlReport;

    public final SwipeRefreshLayout swipeRefreshLayout;

    private TextView tvTemp32;

    public final TextView tvReqIdNum;

    public final TextView tvStoreName;

    private TextView tvTemp12;

    private TextView tvTemp21;

    private TextView tvTemp42;

    private TextView tvTemp22;

    private TextView tvTemp31;

    private TextView tvTemp41;

    @NonNull
    private final SwipeRefreshLayout rootView;

    private ActivityDomeOrderReportBinding(@NonNull SwipeRefreshLayout rootView, SsmEditText etIdNumber,
        EditText etPhone, RelativeLayout rlReport, SwipeRefreshLayout swipeRefreshLayout,
        TextView tvReqIdNum, TextView tvStoreName, TextView tvTemp11, TextView tvTemp12, TextView tvTemp21,
        TextView tvTemp22, TextView tvTemp31, TextView tvTemp32, TextView tvTemp41, TextView tvTemp42) {
        this.rootView = rootView;
        this.etIdNumber = etIdNumber;
        this.etPhone = etPhone;
        this.rlReport = rlReport;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvReqIdNum = tvReqIdNum;
        this.tvStoreName = tvStoreName;
        this.tvTemp11 = tvTemp11;
        this.tvTemp12 = tvTemp12;
        this.tvTemp21 = tvTemp21;
        this.tvTemp22 = tvTemp22;
        this.tvTemp31 = tvTemp31;
        this.tvTemp32 = tvTemp32;
        this.tvTemp41 = tvTemp41;
        this.tvTemp42 = tvTemp42;
    }

    @NonNull
    public static ActivityDomeOrderReportBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent and without attaching, so the returned root has
        // no parent-supplied layout params and the caller must add it to a container.
        return bind(inflater.inflate(DomeOrderDetailResourceIds.LayoutIds.activity_dome_order_report, null, false));
    }

    @NonNull
    public static ActivityDomeOrderReportBinding bind(@NonNull View _view) {
        int _viewId;
        // Any missing child view breaks out of this block with its id left in _viewId.
        missingId: {
            _viewId = DomeOrderDetailResourceIds.ViewIds.etIdNumber;
            // findChildViewById searches only below _view, not _view itself. A view of the wrong
            // type fails the cast with a ClassCastException instead of being reported as missing.
            SsmEditText etIdNumber = (SsmEditText)ViewBindings.findChildViewById(_view, _viewId);
            if (etIdNumber == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so if several views are missing, only the first in
            // the sequence is named in the exception; for example, etPhone is named ahead of
            // tvStoreName.
            _viewId = DomeOrderDetailResourceIds.ViewIds.etPhone;
            EditText etPhone = (EditText)ViewBindings.findChildViewById(_view, _viewId);
            if (etPhone == null) {
                break missingId;
            }

            _viewId = DomeOrderDetailResourceIds.ViewIds.rlReport;
            RelativeLayout rlReport = (RelativeLayout)ViewBindings.findChildViewById(_view, _viewId);
            if (rlReport == null) {
                break missingId;
            }

            // The root is cast directly rather than looked up, so bind throws ClassCastException
            // when given a view that is not a SwipeRefreshLayout.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)_view;

            _viewId = DomeOrderDetailResourceIds.ViewIds.tvReqIdNum;
            TextView tvReqIdNum = (TextView)ViewBindings.findChildViewById(_view, _viewId);
            if (tvReqIdNum == null) {
                break missingId;
            }

            _viewId = DomeOrderDetailResourceIds.ViewIds.tvStoreName;
            TextView tvStoreName = (TextView)ViewBindings.findChildViewById(_view, _viewId);
            if (tvStoreName == null) {
                break missingId;
            }

            _viewId = DomeOrderDetailResourceIds.ViewIds.tvTemp11;
            TextView tvTemp11 = (TextView)ViewBindings.findChildViewById(_view, _viewId);
            if (tvTemp11 == null) {
                break missingId;
            }

            _viewId = DomeOrderDetailResourceIds.ViewIds.tvTemp12;
            TextView tvTemp12 = (TextView)ViewBindings.findChildViewById(_view, _viewId);
            if (tvTemp12 == null) {
                break missingId;
            }

            _viewId = DomeOrderDetailResourceIds.ViewIds.tvTemp21;
            TextView tvTemp21 = (TextView)ViewBindings.findChildViewById(_view, _viewId);
            if (tvTemp21 == null) {
                break missingId;
            }

            _viewId = DomeOrderDetailResourceIds.ViewIds.tvTemp22;
            TextView tvTemp22 = (TextView)ViewBindings.findChildViewById(_view, _viewId);
            if (tvTemp22 == null) {
                break missingId;
            }

            _viewId = DomeOrderDetailResourceIds.ViewIds.tvTemp31;
            TextView tvTemp31 = (TextView)ViewBindings.findChildViewById(_view, _viewId);
            if (tvTemp31 == null) {
                break missingId;
            }

            _viewId = DomeOrderDetailResourceIds.ViewIds.tvTemp32;
            TextView tvTemp32 = (TextView)ViewBindings.findChildViewById(_view, _viewId);
            if (tvTemp32 == null) {
                break missingId;
            }

            _viewId = DomeOrderDetailResourceIds.ViewIds.tvTemp41;
            TextView tvTemp41 = (TextView)ViewBindings.findChildViewById(_view, _viewId);
            if (tvTemp41 == null) {
                break missingId;
            }

            _viewId = DomeOrderDetailResourceIds.ViewIds.tvTemp42;
            TextView tvTemp42 = (TextView)ViewBindings.findChildViewById(_view, _viewId);
            if (tvTemp42 == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned a view.
            return new ActivityDomeOrderReportBinding(swipeRefreshLayout, etIdNumber, etPhone, rlReport,
                swipeRefreshLayout, tvReqIdNum, tvStoreName, tvTemp11, tvTemp12, tvTemp21, tvTemp22, tvTemp31,
                tvTemp32, tvTemp41, tvTemp42);
        }

        String _missingIds;
        // getResourceName turns the numeric id into its package:type/name form so the message is
        // readable; it runs only on the failure path.
        _missingIds = _view.getResources().getResourceName(_viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(_missingIds));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
