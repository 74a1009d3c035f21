/*
 * Adds Hilt-style injection to a Compose activity base. A listener registered in the constructor
 * runs once a context exists and injects the activity through the component from
 * generatedComponent, cast to CertActivityInjector. The component comes from an
 * ActivityComponentManager built on first use under a lock. onCreate initializes that manager
 * after the superclass, onDestroy clears the holder's owner when a holder exists, and the default
 * view-model factory is wrapped by ViewModelFactories.create.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo.SomeCertActivity;

public abstract class SomeCertBaseActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM>
    implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;
  private final Object lock = new Object();
  /**
   * Flipped before injecting, so the listener injects at most once per instance.
   */
  boolean injected = false;

  
  public SomeCertBaseActivity() {
    super();
    // The injection casts to SomeCertActivity, so the constructed object must be an instance of
    // that subclass.
    final SomeCertBaseActivity self = this;
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        if (!self.injected) {
          self.injected = true;
          ((CertActivityInjector) self.generatedComponent()).inject((SomeCertActivity) self);
        }
      }
    });
  }
  
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Initialization follows super.onCreate, so the superclass is fully created first.
    getComponentManager().initialize();
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder may be null, so it is checked before its owner reference is dropped.
    final ComponentHolder holder = getComponentManager().holder;
    if (holder != null) {
      holder.owner = null;
    }
  }
  
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
  
  private ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile read skips the lock once a manager exists, and the
    // second check inside the lock stops a duplicate from being created.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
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
