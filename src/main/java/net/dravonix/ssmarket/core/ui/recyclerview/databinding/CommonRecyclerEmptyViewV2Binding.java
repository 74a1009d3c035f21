package net.dravonix.ssmarket.core.ui.recyclerview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for common_recycler_empty_view_v2, which the tree lacks: the module's mapper creates its
 * implementation for that layout. Written plain, with no views, since no built caller reads any.
 */
public abstract class CommonRecyclerEmptyViewV2Binding extends ViewDataBinding {
  protected CommonRecyclerEmptyViewV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
