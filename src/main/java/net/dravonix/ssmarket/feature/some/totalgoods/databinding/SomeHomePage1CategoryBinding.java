/*
 * Holds typed references to the views of a category layout with six buttons, each made of a
 * container, an icon wrapper, an icon and a label. The static inflate and bind methods both use
 * the default binding component and the same layout resource, then cast the result to this type,
 * so they rely on that layout mapping to a subclass of this class. The constructor receives every
 * view already resolved and stores each one, and only the six button containers are public.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class SomeHomePage1CategoryBinding extends ViewDataBinding {
  /**
   * Passing 0 to the superclass means no observable fields are tracked, so no field-change
   * listeners are set up. Each argument must be the view whose name matches, and the subclass
   * picks each one from a slot of its mapped view array.
   */
  protected SomeHomePage1CategoryBinding(Object _bindingComponent, View _root,
    ConstraintLayout clAllButton, ConstraintLayout clBabyClothButton,
    ConstraintLayout clFemaleBagsButton, ConstraintLayout clFemaleClothButton,
    ConstraintLayout clFemaleShoesButton, ConstraintLayout clMaleClothButton, ImageView ivAllIcon,
    ImageView ivBabyClothIcon, ImageView ivFemaleBagsIcon, ImageView ivFemaleClothIcon,
    ImageView ivFemaleShoesIcon, ImageView ivMaleClothIcon, TextView tvAllText,
    TextView tvBabyClothText, TextView tvFemaleBagsText, TextView tvFemaleClothText,
    TextView tvFemaleShoesText, TextView tvMaleClothText, View vAllIconWrapper,
    View vBabyClothIconWrapper, View vFemaleBagsIconWrapper, View vFemaleClothIconWrapper,
    View vFemaleShoesIconWrapper, View vMaleClothIconWrapper) {
    super(_bindingComponent, _root, 0);
    this.clAllButton = clAllButton;
    this.clBabyClothButton = clBabyClothButton;
    this.clFemaleBagsButton = clFemaleBagsButton;
    this.clFemaleClothButton = clFemaleClothButton;
    this.clFemaleShoesButton = clFemaleShoesButton;
    this.clMaleClothButton = clMaleClothButton;
    this.ivAllIcon = ivAllIcon;
    this.ivBabyClothIcon = ivBabyClothIcon;
    this.ivFemaleBagsIcon = ivFemaleBagsIcon;
    this.ivFemaleClothIcon = ivFemaleClothIcon;
    this.ivFemaleShoesIcon = ivFemaleShoesIcon;
    this.ivMaleClothIcon = ivMaleClothIcon;
    this.tvAllText = tvAllText;
    this.tvBabyClothText = tvBabyClothText;
    this.tvFemaleBagsText = tvFemaleBagsText;
    this.tvFemaleClothText = tvFemaleClothText;
    this.tvFemaleShoesText = tvFemaleShoesText;
    this.tvMaleClothText = tvMaleClothText;
    this.vAllIconWrapper = vAllIconWrapper;
    this.vBabyClothIconWrapper = vBabyClothIconWrapper;
    this.vFemaleBagsIconWrapper = vFemaleBagsIconWrapper;
    this.vFemaleClothIconWrapper = vFemaleClothIconWrapper;
    this.vFemaleShoesIconWrapper = vFemaleShoesIconWrapper;
    this.vMaleClothIconWrapper = vMaleClothIconWrapper;
  }

  /**
   * Only these six containers are public and final; the icons, labels and wrappers below are
   * private and are assigned once, in the constructor.
   */
  public final ConstraintLayout clAllButton;

  public final ConstraintLayout clBabyClothButton;

  public final ConstraintLayout clFemaleBagsButton;

  public final ConstraintLayout clFemaleClothButton;

  public final ConstraintLayout clFemaleShoesButton;

  public final ConstraintLayout clMaleClothButton;

  private ImageView ivAllIcon;

  private ImageView ivBabyClothIcon;

  private ImageView ivFemaleBagsIcon;

  private ImageView ivFemaleClothIcon;

  private ImageView ivFemaleShoesIcon;

  private ImageView ivMaleClothIcon;

  private TextView tvAllText;

  private TextView tvBabyClothText;

  private TextView tvFemaleBagsText;

  private TextView tvFemaleClothText;

  private TextView tvFemaleShoesText;

  private TextView tvMaleClothText;

  private View vAllIconWrapper;

  private View vBabyClothIconWrapper;

  private View vFemaleBagsIconWrapper;

  private View vFemaleClothIconWrapper;

  private View vFemaleShoesIconWrapper;

  private View vMaleClothIconWrapper;

  /**
   * Inflates and returns a binding with the specified layout inflater.
   *
   * @param inflater the layout inflater to inflate the layout with.
   */
  public static SomeHomePage1CategoryBinding inflate(LayoutInflater inflater) {
    // The null parent, together with attachToParent set to false, leaves the returned root outside
    // any view group, so the caller must attach getRoot() itself.
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return (SomeHomePage1CategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.some_home_page1_category, null, false, bindingComponent);
  }

  /**
   * Obtains a binding to the specified view content.
   *
   * @param view the view content to bind.
   */
  public static SomeHomePage1CategoryBinding bind(final View view) {
    // Wraps a view that was already inflated instead of inflating a new one, so the view must come
    // from the same layout resource passed here.
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return (SomeHomePage1CategoryBinding) bind(bindingComponent, view, R.layout.some_home_page1_category);
  }
}
