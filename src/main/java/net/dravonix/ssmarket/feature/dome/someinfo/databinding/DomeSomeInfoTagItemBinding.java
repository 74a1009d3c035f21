/*
 * Abstract data-binding base for the tag item layout, exposing its single tag text view. The
 * static inflate and bind both use DataBindingUtil's default component with the same layout id and
 * cast the built binding to this type. The constructor tells ViewDataBinding to track zero local
 * observable fields, and it keeps the text view in a public final field.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class DomeSomeInfoTagItemBinding extends ViewDataBinding {

    @NonNull
    public static DomeSomeInfoTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (DomeSomeInfoTagItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dome_some_info_tag_item, null, false, defaultComponent);
    }

    @NonNull
    public static DomeSomeInfoTagItemBinding bind(@NonNull View view) {
        return (DomeSomeInfoTagItemBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dome_some_info_tag_item);
    }

    protected DomeSomeInfoTagItemBinding(Object _bindingComponent, View _root, TextView tvTag) {
        super(_bindingComponent, _root, 0);
        this.tvTag = tvTag;
    }

    @NonNull
    public final TextView tvTag;

}
