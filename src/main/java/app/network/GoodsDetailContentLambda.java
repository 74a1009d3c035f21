/*
 * Captures every argument of GoodsDetailTopInfoKt.GoodsDetailContent, including the Compose change
 * masks. The same call can then be replayed through Kotlin's Function2, with only a new Composer
 * supplied each time. The constructor stores the values once, and each invoke copies them to
 * locals and passes them back in the same positional order. The field list, the constructor
 * parameters and the call arguments must therefore stay aligned position by position, or values
 * land in the wrong parameter.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class GoodsDetailContentLambda implements Function2 {
   /**
    * Content data captured at construction; nothing in this class changes it afterwards, so every
    * replay passes these exact values again.
    */
   private ImmutableList itemList;
   private String title;
   private long itemId;
   private String subtitle;
   private long subtitleId;
   private String description;
   private long price;
   private long originalPrice;
   private long discountPrice;
   private boolean isSoldOut;
   private boolean isFavorite;
   private boolean isSelected;
   private boolean isEnabled;
   private boolean isVisible;
   private boolean showBadge;
   private boolean isLoading;
   private boolean isExpanded;
   /**
    * Click and action handlers are passed through to the target untouched and are never called by
    * this class itself.
    */
   private Function0 onClick;
   private Function0 onLongClick;
   private Function0 onCartClick;
   private Function0 onBuyClick;
   private Function0 onShareClick;
   private Function0 onWishClick;
   private Function0 onReviewClick;
   private Function0 onQnaClick;
   private Function0 onCouponClick;
   private Function0 onDeliveryClick;
   private Function0 onOptionClick;
   private Function0 onCallClick;
   /**
    * These two flags sit between onCallClick and onNavigate in the target's parameter order, and
    * that placement must be kept.
    */
   private boolean hasCoupon;
   private boolean hasOption;
   private Function0 onNavigate;
   private Function0 onRetry;
   /**
    * The change masks are split across four ints that travel in order, with changed first. Only
    * changed is OR-ed with 1 before it is passed on.
    */
   private int changed;
   private int changed1;
   private int changed2;
   private int changed3;
   /**
    * defaultBits and mask are handed on exactly as stored, unlike the four change masks, which go
    * through updateChangedFlags.
    */
   private int defaultBits;
   private int mask;

   /**
    * Every parameter is stored as given, with no null checks and no copying. A mutable list or
    * handler passed in is therefore shared, not snapshotted.
    */
   public GoodsDetailContentLambda(ImmutableList itemList, String title, long itemId, String subtitle, long subtitleId, String description, long price, long originalPrice, long discountPrice, boolean isSoldOut, boolean isFavorite, boolean isSelected, boolean isEnabled, boolean isVisible, boolean showBadge, boolean isLoading, boolean isExpanded, Function0 onClick, Function0 onLongClick, Function0 onCartClick, Function0 onBuyClick, Function0 onShareClick, Function0 onWishClick, Function0 onReviewClick, Function0 onQnaClick, Function0 onCouponClick, Function0 onDeliveryClick, Function0 onOptionClick, Function0 onCallClick, boolean hasCoupon, boolean hasOption, Function0 onNavigate, Function0 onRetry, int changed, int changed1, int changed2, int changed3, int defaultBits, int mask) {
      this.itemList = itemList;
      this.title = title;
      this.itemId = itemId;
      this.subtitle = subtitle;
      this.subtitleId = subtitleId;
      this.description = description;
      this.price = price;
      this.originalPrice = originalPrice;
      this.discountPrice = discountPrice;
      this.isSoldOut = isSoldOut;
      this.isFavorite = isFavorite;
      this.isSelected = isSelected;
      this.isEnabled = isEnabled;
      this.isVisible = isVisible;
      this.showBadge = showBadge;
      this.isLoading = isLoading;
      this.isExpanded = isExpanded;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onCartClick = onCartClick;
      this.onBuyClick = onBuyClick;
      this.onShareClick = onShareClick;
      this.onWishClick = onWishClick;
      this.onReviewClick = onReviewClick;
      this.onQnaClick = onQnaClick;
      this.onCouponClick = onCouponClick;
      this.onDeliveryClick = onDeliveryClick;
      this.onOptionClick = onOptionClick;
      this.onCallClick = onCallClick;
      this.hasCoupon = hasCoupon;
      this.hasOption = hasOption;
      this.onNavigate = onNavigate;
      this.onRetry = onRetry;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
      this.changed3 = changed3;
      this.defaultBits = defaultBits;
      this.mask = mask;
   }

   /**
    * Copies each field into a local, casts the first argument to Composer and calls
    * GoodsDetailContent. The second argument is only cast to Integer, so a non-Integer value there
    * throws ClassCastException before the call.
    */
   @Override
   public final Object invoke(Object composerObject, Object flagsObject) {
      ImmutableList itemList = this.itemList;
      String title = this.title;
      long itemId = this.itemId;
      String subtitle = this.subtitle;
      long subtitleId = this.subtitleId;
      String description = this.description;
      long price = this.price;
      long originalPrice = this.originalPrice;
      long discountPrice = this.discountPrice;
      boolean isSoldOut = this.isSoldOut;
      boolean isFavorite = this.isFavorite;
      boolean isSelected = this.isSelected;
      boolean isEnabled = this.isEnabled;
      boolean isVisible = this.isVisible;
      boolean showBadge = this.showBadge;
      boolean isLoading = this.isLoading;
      boolean isExpanded = this.isExpanded;
      Function0 onClick = this.onClick;
      Function0 onLongClick = this.onLongClick;
      Function0 onCartClick = this.onCartClick;
      Function0 onBuyClick = this.onBuyClick;
      Function0 onShareClick = this.onShareClick;
      Function0 onWishClick = this.onWishClick;
      Function0 onReviewClick = this.onReviewClick;
      Function0 onQnaClick = this.onQnaClick;
      Function0 onCouponClick = this.onCouponClick;
      Function0 onDeliveryClick = this.onDeliveryClick;
      Function0 onOptionClick = this.onOptionClick;
      Function0 onCallClick = this.onCallClick;
      boolean hasCoupon = this.hasCoupon;
      boolean hasOption = this.hasOption;
      Function0 onNavigate = this.onNavigate;
      Function0 onRetry = this.onRetry;
      int changed = this.changed;
      int changed1 = this.changed1;
      int changed2 = this.changed2;
      int changed3 = this.changed3;
      int defaultBits = this.defaultBits;
      int mask = this.mask;
      Composer composer = (Composer)composerObject;
      Integer flags = (Integer)flagsObject;
      // Only the first mask gets its low bit set before updateChangedFlags; the other three are
      // normalized as stored. For example, a stored changed of 0x10 is sent as
      // updateChangedFlags(0x11), while a stored changed1 of 0x10 is sent as
      // updateChangedFlags(0x10).
      GoodsDetailTopInfoKt.GoodsDetailContent(itemList, title, itemId, subtitle, subtitleId, description, price, originalPrice, discountPrice, isSoldOut, isFavorite, isSelected, isEnabled, isVisible, showBadge, isLoading, isExpanded, onClick, onLongClick, onCartClick, onBuyClick, onShareClick, onWishClick, onReviewClick, onQnaClick, onCouponClick, onDeliveryClick, onOptionClick, onCallClick, hasCoupon, hasOption, onNavigate, onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2), RecomposeScopeImplKt.updateChangedFlags(changed3), defaultBits, mask);
      return Unit.INSTANCE;
   }
}
