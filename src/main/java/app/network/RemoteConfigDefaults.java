/*
 * Holds one literal resource id under a nested class, not linked to the generated R.
 */
package app.network;

public final class RemoteConfigDefaults {
   public static final class FirebaseDefaults {
      public static final int firebase_remote_config_default = 2132213764;
   }
}
