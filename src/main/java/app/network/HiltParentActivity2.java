/*
 * Hilt base activity for DomeMyTradeListParentActivity. The constructor registers a
 * context-available listener that casts the generated component to ParentActivityInjector2 and
 * injects this activity once; onCreate then makes sure the component exists, and onDestroy drops
 * the component reference kept in the manager's holder. A subclass that is not a
 * DomeMyTradeListParentActivity fails the cast during injection.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListParentActivity;

/**
 * A convenience base Activity injected with Hilt that provides support for the viewmodel
 * {@link androidx.lifecycle.ViewModelProvider.Factory} implementation.
 */
public abstract class HiltParentActivity2<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Package-private so the listener can set it; it keeps injection to one call even if the
   * listener fires again.
   */
  boolean injected = false;

  public HiltParentActivity2() {
    // Captures this for the anonymous listener, whose own this is the listener.
    HiltParentActivity2<VB, VM> activity = this;
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        if (!activity.injected) {
          activity.injected = true;
          ((ParentActivityInjector2) activity.generatedComponent()).inject((DomeMyTradeListParentActivity) activity);
        }
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate returns, on the same manager that generatedComponent uses.
    componentManager().ensureComponent();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ComponentHolder holder = componentManager().holder;
    // holder may be null, so only an existing holder has its component cleared.
    if (holder != null) {
      holder.component = null;
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private ActivityComponentManager componentManager() {
    // Double-checked locking keeps one ActivityComponentManager per activity.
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
    return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
  }
}
