/*
 * Declares the typed handle for the gallery-pick layout. It exposes each named view of that layout
 * as a final field and holds the GalleryPickViewModel variable that the layout's expressions read.
 * Callers get an instance through the inflate or bind factories, which all resolve to the
 * data-binding library with the customview_gallery_view layout id. The concrete subclass behind
 * them supplies setVm and the code that pushes view-model values into the views.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import net.dravonix.ssmarket.feature.common.gallerypick.common.R;
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickViewModel;

public abstract class CustomviewGalleryViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dragContentView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContainerBasic;

  @NonNull
  public final FrameLayout llDown;

  @NonNull
  public final LinearLayout menuView;

  @NonNull
  public final RecyclerView rvMainBasic;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvProfileWarningMessage;

  @NonNull
  public final View vMask;

  @NonNull
  public final FrameLayout zoomView;

  /**
   * Current view model for the layout expressions; it is written by setVm in the subclass, read
   * back by getVm, and null until a view model is set.
   */
  @Bindable
  protected GalleryPickViewModel mVm;

  /**
   * Stores the views located by the subclass; _localFieldCount tells the base class how many
   * observable slots to reserve for LiveData tracking, and the subclass passes 4.
   */
  protected CustomviewGalleryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dragContentView, LinearLayout emptyView, FrameLayout flContainer,
      FrameLayout flContainerBasic, FrameLayout llDown, LinearLayout menuView,
      RecyclerView rvMainBasic, SpinKitView spinKit, ConstraintLayout topView,
      TextView tvEmptyMessage, TextView tvEmptyTitle, TextView tvProfileWarningMessage, View vMask,
      FrameLayout zoomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragContentView = dragContentView;
    this.emptyView = emptyView;
    this.flContainer = flContainer;
    this.flContainerBasic = flContainerBasic;
    this.llDown = llDown;
    this.menuView = menuView;
    this.rvMainBasic = rvMainBasic;
    this.spinKit = spinKit;
    this.topView = topView;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvProfileWarningMessage = tvProfileWarningMessage;
    this.vMask = vMask;
    this.zoomView = zoomView;
  }

  /**
   * Implementations store the view model, mark the binding dirty and request a rebind, so views
   * update on the next binding pass rather than inside this call.
   */
  public abstract void setVm(@Nullable GalleryPickViewModel vm);

  @Nullable
  public GalleryPickViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CustomviewGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomviewGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates customview_gallery_view and returns the binding it creates for it;
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<CustomviewGalleryViewBinding>inflateInternal(inflater, R.layout.customview_gallery_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomviewGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomviewGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<CustomviewGalleryViewBinding>inflateInternal(inflater, R.layout.customview_gallery_view, null, false, component);
  }

  public static CustomviewGalleryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomviewGalleryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view, cast to this type; the view must come from
    // customview_gallery_view.
    return (CustomviewGalleryViewBinding)bind(component, view, R.layout.customview_gallery_view);
  }
}
