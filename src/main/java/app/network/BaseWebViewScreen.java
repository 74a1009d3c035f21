/*
 * Abstract web-view activity base that attaches a lazily built component without injecting any
 * members. The constructor registers a one-shot context listener, which casts generatedComponent()
 * to WebViewMarkerTwo and this activity to PassAuthTestActivity. onCreate calls inject() on the
 * component manager, and onDestroy clears the component in the manager's holder. Each instance
 * creates one manager under double-checked locking, and its ViewModel factory wraps the superclass
 * default through ViewModelFactories.createFactory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel;

public abstract class BaseWebViewScreen<VB extends ViewBinding, VM extends CommonWebViewViewModel> extends CommonWebViewActivity2<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * The field is volatile so that a manager read without the lock is always seen fully
     * constructed.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();

    /**
     * This flag makes the listener's casts run at most once per instance.
     */
    boolean injected = false;

    /**
     * The constructor is package-private, so subclasses must live in app.network. If this activity
     * is not a PassAuthTestActivity, the listener's cast throws ClassCastException.
     */
    BaseWebViewScreen() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    // Nothing to inject; only the component and activity types are checked.
                    WebViewMarkerTwo component = (WebViewMarkerTwo) generatedComponent();
                    PassAuthTestActivity activity = (PassAuthTestActivity) BaseWebViewScreen.this;

                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already dispatched the context listener, so this call normally reuses
        // the manager built there.
        componentManager().inject();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Invalidates the component when the Activity is being destroyed.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Only the first call contends for the lock. The recheck inside it prevents a second
        // manager when threads race.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * onStart, onResume, onPause and attachBaseContext only delegate to the superclass.
     */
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
