package app.network;

import android.app.Activity;

/** Hilt's ActivityComponentManager under another of the project's names: see ComponentManager. */
public final class ActivityComponentProvider extends ActivityComponentManager {
   public ActivityComponentProvider(Activity activity) {
      super(activity);
   }
}
