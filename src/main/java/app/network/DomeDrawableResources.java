/*
 * Exposes one drawable resource id as a compile-time int constant.
 */
package app.network;

public final class DomeDrawableResources {
   public static final class Drawables {
      public static final int ic_checkcircle_24 = 2131231343;
   }
}
