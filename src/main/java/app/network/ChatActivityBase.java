/*
 * Base activity for ChatActivity that ties dependency injection to the activity lifecycle on top
 * of BaseBindingActivity3. A listener added in the constructor runs once, the first time a context
 * is available. It takes the component from a lazily built ActivityComponentManager, casts it to
 * ChatActivityCallback and passes this activity to onChatAction. onCreate initializes the same
 * manager after the superclass runs, and onDestroy clears the value in the manager's holder. The
 * default ViewModel factory is wrapped by ViewModelFactories.forActivity.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatActivity;

/**
 * A base activity class that supports Hilt injection and ViewModel creation.
 */
public abstract class ChatActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM>
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully constructed manager
     * written by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Set before the callback runs, so a repeated context-available event does not call
     * onChatAction a second time.
     */
    boolean injected;

    public ChatActivityBase() {
        this.componentManagerLock = new Object();
        this.injected = false;
        final ChatActivityBase activity = this;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public final void onContextAvailable(final Context context) {
                // The component must implement ChatActivityCallback and the concrete activity must
                // be a ChatActivity; otherwise the first context event throws ClassCastException.
                if (!activity.injected) {
                    activity.injected = true;
                    ((ChatActivityCallback) activity.generatedComponent())
                            .onChatAction((ChatActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityComponentManager manager = this.componentManager();
        ComponentHolder holder = manager.holder;
        // Only an existing holder is touched; nulling its value drops the reference it kept once
        // the activity is destroyed.
        if (holder != null) {
            holder.value = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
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
    public void attachBaseContext(final Context newBase) {
        super.attachBaseContext(newBase);
    }
}
