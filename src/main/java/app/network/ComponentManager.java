package app.network;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's component managers under the project's name: a fragment's goes to FragmentComponentManager,
 * an activity's to ActivityComponentManager, a service's to ServiceComponentManager. The static
 * helpers are FragmentComponentManager's context wrappers, under the names the bases call them by.
 */
public class ComponentManager implements GeneratedComponentManager<Object> {
   private final Object owner;
   private final GeneratedComponentManager<?> delegate;
   /** The activity's saved-state holder once initialize() has run, under each name the bases read. */
   public ComponentHolder holder, componentHolder, stateHolder, savedStateHolder, onTransact, retriever, retainedState;

   public ComponentManager(Object owner) {
      this.owner = owner;
      if (owner instanceof Fragment) {
         delegate = new FragmentComponentManager((Fragment) owner);
      } else if (owner instanceof Service) {
         delegate = new ServiceComponentManager((Service) owner);
      } else {
         delegate = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) owner);
      }
   }

   @Override
   public Object generatedComponent() {
      return delegate.generatedComponent();
   }

   /**
    * For an activity, as Hilt's generated onCreate does: when the application holds a Hilt
    * component, takes the retained saved-state holder, gives it the activity's creation extras
    * if it has none, and clears it when the activity is destroyed.
    */
   public void initialize() {
      if (holder != null || !(owner instanceof ComponentActivity)
            || !(((Activity) owner).getApplication() instanceof GeneratedComponentManager)) {
         return;
      }
      ComponentActivity activity = (ComponentActivity) owner;
      SavedStateHandleHolder real =
            ((dagger.hilt.android.internal.managers.ActivityComponentManager) delegate).getSavedStateHandleHolder();
      if (real.isInvalid()) {
         real.setExtras(activity.getDefaultViewModelCreationExtras());
      }
      holder = componentHolder = stateHolder = savedStateHolder = onTransact = retriever = retainedState = new ComponentHolder(real);
      activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
         @Override
         public void onDestroy(@NonNull LifecycleOwner source) {
            real.clear();
         }
      });
   }

   public void attach() { initialize(); }
   public void inject() { initialize(); }
   public void ensureInitialized() { initialize(); }
   public void ensureInjected() { initialize(); }
   public void prepareHolder() { initialize(); }
   public void ensureHolder() { initialize(); }
   public void register() { initialize(); }
   public void injectSelf() { initialize(); }
   public void onActivityCreated() { initialize(); }
   public void onActivityCreate() { initialize(); }
   public void prepare() { initialize(); }
   public void initHolder() { initialize(); }
   public void initStateHolder() { initialize(); }
   public void setUp() { initialize(); }
   public void asInterface() { initialize(); }
   public void initState() { initialize(); }
   public void prepareSavedState() { initialize(); }
   public void ensureComponent() { initialize(); }
   public void createHolder() { initialize(); }
   public void registerLifecycle() { initialize(); }
   public void init() { initialize(); }
   public void prepareState() { initialize(); }
   public void injectMembers() { initialize(); }
   public void prepareRetainedState() { initialize(); }
   public void componentManager() { initialize(); }

   public static ContextWrapper createContextWrapper(Context context, Fragment fragment) { return FragmentComponentManager.createContextWrapper(context, fragment); }
   public static ContextWrapper create(Context context, Fragment fragment) { return FragmentComponentManager.createContextWrapper(context, fragment); }
   public static ContextWrapper wrapContext(Context context, Fragment fragment) { return FragmentComponentManager.createContextWrapper(context, fragment); }
   public static ContextWrapper createManager(Context context, Fragment fragment) { return FragmentComponentManager.createContextWrapper(context, fragment); }
   public static ContextWrapper createComponentManager(Context context, Fragment fragment) { return FragmentComponentManager.createContextWrapper(context, fragment); }
   public static ContextWrapper createContextWrapper(LayoutInflater inflater, Fragment fragment) { return FragmentComponentManager.createContextWrapper(inflater, fragment); }
   public static ContextWrapper createInflaterContext(LayoutInflater inflater, Fragment fragment) { return FragmentComponentManager.createContextWrapper(inflater, fragment); }
   public static ContextWrapper wrapInflaterContext(LayoutInflater inflater, Fragment fragment) { return FragmentComponentManager.createContextWrapper(inflater, fragment); }
   public static ContextWrapper createLayoutInflater(LayoutInflater inflater, Fragment fragment) { return FragmentComponentManager.createContextWrapper(inflater, fragment); }
   public static ContextWrapper wrapInflater(LayoutInflater inflater, Fragment fragment) { return FragmentComponentManager.createContextWrapper(inflater, fragment); }
   public static ContextWrapper createLayoutContext(LayoutInflater inflater, Fragment fragment) { return FragmentComponentManager.createContextWrapper(inflater, fragment); }
   public static ContextWrapper createInflaterContextWrapper(LayoutInflater inflater, Fragment fragment) { return FragmentComponentManager.createContextWrapper(inflater, fragment); }
   public static ContextWrapper createInflater(LayoutInflater inflater, Fragment fragment) { return FragmentComponentManager.createContextWrapper(inflater, fragment); }
   public static ContextWrapper cloneInflater(LayoutInflater inflater, Fragment fragment) { return FragmentComponentManager.createContextWrapper(inflater, fragment); }
   public static ContextWrapper wrap(LayoutInflater inflater, Fragment fragment) { return FragmentComponentManager.createContextWrapper(inflater, fragment); }
   public static ContextWrapper createLayoutInflaterContext(LayoutInflater inflater, Fragment fragment) { return FragmentComponentManager.createContextWrapper(inflater, fragment); }
   public static ContextWrapper inflaterContext(LayoutInflater inflater, Fragment fragment) { return FragmentComponentManager.createContextWrapper(inflater, fragment); }
   public static ContextWrapper createContext(LayoutInflater inflater, Fragment fragment) { return FragmentComponentManager.createContextWrapper(inflater, fragment); }
   public static Context findActivity(Context context) { return FragmentComponentManager.findActivity(context); }
   public static Context unwrapActivity(Context context) { return FragmentComponentManager.findActivity(context); }
   public static Context getActivity(Context context) { return FragmentComponentManager.findActivity(context); }
   public static Context unwrap(Context context) { return FragmentComponentManager.findActivity(context); }
   public static Context unwrapContext(Context context) { return FragmentComponentManager.findActivity(context); }
   public static Context getBaseContext(Context context) { return FragmentComponentManager.findActivity(context); }
   public static Context activityOf(Context context) { return FragmentComponentManager.findActivity(context); }
   public static Context getBaseActivity(Context context) { return FragmentComponentManager.findActivity(context); }
   public static Context create(Context context) { return FragmentComponentManager.findActivity(context); }
}
