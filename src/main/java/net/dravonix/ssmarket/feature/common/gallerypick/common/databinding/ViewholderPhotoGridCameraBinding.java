package net.dravonix.ssmarket.feature.common.gallerypick.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.common.gallerypick.common.R;

/**
 * The binding class for `R.layout.viewholder_photo_grid_camera`, the camera cell that opens the camera.
 */
public abstract class ViewholderPhotoGridCameraBinding extends ViewDataBinding {
  protected ViewholderPhotoGridCameraBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewholderPhotoGridCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewholderPhotoGridCameraBinding>inflateInternal(inflater, R.layout.viewholder_photo_grid_camera, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderPhotoGridCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewholderPhotoGridCameraBinding bind(@NonNull View view) {
    return (ViewholderPhotoGridCameraBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_photo_grid_camera);
  }
}
