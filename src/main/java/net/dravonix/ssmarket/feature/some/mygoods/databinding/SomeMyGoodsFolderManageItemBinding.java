/*
 * Keeps references to the views of the some_my_goods_folder_manage_item layout: a LinearLayout
 * root, two FrameLayouts, three images and a folder-name text, of which only flImage is private.
 * The subclass fills them from mapped view slots, and inflate and bind both use the default data
 * binding component.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class SomeMyGoodsFolderManageItemBinding extends ViewDataBinding {
  public final LinearLayout root;

  public final FrameLayout flFolderName;

  private FrameLayout flImage;

  public final ImageView ivImage;

  public final ImageView ivMove;

  public final ImageView ivRemove;

  public final TextView tvFolderName;

  /**
   * The 0 means no local fields are observed, so no observable data drives these views.
   */
  protected SomeMyGoodsFolderManageItemBinding(Object _bindingComponent, View _root,
      LinearLayout root, FrameLayout flFolderName, FrameLayout flImage,
      ImageView ivImage, ImageView ivMove, ImageView ivRemove, TextView tvFolderName) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.flFolderName = flFolderName;
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.ivMove = ivMove;
    this.ivRemove = ivRemove;
    this.tvFolderName = tvFolderName;
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root to a container.
   */
  public static SomeMyGoodsFolderManageItemBinding inflate(LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<SomeMyGoodsFolderManageItemBinding>inflateInternal(inflater, R.layout.some_my_goods_folder_manage_item, null, false, bindingComponent);
  }

  public static SomeMyGoodsFolderManageItemBinding bind(View view) {
    return (SomeMyGoodsFolderManageItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.some_my_goods_folder_manage_item);
  }
}
