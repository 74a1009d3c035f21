/*
 * Abstract Compose activity base that lazily creates one ActivityComponentManager per instance and
 * exposes that manager's component through GeneratedComponentManager. The manager is built under a
 * lock on first use and initialized in onCreate after the superclass runs. In onDestroy, the
 * reference in its ComponentHolder is cleared. A listener registered in the constructor fetches
 * the component when a context first becomes available. The default ViewModel factory is wrapped
 * by ViewModelFactories around the superclass factory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseInjectedActivity6<VM extends BaseViewModel>
    extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that the double-checked creation in activityComponentManager makes a fully built
   * manager visible to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  // Set the first time a context becomes available, so the component is resolved only once.
  boolean injected = false;
  BaseInjectedActivity6() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          // Throws ClassCastException if the component does not implement GeneratedComponent4; the
          // cast on the next line likewise requires the concrete instance to be a
          // FolderManagementActivity.
          GeneratedComponent4 component = (GeneratedComponent4) generatedComponent();
          FolderManagementActivity activity = (FolderManagementActivity) BaseInjectedActivity6.this;
        }
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Goes through activityComponentManager, which creates the manager here if neither the
    // listener nor generatedComponent has already done so.
    activityComponentManager().initialize();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ComponentHolder holder = activityComponentManager().componentHolder;
    // The null check covers a manager whose holder was never set; otherwise only the holder's
    // reference is cleared and the manager itself is kept.
    if (holder != null) {
      holder.reference = null;
    }
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  private ActivityComponentManager activityComponentManager() {
    // The unlocked check skips synchronization once the manager exists, and the second check
    // inside the lock stops two racing threads from each constructing one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void attachBaseContext(Context context) {
    super.attachBaseContext(context);
  }}
