/*
 * Base activity that sets up Hilt injection for DomeUploadDetailSizeActivity. A lazily created
 * ActivityComponentStore supplies the generated component. The first context-available callback
 * casts that component to ActivityInjector6 and injects the concrete activity, once. onCreate
 * initializes the store after the superclass's own setup, and onDestroy clears the value in the
 * store's holder. The default ViewModel factory is passed through ViewModelFactories.forActivity
 * together with the superclass factory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.sizedetail.DomeUploadDetailSizeActivity;

public abstract class SizeDetailActivityBase<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {

    /**
     * Created at most once by componentManager(). It is volatile so that the first null check,
     * which takes no lock, sees a fully built instance.
     */
    private volatile ActivityComponentStore componentManager;

    private final Object componentLock;

    /**
     * Set to true before injecting, so a repeated context-available callback does not inject a
     * second time.
     */
    boolean injected;

    public SizeDetailActivityBase() {
        super();
        final SizeDetailActivityBase activity = this;
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor, so injection runs when the activity makes its context
        // available, not in any lifecycle override here.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!activity.injected) {
                    activity.injected = true;
                    ActivityInjector6 injector = (ActivityInjector6)activity.generatedComponent();
                    // The cast requires this instance to be a DomeUploadDetailSizeActivity; any
                    // other subclass fails here with ClassCastException.
                    injector.inject((DomeUploadDetailSizeActivity)activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called on every creation, after super.onCreate returns.
        this.componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the holder's value is cleared; the store itself is kept, and a null holder is
        // skipped.
        ComponentHolder holder = this.componentManager().componentHolder;
        if (holder != null) {
            holder.value = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The first check avoids taking componentLock once the store exists,
     * and the second check inside the lock stops two threads from each creating a store.
     */
    private ActivityComponentStore componentManager() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentStore(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory instead of replacing it.
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * These lifecycle overrides and attachBaseContext only call the superclass.
     */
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
