/*
 * Abstract data-binding type for activity_some_main, holding its views and one bindable
 * SomeMainViewModel variable. The concrete subclass fills the view fields from a bindings array,
 * stores the view model through setVariable, and applies it in executeBindings. inflate and bind
 * supply the layout id and DataBindingUtil.getDefaultComponent() to the base class helpers, which
 * build that subclass.
 */
package net.dravonix.ssmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.dravonix.ssmarket.R;
import net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton;
import net.dravonix.ssmarket.view.some.main.SomeMainViewModel;

public abstract class ActivitySomeMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  private FrameLayout frame2;

  @NonNull
  private CoordinatorLayout coordinator;

  @NonNull
  public final CommonFloatingActionButton fab;

  @NonNull
  private Guideline guideline1;

  @NonNull
  private Guideline guideline2;

  @NonNull
  private Guideline guideline3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Written by the subclass's setVariable when the view model's variable id arrives; may be null,
   * in which case the subclass observes no LiveData.
   */
  @Bindable
  protected SomeMainViewModel mViewModel;

  protected ActivitySomeMainBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
      BottomNavigationView bottomNav, FrameLayout frame1, FrameLayout frame2,
      CoordinatorLayout coordinator, CommonFloatingActionButton fab, Guideline guideline1,
      Guideline guideline2, Guideline guideline3, ImageView imageView, LinearLayout linearLayout1,
      LinearLayout linearLayout2, RelativeLayout relativeLayout, Toolbar toolbar,
      TextView textView1, TextView textView2) {
    // One local field slot, index 0, which the subclass uses to observe the view model's
    // isGuideVisible LiveData.
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.bottomNav = bottomNav;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.coordinator = coordinator;
    this.fab = fab;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout = relativeLayout;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public static ActivitySomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must attach getRoot().
    return ViewDataBinding.<ActivitySomeMainBinding>inflateInternal(inflater, R.layout.activity_some_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySomeMainBinding bind(@NonNull View view) {
    // The cast depends on view being the root of an activity_some_main layout.
    return (ActivitySomeMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_some_main);
  }
}
