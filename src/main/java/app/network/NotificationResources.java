/*
 * Holds one literal resource id that must be kept equal to the build's value by hand.
 */
package app.network;

public final class NotificationResources {
   public static final class IconResources {
      public static final int icon_noti_ver02 = 2131231743;
   }
}
