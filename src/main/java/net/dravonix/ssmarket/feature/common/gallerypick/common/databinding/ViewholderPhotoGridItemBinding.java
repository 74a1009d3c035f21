package net.dravonix.ssmarket.feature.common.gallerypick.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.common.gallerypick.common.R;

/**
 * The binding class for `R.layout.viewholder_photo_grid_item`, one photo cell of the grid.
 */
public abstract class ViewholderPhotoGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountWithCaption;

  protected ViewholderPhotoGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, ImageView ivImage, ImageView ivMask, TextView tvCount, TextView tvCountWithCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.ivMask = ivMask;
    this.tvCount = tvCount;
    this.tvCountWithCaption = tvCountWithCaption;
  }

  @NonNull
  public static ViewholderPhotoGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewholderPhotoGridItemBinding>inflateInternal(inflater, R.layout.viewholder_photo_grid_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderPhotoGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewholderPhotoGridItemBinding bind(@NonNull View view) {
    return (ViewholderPhotoGridItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_photo_grid_item);
  }
}
