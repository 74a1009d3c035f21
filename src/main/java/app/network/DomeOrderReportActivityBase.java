/*
 * Base for DomeOrderReportActivity. Once its context is available, it fetches the generated
 * component, casts it to ReportActivityMembersInjector and calls injectMembers with itself,
 * guarded so this happens once. The component comes from an ActivityComponentManager built on
 * first use under componentLock. onCreate touches that manager after super.onCreate,
 * generatedComponent() delegates to it, and onDestroy clears the asBinder field of its holder. The
 * default ViewModel factory is replaced by what ViewModelFactories.onTransact returns.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report.DomeOrderReportActivity;

public abstract class DomeOrderReportActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
  public DomeOrderReportActivityBase() {
    super();
    // Adding the listener at construction time puts it in place before androidx dispatches context
    // availability during onCreate.
    initOnContextAvailable();
  }

  private void initOnContextAvailable() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        DomeOrderReportActivityBase.this.inject();
      }
    });
  }

  private void inject() {
    if (!injected) {
      // A subclass that is not a DomeOrderReportActivity makes the cast below throw
      // ClassCastException, with the flag already true.
      injected = true;
      ((ReportActivityMembersInjector) generatedComponent()).injectMembers((DomeOrderReportActivity) DomeOrderReportActivityBase.this);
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
    return ViewModelFactories.onTransact(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Final, so subclasses cannot change where the component comes from.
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
    if (holder != null) {
      holder.asBinder = null;
    }
  }
}
