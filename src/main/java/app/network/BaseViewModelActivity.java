/*
 * Base activity that builds one ActivityComponentManager per instance on first use and routes Hilt
 * injection and generatedComponent() through it. Construction registers a context listener that
 * fetches the component once and checks the types. onCreate injects only after the superclass has
 * created. onDestroy clears the component kept in the manager's holder. The default ViewModel
 * factory is wrapped through ViewModelFactories, and the remaining lifecycle overrides only
 * delegate to the superclass.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseViewModelActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {

  /**
   * Set once by componentManager(). Being volatile, a thread that reads it as non-null also sees a
   * fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  BaseViewModelActivity() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      public final void onContextAvailable(Context context) {
        // The flag limits this work to the first callback. Either cast throws ClassCastException
        // if the component or this activity has a different type.
        if (!BaseViewModelActivity.this.injected) {
          BaseViewModelActivity.this.injected = true;
          // Only the type checks on the component and the activity remain.
          CallbackMarker component = (CallbackMarker)BaseViewModelActivity.this.generatedComponent();
          EditReceiptActivity activity = (EditReceiptActivity)BaseViewModelActivity.this;
        }

      }
    });
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fields that inject() sets are still unset while the superclass's onCreate runs, because
    // injection happens after it.
    this.componentManager().inject();
  }

  public void onDestroy() {
    super.onDestroy();
    // Nulls the component kept in the manager's holder after the superclass has destroyed. When no
    // holder exists, nothing is cleared.
    ComponentHolder holder = this.componentManager().holder;
    if (holder != null) {
      holder.component = null;
    }

  }

  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: once the field is set, the first read skips the lock, and the second
   * check under componentLock stops two racing threads from each creating a manager.
   */
  private ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }

    return componentManager;
  }

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this activity and the superclass's default factory to
    // ViewModelFactories.getActivityFactory and returns whatever factory it builds.
    return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
}
