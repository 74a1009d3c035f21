package app.network;

import androidx.fragment.app.Fragment;

/** Renamed Hilt FragmentComponentManager: see ComponentManager. */
public final class bjB extends ComponentManager {
   public bjB(Fragment fragment) {
      super(fragment);
   }
}
