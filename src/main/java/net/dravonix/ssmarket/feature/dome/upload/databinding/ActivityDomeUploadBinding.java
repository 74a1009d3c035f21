/*
 * Declares the data binding for the upload activity layout. It is an abstract ViewDataBinding that
 * stores references to the layout's views, among them eighteen ComposeViews, three FrameLayouts, a
 * scroll view, a swipe refresh layout, a toolbar, an empty view and an app bar, plus a bindable
 * DomeUploadViewModel. No instance is built here: inflate and bind go through the data binding
 * library, which maps the activity_dome_upload layout id to a concrete binding and creates it. The
 * constructor only copies the views it is given into fields.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.core.ui.recyclerview.CommonEmptyView;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;

import app.network.DomeUploadResources;

/**
 * Abstract, so callers get the concrete subclass that the data binding library returns from
 * inflate or bind.
 */
public abstract class ActivityDomeUploadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final ComposeView composeView1;

  @NonNull
  public final ComposeView composeView2;

  @NonNull
  public final ComposeView composeView3;

  @NonNull
  public final ComposeView composeView4;

  @NonNull
  public final ComposeView composeView5;

  @NonNull
  public final ComposeView composeView6;

  @NonNull
  public final ComposeView composeView7;

  @NonNull
  public final ComposeView composeView8;

  @NonNull
  public final ComposeView composeView9;

  @NonNull
  public final ComposeView composeView10;

  @NonNull
  public final ComposeView composeView11;

  @NonNull
  public final ComposeView composeView12;

  @NonNull
  public final ComposeView composeView13;

  @NonNull
  public final ComposeView composeView14;

  @NonNull
  public final ComposeView composeView15;

  @NonNull
  public final ComposeView composeView16;

  @NonNull
  public final ComposeView composeView17;

  @NonNull
  public final ComposeView composeView18;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  private FrameLayout frameLayout2;

  @NonNull
  private FrameLayout frameLayout3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected DomeUploadViewModel viewModel;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View flagsView;

  @NonNull
  private AppBarLayout appBarLayout;

  /**
   * Protected, so only subclasses create instances. Every view argument is stored as given, with
   * no lookups or null checks here.
   */
  protected ActivityDomeUploadBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, ConstraintLayout constraintLayout, CommonEmptyView emptyView,
      ComposeView composeView1, ComposeView composeView2, ComposeView composeView3,
      ComposeView composeView4, ComposeView composeView5, ComposeView composeView6,
      ComposeView composeView7, ComposeView composeView8, ComposeView composeView9,
      ComposeView composeView10, ComposeView composeView11, ComposeView composeView12,
      ComposeView composeView13, ComposeView composeView14, ComposeView composeView15,
      ComposeView composeView16, ComposeView composeView17, ComposeView composeView18,
      FrameLayout frameLayout1, FrameLayout frameLayout2, FrameLayout frameLayout3,
      LinearLayout linearLayout, NestedScrollView nestedScrollView,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView textView, View flagsView) {
    // 3 is ViewDataBinding's local field count, the number of observable objects this binding can
    // track for changes.
    super(_bindingComponent, _root, 3);
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.emptyView = emptyView;
    this.composeView1 = composeView1;
    this.composeView2 = composeView2;
    this.composeView3 = composeView3;
    this.composeView4 = composeView4;
    this.composeView5 = composeView5;
    this.composeView6 = composeView6;
    this.composeView7 = composeView7;
    this.composeView8 = composeView8;
    this.composeView9 = composeView9;
    this.composeView10 = composeView10;
    this.composeView11 = composeView11;
    this.composeView12 = composeView12;
    this.composeView13 = composeView13;
    this.composeView14 = composeView14;
    this.composeView15 = composeView15;
    this.composeView16 = composeView16;
    this.composeView17 = composeView17;
    this.composeView18 = composeView18;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.textView = textView;
    this.flagsView = flagsView;
  }

  @NonNull
  public static ActivityDomeUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null if none has been set.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and no attachment. The library then builds the binding registered
    // for activity_dome_upload and returns it as this type.
    return ViewDataBinding.<ActivityDomeUploadBinding>inflateInternal(inflater, DomeUploadResources.Layout.activity_dome_upload, null, false, defaultComponent);
  }

  @NonNull
  public static ActivityDomeUploadBinding bind(@NonNull View view) {
    // The view must be a root of activity_dome_upload inflated for data binding; the library
    // builds the concrete binding from it and the result is cast to this type.
    return (ActivityDomeUploadBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeUploadResources.Layout.activity_dome_upload);
  }
}
