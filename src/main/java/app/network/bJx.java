package app.network;

import android.app.Activity;

/** Renamed Hilt ActivityComponentManager: asInterface() initialises, onTransact is the holder. */
public final class bJx extends ActivityComponentManager {
   public bJx(Activity activity) {
      super(activity);
   }
}
