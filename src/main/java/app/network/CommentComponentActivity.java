/*
 * Base activity for the comment screen that injects its members through a Hilt-generated
 * component. A holder is created lazily by componentManager(); the listener registered in the
 * constructor injects the activity once, when a context first becomes available. onCreate
 * initializes the holder, and onDestroy clears the holder's reference. The default view-model
 * factory is replaced by one that ViewModelFactories builds from this activity and the superclass
 * factory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.comment.presentation.CommentActivity;

public abstract class CommentComponentActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile so that threads taking the double-checked lock in componentManager() see a
     * fully constructed holder.
     */
    private volatile ActivityComponentHolder componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set to true before injecting, so a later context-available callback skips injection.
     */
    boolean injected;

    public CommentComponentActivity() {
        this.injected = false;
        final CommentComponentActivity activity = this;
        // Inject members once, when the context first becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                if (!activity.injected) {
                    activity.injected = true;
                    ((CommentActivityListener) activity.generatedComponent()).inject((CommentActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the holder is initialized only once the base activity is
        // set up.
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder componentHolder = componentManager().componentHolder;
        if (componentHolder != null) {
            // Only the held reference is cleared; the holder itself stays cached in
            // componentManager.
            componentHolder.reference = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: only the first caller creates the holder, and later calls return the
     * cached instance without taking the lock.
     */
    private ActivityComponentHolder componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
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
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
