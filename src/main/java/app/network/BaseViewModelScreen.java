/*
 * Base activity that lazily creates one ActivityComponentManager and uses it for Hilt injection
 * and for generatedComponent(). Its constructor adds a context listener that fetches the component
 * once, casting it to ActivityComponent and the activity to PickerState. The ordering is fixed:
 * the superclass onCreate runs before inject(), and the superclass onDestroy runs before the
 * holder's component is nulled. ViewModel creation goes through a factory from ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseViewModelScreen<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {

  /**
   * Built on first call to componentManager() and reused afterwards. Volatile, so a non-null read
   * also sees the finished object.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  boolean injected = false;

  /**
   * Package-private constructor, so subclasses must live in this package.
   */
  BaseViewModelScreen() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      public final void onContextAvailable(Context context) {
        // Guards against repeated callbacks. A mismatched component or activity type fails the
        // casts with ClassCastException.
        if (!BaseViewModelScreen.this.injected) {
          BaseViewModelScreen.this.injected = true;
          // Only the type checks on the component and the activity remain.
          ActivityComponent component = (ActivityComponent)BaseViewModelScreen.this.generatedComponent();
          PickerState state = (PickerState)BaseViewModelScreen.this;
        }

      }
    });
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the superclass's onCreate cannot rely on injected fields.
    this.componentManager().inject();
  }

  public void onDestroy() {
    super.onDestroy();
    // A null holder skips the clearing. Otherwise the component reference it keeps is dropped
    // after the superclass's onDestroy.
    ComponentHolder holder = this.componentManager().holder;
    if (holder != null) {
      holder.component = null;
    }

  }

  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Checks the field without the lock first, then again while holding componentLock, so at most
   * one manager is ever stored for this activity.
   */
  private ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }

    return componentManager;
  }

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands this activity and the superclass's default factory to
    // ViewModelFactories.getActivityFactory.
    return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void onStart() {
    super.onStart();
  }

  public void onResume() {
    super.onResume();
  }

  public void onPause() {
    super.onPause();
  }

  public void attachBaseContext(Context context) {
    super.attachBaseContext(context);
  }
}
