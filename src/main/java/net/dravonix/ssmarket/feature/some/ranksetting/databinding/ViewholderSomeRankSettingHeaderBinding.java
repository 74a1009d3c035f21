/*
 * Typed handle for the header row of the rank-setting list, which holds one icon image. The
 * inflate and bind methods resolve the header layout through the default binding component and
 * cast the result to this type.
 */
package net.dravonix.ssmarket.feature.some.ranksetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds31;

public abstract class ViewholderSomeRankSettingHeaderBinding extends ViewDataBinding {
    /**
     * Private, so code outside this class and its subclass cannot reach the icon through the
     * binding.
     */
    private ImageView ivIcon;

    protected ViewholderSomeRankSettingHeaderBinding(Object _bindingComponent, View _root,
        ImageView ivIcon) {
        // 0 observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
    }

    public static ViewholderSomeRankSettingHeaderBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflated detached, with a null parent and attach false, so the list adapter attaches it.
        return (ViewholderSomeRankSettingHeaderBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds31.LayoutIds.viewholder_some_rank_setting_header, null, false, defaultComponent);
    }

    public static ViewholderSomeRankSettingHeaderBinding bind(View view) {
        return (ViewholderSomeRankSettingHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds31.LayoutIds.viewholder_some_rank_setting_header);
    }
}
