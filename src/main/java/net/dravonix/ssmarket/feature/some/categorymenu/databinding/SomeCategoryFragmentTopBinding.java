/*
 * Data-binding holder for the top layout. Its constructor receives ten ConstraintLayouts, ten
 * ImageViews and ten TextViews. Only the ConstraintLayouts are public fields. The image and text
 * views are kept in private fields, so code outside this class, subclasses included, cannot reach
 * them through this type. inflate and bind get the concrete binding from the data-binding library
 * through the default DataBindingComponent and cast the result to this type.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.SomeCategoryResourceIds;

public abstract class SomeCategoryFragmentTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout1;

  /**
   * The fields are declared in name order, so constraintLayout10 comes right after
   * constraintLayout1. The constructor still takes and assigns them in numeric order, 1 through
   * 10.
   */
  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * These private fields are written once in the constructor. Like the public fields, each one
   * pairs by its number with the matching parameter.
   */
  private ImageView mImageView1;

  private ImageView mImageView10;

  private ImageView mImageView2;

  private ImageView mImageView3;

  private ImageView mImageView4;

  private ImageView mImageView5;

  private ImageView mImageView6;

  private ImageView mImageView7;

  private ImageView mImageView8;

  private ImageView mImageView9;

  private TextView mTextView1;

  private TextView mTextView10;

  private TextView mTextView2;

  private TextView mTextView3;

  private TextView mTextView4;

  private TextView mTextView5;

  private TextView mTextView6;

  private TextView mTextView7;

  private TextView mTextView8;

  private TextView mTextView9;

  /**
   * The parameters come in three runs of ten, each run numbered 1 to 10: ConstraintLayouts, then
   * ImageViews, then TextViews. Views of one type can swap places inside a run without a compile
   * error, so subclasses must pass them in exactly this order.
   */
  protected SomeCategoryFragmentTopBinding(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
      ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6,
      ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8,
      ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout10,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
      ImageView imageView9, ImageView imageView10, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
    // The 0 tells the base class there are no observable local fields to watch.
    super(_bindingComponent, _root, 0);
    // Each parameter lands in the field with the same number. For example, constraintLayout10 is
    // stored in constraintLayout10 and imageView10 in mImageView10.
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.constraintLayout10 = constraintLayout10;
    // The image views go to private fields, so callers of this class cannot read them.
    this.mImageView1 = imageView1;
    this.mImageView2 = imageView2;
    this.mImageView3 = imageView3;
    this.mImageView4 = imageView4;
    this.mImageView5 = imageView5;
    this.mImageView6 = imageView6;
    this.mImageView7 = imageView7;
    this.mImageView8 = imageView8;
    this.mImageView9 = imageView9;
    this.mImageView10 = imageView10;
    // The text views are stored the same way, private and matched by number.
    this.mTextView1 = textView1;
    this.mTextView2 = textView2;
    this.mTextView3 = textView3;
    this.mTextView4 = textView4;
    this.mTextView5 = textView5;
    this.mTextView6 = textView6;
    this.mTextView7 = textView7;
    this.mTextView8 = textView8;
    this.mTextView9 = textView9;
    this.mTextView10 = textView10;
  }

  @NonNull
  public static SomeCategoryFragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    // No parent is given and nothing is attached, so the caller must add the root to a view
    // hierarchy itself.
    return (SomeCategoryFragmentTopBinding)inflateInternal(inflater,
        SomeCategoryResourceIds.layout.some_category_fragment_top, null, false, dataBindingComponent);
  }

  @NonNull
  public static SomeCategoryFragmentTopBinding bind(@NonNull View view) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    // The cast succeeds only when the library returns a binding of this type for the top layout's
    // id.
    return (SomeCategoryFragmentTopBinding)bind(dataBindingComponent, view, SomeCategoryResourceIds.layout.some_category_fragment_top);
  }
}
