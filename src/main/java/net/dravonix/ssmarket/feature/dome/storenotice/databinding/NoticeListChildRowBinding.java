/*
 * Declares the typed holder for a notice list child row, exposing its row layout and contents text
 * view. Its static helpers inflate or bind the row through the data binding library's default
 * component.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeNoticeResources;

public abstract class NoticeListChildRowBinding extends ViewDataBinding {
    public LinearLayout rowLayout;

    public final TextView tvContents;

    protected NoticeListChildRowBinding(Object _bindingComponent, View _root, LinearLayout rowLayout, TextView tvContents) {
        // Zero tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.rowLayout = rowLayout;
        this.tvContents = tvContents;
    }

    public static NoticeListChildRowBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // inflateInternal builds the row detached from any parent, using the default component.
        return (NoticeListChildRowBinding) ViewDataBinding.inflateInternal(inflater, DomeNoticeResources.Layouts.notice_list_child_row, null, false, component);
    }

    public static NoticeListChildRowBinding bind(View view) {
        // The lookup is keyed on the notice_list_child_row layout id, so it expects a view
        // inflated from that layout.
        return (NoticeListChildRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, DomeNoticeResources.Layouts.notice_list_child_row);
    }
}
