package app.network;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * An activity's Hilt saved-state holder (SavedStateHandleHolder) as the bases see it: they drop
 * their reference on destroy through whichever of these names they use; ComponentManager clears
 * the real holder itself.
 */
public class ComponentHolder {
   public Object asBinder, activity, value, state, component, handle, reference, target, owner,
         viewModel, extras, instance, data, componentManager, activityRetainedLifecycle;

   ComponentHolder(SavedStateHandleHolder real) {
      asBinder = activity = value = state = component = handle = reference = target = owner = viewModel =
            extras = instance = data = componentManager = activityRetainedLifecycle = real;
   }
}
