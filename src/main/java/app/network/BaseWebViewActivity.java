/*
 * Abstract web-view activity base that attaches a lazily built component to the activity without
 * injecting any members. The constructor registers a one-shot context listener, which casts
 * generatedComponent() to WebViewMarkerOne and this activity to NaviWebActivity. onCreate calls
 * inject() on the component manager, and onDestroy clears the component in the manager's holder.
 * Each instance creates one manager under double-checked locking. Unlike the sibling bases, this
 * one wraps its default ViewModel factory through ViewModelFactories.activityFactory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel;

public abstract class BaseWebViewActivity<VB extends ViewBinding, VM extends CommonWebViewViewModel> extends CommonWebViewActivity2<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * The field is volatile so that the double-checked creation below publishes a fully built
     * manager to all threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();

    /**
     * This flag keeps the listener body to one run per instance, even if the context is made
     * available again.
     */
    boolean injected = false;

    /**
     * The constructor is package-private, so only subclasses in app.network can extend this class.
     * Either cast in the listener throws ClassCastException on a type mismatch.
     */
    BaseWebViewActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    // Nothing to inject; only the component and activity types are checked.
                    WebViewMarkerOne component = (WebViewMarkerOne) generatedComponent();
                    NaviWebActivity activity = (NaviWebActivity) BaseWebViewActivity.this;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener has normally run during super.onCreate, so the manager already exists and
        // this call reuses it.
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
        // The outer check avoids locking after creation. The inner check stops two first callers
        // from each creating a manager.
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
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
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
