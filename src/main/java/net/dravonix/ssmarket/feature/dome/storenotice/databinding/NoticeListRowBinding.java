/*
 * Declares the typed holder for a notice list row: three ImageViews, a RelativeLayout root and
 * four TextViews. Static helpers inflate or bind the row through the default data binding
 * component, and the Impl subclass fills these fields from the view array it maps.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeNoticeResources;

public abstract class NoticeListRowBinding extends ViewDataBinding {
    public final ImageView img;

    public final ImageView ivArrow;

    public final ImageView ivLine;

    public final RelativeLayout root;

    public final TextView tvDate;

    public final TextView tvDelete;

    public final TextView tvNotice;

    public final TextView tvTitle;

    protected NoticeListRowBinding(Object _bindingComponent, View _root, ImageView img, ImageView ivArrow, ImageView ivLine, RelativeLayout root, TextView tvDate, TextView tvDelete, TextView tvNotice, TextView tvTitle) {
        // Zero tells ViewDataBinding that this layout declares no observed local fields.
        super(_bindingComponent, _root, 0);
        this.img = img;
        this.ivArrow = ivArrow;
        this.ivLine = ivLine;
        this.root = root;
        this.tvDate = tvDate;
        this.tvDelete = tvDelete;
        this.tvNotice = tvNotice;
        this.tvTitle = tvTitle;
    }

    public static NoticeListRowBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Builds the row detached from any parent and leaves attaching it to the caller.
        return (NoticeListRowBinding) ViewDataBinding.inflateInternal(inflater, DomeNoticeResources.Layouts.notice_list_row, null, false, component);
    }

    public static NoticeListRowBinding bind(View view) {
        // The lookup is keyed on the notice_list_row layout id, so it expects a view inflated from
        // that layout.
        return (NoticeListRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, DomeNoticeResources.Layouts.notice_list_row);
    }
}
