/*
 * Holds the reference to the folder RecyclerView in the top folder layout. It has no variables or
 * observed values, and instances come from `inflate` or `bind`.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dravonix.ssmarket.R;

public abstract class SomeMyGoodsListTopFolderBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected SomeMyGoodsListTopFolderBinding(Object _bindingComponent, View _root,
      RecyclerView rvFolder) {
    // Zero local observable slots, because nothing in this layout is observed. The single
    // parameter `rvFolder` becomes `recyclerView`.
    super(_bindingComponent, _root, 0);
    this.recyclerView = rvFolder;
  }

  /**
   * Inflates without a parent or attachment. The caller adds the root where the folder strip
   * belongs.
   */
  public static SomeMyGoodsListTopFolderBinding inflate(LayoutInflater inflater) {
    return (SomeMyGoodsListTopFolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.some_my_goods_list_top_folder, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SomeMyGoodsListTopFolderBinding bind(View view) {
    return (SomeMyGoodsListTopFolderBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.some_my_goods_list_top_folder);
  }
}
