package app.network;

import android.app.Activity;

/** Hilt's ActivityComponentManager under another of the project's names: see ComponentManager. */
public final class ActivityComponentSource extends ActivityComponentManager {
   public ActivityComponentSource(Activity activity) {
      super(activity);
   }
}
