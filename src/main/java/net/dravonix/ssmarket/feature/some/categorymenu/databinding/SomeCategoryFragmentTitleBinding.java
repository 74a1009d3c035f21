/*
 * Data-binding holder for the title layout, whose one exposed view is tvTitle. inflate creates the
 * layout without attaching it, and bind wraps a view that already exists. Both use the default
 * DataBindingComponent, so the data-binding library supplies the concrete binding for the layout
 * id, which is cast to this type.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.SomeCategoryResourceIds;

public abstract class SomeCategoryFragmentTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected SomeCategoryFragmentTitleBinding(Object _bindingComponent, View _root,
      TextView tvTitle) {
    // The 0 means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SomeCategoryFragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    // With a null parent and attach false, the root comes back standing alone.
    return (SomeCategoryFragmentTitleBinding)inflateInternal(inflater,
        SomeCategoryResourceIds.layout.some_category_fragment_title, null, false, dataBindingComponent);
  }

  @NonNull
  public static SomeCategoryFragmentTitleBinding bind(@NonNull View view) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    return (SomeCategoryFragmentTitleBinding)bind(dataBindingComponent, view, SomeCategoryResourceIds.layout.some_category_fragment_title);
  }
}
