package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.marketing.presentation.MarketingAgreeActivity;

/**
 * Base activity that injects itself through the generated component exactly once, the first time a
 * context becomes available.
 */
public abstract class BaseInjectActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentOwner {
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Guards the context listener so injection runs only once, even if the listener fires again.
   */
  boolean injected = false;

  public BaseInjectActivity() {
    super();
    // Injects the activity once, as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          ((MarketingAgreeCallback) generatedComponent()).inject(((MarketingAgreeActivity) (BaseInjectActivity.this)));
        }
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    // Runs after super.onCreate, by which point the context listener has already injected the
    // activity.
    componentManager().initialize();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the held component on destroy so it does not outlive this activity instance.
    ComponentHolder holder = componentManager().holder;
    if (holder != null) holder.component = null;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  private ActivityComponentManager componentManager() {
    // The field is volatile, so a thread that sees a non-null value also sees a fully built
    // manager.
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models are created through the injected factories.
    return ViewModelFactories.provideFactory(this, super.getDefaultViewModelProviderFactory());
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
  public void attachBaseContext(Context baseContext) {
    super.attachBaseContext(baseContext);
  }
}
