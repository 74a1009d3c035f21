package app.network;

import android.app.Activity;

/** Hilt's ActivityComponentManager under another of the project's names: see ComponentManager. */
public final class ActivityComponentHolder extends ActivityComponentManager {
   public ActivityComponentHolder(Activity activity) {
      super(activity);
   }
}
