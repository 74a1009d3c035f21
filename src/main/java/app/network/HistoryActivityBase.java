/*
 * Manages injection and view model setup across the history activity's lifecycle. A context
 * listener registered in the constructor injects the concrete activity once through the generated
 * component. generatedComponent, onCreate and onDestroy all share one lazily created
 * ActivityComponentManager. onCreate calls asInterface on that manager and onDestroy clears its
 * holder's asBinder.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.history.DomeDetailCutHistoryActivity;

public abstract class HistoryActivityBase<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
  private final Object componentManagerLock;

  /**
   * Volatile so a thread that reads it without the lock never sees a partly constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Prevents a second injection if the context-available callback fires again.
   */
  boolean injected;

  public void attachBaseContext(Context context) {
    super.attachBaseContext(context);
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

  public HistoryActivityBase() {
    this.componentManagerLock = new Object();
    this.injected = false;
    addOnContextAvailableListener(new OnContextAvailableListener() {
          public void onContextAvailable(Context context) {
            if (!injected) {
              // The flag is set before injecting. The cast throws ClassCastException unless the
              // subclass is DomeDetailCutHistoryActivity.
              injected = true;
              ((HistoryInjector)generatedComponent()).inject((DomeDetailCutHistoryActivity)HistoryActivityBase.this);
            } 
          }
        });
  }

  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private ActivityComponentManager componentManager() {
    // The outer null check avoids locking once the manager exists, and the inner check under the
    // lock stops concurrent callers from building two managers.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = new ActivityComponentManager(this); 
      } 
    }
    return this.componentManager;
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    componentManager().asInterface();
  }

  public void onDestroy() {
    super.onDestroy();
    // This call creates a manager here if none was built earlier.
    ComponentHolder componentHolder = componentManager().onTransact;
    if (componentHolder != null)
      componentHolder.asBinder = null; 
  }

  /**
   * The default factory is wrapped by ViewModelFactories.
   */
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.onTransact(this, super.getDefaultViewModelProviderFactory());
  }
}
