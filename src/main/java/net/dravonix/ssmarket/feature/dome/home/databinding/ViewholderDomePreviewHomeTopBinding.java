/*
 * Declares the abstract binding for the home-top preview view holder layout, holding its 26 views:
 * containers, a divider, five ComposeView hosts, four images, a SlideItemRecyclerView, nine
 * TextViews and a MarqueeTextView. The protected constructor stores each view as given. The static
 * inflate and bind methods create the concrete binding for viewholder_dome_preview_home_top
 * through ViewDataBinding. Eighteen views are public final fields; the other eight are private and
 * not final, so neither callers nor a subclass can reach them. It reserves 0 observer slots, so no
 * field is watched.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class ViewholderDomePreviewHomeTopBinding extends ViewDataBinding {

  /**
   * Private and not final: stored only here, out of reach of subclasses and callers.
   */
  @NonNull
  private androidx.constraintlayout.widget.ConstraintLayout bottomContainer;

  /**
   * The layout's root view, exposed read-only.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private androidx.constraintlayout.widget.ConstraintLayout topContainer;

  /**
   * Each of the five ComposeView hosts shows nothing until Compose content is set on it.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView firstComposeView;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView secondComposeView;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView thirdComposeView;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView fourthComposeView;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView fifthComposeView;

  /**
   * Like the other private views, stored once and reachable only inside this class.
   */
  @NonNull
  private android.widget.FrameLayout contentFrame;

  @NonNull
  private android.widget.ImageView firstImage;

  @NonNull
  private android.widget.ImageView secondImage;

  @NonNull
  public final android.widget.ImageView thirdImage;

  @NonNull
  private android.widget.ImageView fourthImage;

  @NonNull
  private android.widget.LinearLayout linearContainer;

  /**
   * Typed as SlideItemRecyclerView, so callers reach its own API without a cast.
   */
  @NonNull
  public final net.dravonix.ssmarket.core.ui.domestoreinfo.slidegoods.SlideItemRecyclerView slideItemList;

  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.TextView secondText;

  @NonNull
  public final android.widget.TextView thirdText;

  @NonNull
  public final android.widget.TextView fourthText;

  @NonNull
  public final android.widget.TextView fifthText;

  @NonNull
  public final android.widget.TextView sixthText;

  @NonNull
  public final android.widget.TextView seventhText;

  @NonNull
  public final android.widget.TextView eighthText;

  /**
   * Typed as MarqueeTextView rather than TextView, so callers reach its marquee API without a
   * cast.
   */
  @NonNull
  public final net.dravonix.ssmarket.core.ui.text.marquee.MarqueeTextView marqueeText;

  @NonNull
  public final android.widget.TextView ninthText;

  @NonNull
  private android.view.View divider;

  /**
   * Parameter order differs from field order and is the order the implementing class must pass
   * views in; each view, public or private, is assigned once here.
   */
  protected ViewholderDomePreviewHomeTopBinding(Object _bindingComponent, View _root,
      androidx.constraintlayout.widget.ConstraintLayout bottomContainer,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.constraintlayout.widget.ConstraintLayout topContainer,
      androidx.compose.ui.platform.ComposeView firstComposeView,
      androidx.compose.ui.platform.ComposeView secondComposeView,
      androidx.compose.ui.platform.ComposeView thirdComposeView,
      androidx.compose.ui.platform.ComposeView fourthComposeView,
      androidx.compose.ui.platform.ComposeView fifthComposeView,
      android.widget.FrameLayout contentFrame,
      android.widget.ImageView firstImage, android.widget.ImageView secondImage,
      android.widget.ImageView thirdImage, android.widget.ImageView fourthImage,
      android.widget.LinearLayout linearContainer,
      net.dravonix.ssmarket.core.ui.domestoreinfo.slidegoods.SlideItemRecyclerView slideItemList,
      android.widget.TextView firstText, android.widget.TextView secondText,
      android.widget.TextView thirdText, android.widget.TextView fourthText,
      android.widget.TextView fifthText, android.widget.TextView sixthText,
      android.widget.TextView seventhText, android.widget.TextView eighthText,
      net.dravonix.ssmarket.core.ui.text.marquee.MarqueeTextView marqueeText,
      android.widget.TextView ninthText, android.view.View divider) {
    // 0 observer slots: this binding watches no LiveData or observable fields.
    super(_bindingComponent, _root, 0);
    this.bottomContainer = bottomContainer;
    this.rootLayout = rootLayout;
    this.topContainer = topContainer;
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
    this.thirdComposeView = thirdComposeView;
    this.fourthComposeView = fourthComposeView;
    this.fifthComposeView = fifthComposeView;
    this.contentFrame = contentFrame;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.linearContainer = linearContainer;
    this.slideItemList = slideItemList;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.marqueeText = marqueeText;
    this.ninthText = ninthText;
    this.divider = divider;
  }

  @NonNull
  public static ViewholderDomePreviewHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates without a parent and with attachToRoot false, so the root gets layout
    // parameters only when added to a container.
    return ViewDataBinding.<ViewholderDomePreviewHomeTopBinding>inflateInternal(inflater, R.layout.viewholder_dome_preview_home_top, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderDomePreviewHomeTopBinding bind(@NonNull View view) {
    // Binds an already inflated view; the layout id picks the binding class and the result is cast
    // to this type.
    return (ViewholderDomePreviewHomeTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_dome_preview_home_top);
  }
}
