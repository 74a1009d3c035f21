/*
 * Base Compose activity that lazily builds one ComponentManager per instance, initializes it in
 * onCreate and clears its held view model in onDestroy. A context-available listener registered in
 * the constructor fetches the generated component the first time a context arrives, which creates
 * the manager before onCreate. The default ViewModel factory is built by ViewModelFactories around
 * the superclass factory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

/**
 * Base activity that manages its generated component and view model factory.
 */
public abstract class MembershipBaseActivity2<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the double-checked creation in componentManager() publishes a fully built
   * instance to other threads.
   */
  private volatile ComponentManager componentManager;

  private final Object componentLock = new Object();

  boolean mInjected;

  MembershipBaseActivity2() {
    this.mInjected = false;
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        // Only the first time a context becomes available.
        if (!mInjected) {
          // Set before the lookup so that a later context callback skips this block. The casts
          // throw ClassCastException unless the component implements ComponentHolder2 and this is
          // a SomeMbsSubscribeManagementActivity.
          mInjected = true;
          ComponentHolder2 componentHolder = (ComponentHolder2) generatedComponent();
          SomeMbsSubscribeManagementActivity activity =
              (SomeMbsSubscribeManagementActivity) MembershipBaseActivity2.this;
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
    ComponentHolder componentHolder = componentManager().componentHolder;
    if (componentHolder != null) {
      // The holder may be absent, hence the null check. Clearing it drops the view model reference
      // once the activity is destroyed.
      componentHolder.viewModel = null;
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private ComponentManager componentManager() {
    // The first check skips locking once the manager exists. The second check, inside the lock,
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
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
