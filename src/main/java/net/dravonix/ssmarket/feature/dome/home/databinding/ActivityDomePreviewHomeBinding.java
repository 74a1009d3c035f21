/*
 * Holds typed references to the views of the preview home layout: a coordinator root with an app
 * bar, toolbar, list and floating action button. It binds no variables, so it only saves screen
 * code from looking up views by id. Both inflate and bind hand the layout resource to the
 * data-binding runtime, which creates the concrete subclass.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton;

import net.dravonix.ssmarket.R;
public abstract class ActivityDomePreviewHomeBinding extends ViewDataBinding {
  public AppBarLayout appBar;

  public final CoordinatorLayout coordinatorLayout;

  public CommonFloatingActionButton fabTop;

  public final RecyclerView rvMain;

  public final Toolbar toolbar;

  protected ActivityDomePreviewHomeBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout,
      CommonFloatingActionButton fabTop, RecyclerView rvMain, Toolbar toolbar) {
    // 0 observable-field slots, because the layout watches no LiveData or observable fields.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.fabTop = fabTop;
    this.rvMain = rvMain;
    this.toolbar = toolbar;
  }

  public static ActivityDomePreviewHomeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return (ActivityDomePreviewHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dome_preview_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDomePreviewHomeBinding bind(View view) {
    return (ActivityDomePreviewHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dome_preview_home);
  }
}
