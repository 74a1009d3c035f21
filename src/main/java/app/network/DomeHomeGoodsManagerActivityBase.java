package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerActivity;

/**
 * Base for the goods manager activity: lazy component manager plus one-time member injection.
 */
public abstract class DomeHomeGoodsManagerActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;
  
  private final Object lock = new Object();
  
  boolean injected = false;
  
  public DomeHomeGoodsManagerActivityBase() {
    final DomeHomeGoodsManagerActivityBase activity = this;
    // Injects the activity's members once, as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // The guard flag stops repeat injection on later context callbacks.
            if (!activity.injected) {
              activity.injected = true;
              ((GoodsManagerActivityListener) activity.generatedComponent()).inject((DomeHomeGoodsManagerActivity)activity);
            }
          }
        });
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Runs after super.onCreate so setup follows activity creation.
    componentManager().asInterface();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the holder's state on destroy; a null holder is skipped.
    ComponentHolder manager = componentManager().onTransact;
    if (manager != null) {
      manager.state =null;
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking; the volatile field makes the unlocked read safe to publish.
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
    // Routes view model creation through the injected factories, falling back to the default.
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
