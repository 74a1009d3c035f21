/*
 * Declares the view handles and the bindable view model for the store review layout. Static entry
 * points either inflate that layout or attach to a view already inflated from it. Subclasses call
 * the protected constructor with the views found in the layout. The constructor stores each view
 * and passes the root and binding component to the base class, which owns rebinding.
 */
package net.dravonix.ssmarket.feature.dome.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.dome.review.presentation.write.DomeWriteStoreReviewViewModel;

import app.network.DomeStoreReviewResources;

public abstract class ActivityDomeStoreReviewBinding extends ViewDataBinding {
  /**
   * Only subclasses or classes in this package can assign this, since this class has no setter or
   * getter for it.
   */
  @Bindable
  protected DomeWriteStoreReviewViewModel viewModel;

  /**
   * The image slots are declared in alphabetical order, so ivImage10 comes before ivImage2; the
   * constructor takes them in numeric order.
   */
  public final ImageView ivImage1;

  public final ImageView ivImage10;

  public final ImageView ivImage11;

  public final ImageView ivImage12;

  public final ImageView ivImage2;

  public final ImageView ivImage3;

  public final ImageView ivImage4;

  public final ImageView ivImage5;

  public final ImageView ivImage6;

  public final ImageView ivImage7;

  public final ImageView ivImage8;

  public final ImageView ivImage9;

  /**
   * Unlike most text views here, this one is private and non-final, so code outside this class
   * cannot reach it; the same holds for tvText2, tvText3, tvText11 to tvText15 and the three extra
   * views.
   */
  private TextView tvText1;

  public final TextView tvText10;

  private TextView tvText11;

  private TextView tvText12;

  private TextView tvText13;

  private TextView tvText14;

  private TextView tvText15;

  public final TextView tvText16;

  public final TextView tvText17;

  public final TextView tvText18;

  public final TextView tvText19;

  private TextView tvText2;

  public final TextView tvText20;

  private TextView tvText3;

  public final TextView tvText4;

  public final TextView tvText5;

  public final TextView tvText6;

  public final TextView tvText7;

  public final TextView tvText8;

  public final TextView tvText9;

  private View viewExtra1;

  private View viewExtra2;

  private View viewExtra3;

  /**
   * Each argument is stored exactly as given. Argument order must match the parameter list,
   * because many parameters share a type and a swapped pair would still compile.
   */
  protected ActivityDomeStoreReviewBinding(Object _bindingComponent, View _root,
      ImageView ivImage1, ImageView ivImage2, ImageView ivImage3, ImageView ivImage4,
      ImageView ivImage5, ImageView ivImage6, ImageView ivImage7, ImageView ivImage8,
      ImageView ivImage9, ImageView ivImage10, ImageView ivImage11, ImageView ivImage12,
      TextView tvText1, TextView tvText2, TextView tvText3, TextView tvText4, TextView tvText5,
      TextView tvText6, TextView tvText7, TextView tvText8, TextView tvText9, TextView tvText10,
      TextView tvText11, TextView tvText12, TextView tvText13, TextView tvText14, TextView tvText15,
      TextView tvText16, TextView tvText17, TextView tvText18, TextView tvText19, TextView tvText20,
      View viewExtra1, View viewExtra2, View viewExtra3) {
    // The third argument, 8, is the local field count; the base class sizes its observer slots by
    // it, one per observable expression the layout tracks.
    super(_bindingComponent, _root, 8);
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivImage5 = ivImage5;
    this.ivImage6 = ivImage6;
    this.ivImage7 = ivImage7;
    this.ivImage8 = ivImage8;
    this.ivImage9 = ivImage9;
    this.ivImage10 = ivImage10;
    this.ivImage11 = ivImage11;
    this.ivImage12 = ivImage12;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
    this.tvText7 = tvText7;
    this.tvText8 = tvText8;
    this.tvText9 = tvText9;
    this.tvText10 = tvText10;
    this.tvText11 = tvText11;
    this.tvText12 = tvText12;
    this.tvText13 = tvText13;
    this.tvText14 = tvText14;
    this.tvText15 = tvText15;
    this.tvText16 = tvText16;
    this.tvText17 = tvText17;
    this.tvText18 = tvText18;
    this.tvText19 = tvText19;
    this.tvText20 = tvText20;
    this.viewExtra1 = viewExtra1;
    this.viewExtra2 = viewExtra2;
    this.viewExtra3 = viewExtra3;
  }

  /**
   * Inflates with no parent and attachToRoot false, using the default binding component, so the
   * caller must place the returned root itself, for example with setContentView.
   */
  public static ActivityDomeStoreReviewBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ActivityDomeStoreReviewBinding>inflateInternal(inflater, 
      DomeStoreReviewResources.LayoutRes.activity_dome_store_review, null, false, defaultComponent);
  }

  /**
   * Wraps a view that was already inflated; the cast holds only if the view came from the same
   * layout resource id that inflate uses.
   */
  public static ActivityDomeStoreReviewBinding bind(View view) {
    return (ActivityDomeStoreReviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeStoreReviewResources.LayoutRes.activity_dome_store_review);
  }
}
