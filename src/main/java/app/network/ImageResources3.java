/*
 * Drawable resource identifiers as integer constants grouped in a nested class, one per image.
 */
package app.network;

public final class ImageResources3 {
   public static final class DrawableResources {
      public static final int bg_qr = 2131230968;
      public static final int img_ssmklogo_pink_ver02 = 2131231990;
      public static final int img_text = 2131232013;
      public static final int sinsang_qr = 2131232299;
   }
}
