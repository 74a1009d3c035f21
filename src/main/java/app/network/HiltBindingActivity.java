/*
 * Activity base that builds its component manager lazily, exposes that manager's generated
 * component, and injects itself in onCreate once the superclass has run. The constructor registers
 * a context-available listener before any lifecycle call. The default view model factory is
 * wrapped by ViewModelFactories around the superclass factory. On destroy the base clears the
 * holder's activity reference, so the holder no longer points at this activity.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class HiltBindingActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    boolean injected=false;

    public HiltBindingActivity() {
        addOnContextAvailableListener(new HiltBindingContextListener(this));
    }

    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
     * and the lock makes sure only one is created when two threads race.
     */
    private ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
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

    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

  @Override
  public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

    getComponentManager().inject();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Runs after super.onDestroy and builds the manager if it does not exist yet; a null holder is
    // skipped.
    ActivityComponentManager componentManager =  getComponentManager();
    ComponentHolder componentHolder = componentManager.holder;
    if (componentHolder!=null) {
        componentHolder.activity = null;
    }
  }
}
