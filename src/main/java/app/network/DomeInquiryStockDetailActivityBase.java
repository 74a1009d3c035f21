/*
 * Base for DomeInquiryStockDetailActivity. A context-available listener, added in the constructor,
 * injects the activity once through the generated component cast to DetailActivityInjector. A
 * double-checked, lazily created ActivityComponentManager supplies that component. It is touched
 * again after super.onCreate, and on destroy it is asked to clear its holder's asBinder.
 * ViewModels requested without an explicit factory come from ViewModelFactories.onTransact
 * wrapping the superclass default.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.DomeInquiryStockDetailActivity;

public abstract class DomeInquiryStockDetailActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
  public DomeInquiryStockDetailActivityBase() {
    super();
    initOnContextAvailable();
  }

  private void initOnContextAvailable() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        DomeInquiryStockDetailActivityBase.this.inject();
      }
    });
  }

  private void inject() {
    if (!injected) {
      // Because the flag is set first, the body runs at most once per instance, even if the
      // injection call then throws.
      injected = true;
      ((DetailActivityInjector) generatedComponent()).inject((DomeInquiryStockDetailActivity) DomeInquiryStockDetailActivityBase.this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    componentManager().asInterface();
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Receives this activity and the superclass factory; whatever it returns becomes the default
    // factory.
    return ViewModelFactories.onTransact(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private final Object componentLock = new Object();

  private volatile ActivityComponentManager componentManager;

  // Created lazily; the double check keeps a single instance across threads.
  private ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  boolean injected = false;

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drop the holder's reference once the activity is destroyed.
    ComponentHolder holder = componentManager().onTransact;
    // componentManager() creates the manager here if no earlier call did, and its holder field may
    // be null.
    if (holder != null) {
      holder.asBinder = null;
    }
  }
}
