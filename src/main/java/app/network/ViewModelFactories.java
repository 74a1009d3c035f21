package app.network;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt's DefaultViewModelFactories under the names the Hilt bases call it by. The owner is the
 * fragment or activity whose default factory is wrapped; each name hands on to factoryFor.
 */
public class ViewModelFactories {
   ViewModelFactories() {
   }

   public static ViewModelProvider.Factory factoryFor(Object owner, ViewModelProvider.Factory delegate) {
      return owner instanceof Fragment
            ? DefaultViewModelFactories.getFragmentFactory((Fragment) owner, delegate)
            : DefaultViewModelFactories.getActivityFactory((ComponentActivity) owner, delegate);
   }

   public static ViewModelProvider.Factory createFactory(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory wrap(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory getFragmentFactory(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory wrapFactory(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory create(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory getActivityFactory(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory forActivity(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory forFragment(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory createFragmentFactory(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory activityFactory(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory createActivityFactory(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory getFactory(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory provideFactory(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory fragmentFactory(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory createForActivity(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory createViewModelFactory(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory wrapFragmentFactory(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory createForFragment(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory wrapActivityFactory(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory withHilt(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory onTransact(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory componentManager(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }
   public static ViewModelProvider.Factory asBinder(Object o, ViewModelProvider.Factory f) { return factoryFor(o, f); }

   /** Hilt's activity and fragment entry points for the factory, as the component names them. */
   public interface ActivityEntry extends DefaultViewModelFactories.ActivityEntryPoint {
   }

   public interface FragmentEntry extends DefaultViewModelFactories.FragmentEntryPoint {
   }
}
