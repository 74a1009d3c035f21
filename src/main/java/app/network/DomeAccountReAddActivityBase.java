package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.bank.presentation.readd.DomeAccountReAddActivity;

/**
 * Base for the re-add activity: owns a lazily created component manager and injects the activity's
 * members exactly once.
 */
public abstract class DomeAccountReAddActivityBase<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;
  
  private final Object lock = new Object();
  
  boolean injected = false;
  
  public DomeAccountReAddActivityBase() {
    final DomeAccountReAddActivityBase activity = this;
    // Injects the activity's members once, as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // The flag keeps injection to one run even if a context becomes available again.
            if (!activity.injected) {
              activity.injected = true;
              ((DomeAccountReAddMembersInjector) activity.generatedComponent()).injectMembers((DomeAccountReAddActivity)activity);
            }
          }
        });
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Runs after super.onCreate so the component manager is set up only once the activity is
    // created.
    componentManager().asInterface();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the held state on destroy so it does not outlive this activity instance; a null
    // holder is skipped.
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
   * Double-checked locking: the volatile field lets the unsynchronized first read see a fully
   * built manager, and the lock ensures only one is ever created.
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
    // Wraps the default factory so view models can be built through the injected factories,
    // falling back to the default one.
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
