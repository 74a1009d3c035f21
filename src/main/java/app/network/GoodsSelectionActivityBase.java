/*
 * Ties dependency injection and view model creation to the activity lifecycle. The constructor
 * registers a context listener that injects the concrete activity once through the generated
 * component. generatedComponent, onCreate and onDestroy all share one lazily built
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
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection.DomeDetailCutGoodsSelectionActivity;

public abstract class GoodsSelectionActivityBase<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
  private final Object componentManagerLock;

  /**
   * Volatile so a thread that sees it non-null without the lock also sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Guards the listener so a repeated context callback does not inject a second time.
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

  public GoodsSelectionActivityBase() {
    this.componentManagerLock = new Object();
    this.injected = false;
    addOnContextAvailableListener(new OnContextAvailableListener() {
          public void onContextAvailable(Context context) {
            if (!injected) {
              // The flag is set before injecting. The cast needs the concrete subclass to be
              // DomeDetailCutGoodsSelectionActivity, otherwise it throws ClassCastException.
              injected = true;
              ((GoodsSelectionInjector)generatedComponent()).inject((DomeDetailCutGoodsSelectionActivity)GoodsSelectionActivityBase.this);
            } 
          }
        });
  }

  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock after the first build, and the inner
    // check stops two threads from each creating a manager.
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
    // Going through componentManager() builds a manager here if none exists yet.
    ComponentHolder componentHolder = componentManager().onTransact;
    if (componentHolder != null)
      componentHolder.asBinder = null; 
  }

  /**
   * Wraps the default factory so ViewModels are obtained through ViewModelFactories.
   */
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.onTransact(this, super.getDefaultViewModelProviderFactory());
  }
}
