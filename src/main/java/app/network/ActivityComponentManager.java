package app.network;

import android.app.Activity;

/** Hilt's ActivityComponentManager under the project's name: see ComponentManager. */
public class ActivityComponentManager extends ComponentManager {
   public ActivityComponentManager(Activity activity) {
      super(activity);
   }
}
