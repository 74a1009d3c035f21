/*
 * Base activity for DomeBusinessInfoActivity that wires it into a Hilt activity component.
 * Injection runs once from a context-available listener registered in the constructor, through a
 * BusinessInfoInjector obtained from a lazily created ActivityComponentProvider. onCreate
 * initialises that provider after super.onCreate, and onDestroy clears the extras of its
 * saved-state holder.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.settlement.presentation.businessinfo.DomeBusinessInfoActivity;

public abstract class HiltBusinessInfoActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
  /**
   * volatile so the double-checked locking in componentManager() hands a fully built provider to
   * other threads.
   */
  private volatile ActivityComponentProvider activityComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards the listener so injection happens once per instance, even if a context becomes
   * available again.
   */
  boolean injected = false;

  public HiltBusinessInfoActivity() {
    // Injects members once, as soon as a context is available.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          // The cast to DomeBusinessInfoActivity throws ClassCastException if a different subclass
          // extends this base.
          BusinessInfoInjector injector = (BusinessInfoInjector) generatedComponent();
          injector.inject((DomeBusinessInfoActivity) HiltBusinessInfoActivity.this);
        }
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    componentManager().initialize();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Release the held state so it does not outlive the activity.
    ComponentHolder componentHolder = componentManager().savedStateHolder;
    if (componentHolder != null) {
      // Only the extras are cleared; the holder itself stays reachable through the provider.
      componentHolder.extras = null;
    }
  }

  /**
   * Returns the generated component used by injected members in this class.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Lazily creates the {@link ActivityComponentProvider} with double-checked locking.
   */
  private ActivityComponentProvider componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentProvider(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with ViewModelFactories so view models for this activity are built
    // through it.
    return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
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
  }
}
