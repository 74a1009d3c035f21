package app.network;

import android.app.Activity;

/** Hilt's ActivityComponentManager under another of the project's names: see ComponentManager. */
public final class ActivityComponentStore extends ActivityComponentManager {
   public ActivityComponentStore(Activity activity) {
      super(activity);
   }
}
