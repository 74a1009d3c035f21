package net.dravonix.ssmarket.feature.common.gallerypick.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.common.gallerypick.common.R;

/**
 * The binding class for `R.layout.viewholder_album_list_item`, one album row.
 */
public abstract class ViewholderAlbumListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGalleryRow;

  @NonNull
  public final ImageView galleryImg;

  @NonNull
  public final TextView tvGalleryCount;

  @NonNull
  public final TextView tvGalleryName;

  protected ViewholderAlbumListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flGalleryRow, ImageView galleryImg, TextView tvGalleryCount, TextView tvGalleryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGalleryRow = flGalleryRow;
    this.galleryImg = galleryImg;
    this.tvGalleryCount = tvGalleryCount;
    this.tvGalleryName = tvGalleryName;
  }

  @NonNull
  public static ViewholderAlbumListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewholderAlbumListItemBinding>inflateInternal(inflater, R.layout.viewholder_album_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderAlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewholderAlbumListItemBinding bind(@NonNull View view) {
    return (ViewholderAlbumListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_album_list_item);
  }
}
