package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailActivity;

/**
 * Base for the buying balance detail activity: lazily creates the component manager and injects
 * members once.
 */
public abstract class DomeBuyingBalanceDetailActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;
  
  private final Object lock = new Object();
  
  boolean injected = false;
  
  public DomeBuyingBalanceDetailActivityBase() {
    final DomeBuyingBalanceDetailActivityBase activity = this;
    // Injects the activity's members once, as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // The flag makes injection run only on the first context callback.
            if (!activity.injected) {
              activity.injected = true;
              ((DomeBuyingBalanceDetailInjector) activity.generatedComponent()).inject((DomeBuyingBalanceDetailActivity)activity);
            }
          }
        });
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Called after super.onCreate so setup follows activity creation.
    componentManager().asInterface();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops the held state on destroy; skipped when there is no holder.
    ComponentHolder componentHolder = componentManager().onTransact;
    if (componentHolder != null) {
      componentHolder.state = null;
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking on a volatile field: one manager per activity, created on first use
   * from any thread.
   */
  private ActivityComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.lock) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      } 
    } 
    return this.componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates view model creation to the injected factories, with the default factory as
    // fallback.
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
