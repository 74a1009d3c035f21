/*
 * Declares the data-binding base for the alarm list's top row, whose only child is a TextView.
 * inflate and bind build it for the viewholder_common_alarm_top layout through the data binding
 * library's default component.
 */
package net.dravonix.ssmarket.feature.common.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds5;

public abstract class ViewholderCommonAlarmTopBinding extends ViewDataBinding {
    public final TextView textView;

    /** The top row's text under the name the top holder reads. */
    public TextView getMessage() { return textView; }

    protected ViewholderCommonAlarmTopBinding(Object _bindingComponent, View _root, TextView textView) {
        // 0 observed local fields, because this row binds no variables.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public static ViewholderCommonAlarmTopBinding inflate(LayoutInflater inflater) {
        DataBindingComponent localDataBinding = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller adds the root to a
        // container.
        return (ViewholderCommonAlarmTopBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIds5.layout.viewholder_common_alarm_top, null, false, localDataBinding);
    }

    public static ViewholderCommonAlarmTopBinding bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ViewholderCommonAlarmTopBinding) bind(component, view, ResourceIds5.layout.viewholder_common_alarm_top);
    }
}
