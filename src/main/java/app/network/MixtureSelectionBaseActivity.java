/*
 * Hilt base for the mixture selection activity, with its view model type fixed to BaseViewModel.
 * Each instance lazily builds one ActivityComponentManager, initializes it in onCreate, and
 * injects the activity once a context exists. Default view-model creation goes through Hilt's
 * wrapped factory, and onDestroy drops the holder's component. The other lifecycle overrides only
 * call super.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture.DomeUploadMixtureActivity;

public abstract class MixtureSelectionBaseActivity extends BaseComposeActivity<BaseViewModel> implements GeneratedComponentManager<Object> {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // componentManager() creates a manager here if none existed. A null holder is skipped.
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
        // Double-checked locking: the volatile field makes the unlocked check see a complete
        // manager. Re-checking under the lock ensures only one manager per instance.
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
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    private final Object lock = new Object();
    /**
     * This flag is set before the component is fetched, so injection happens at most once per
     * instance.
     */
    boolean injected = false;
    private volatile ActivityComponentManager componentManager;

    public MixtureSelectionBaseActivity() {
        // Injects the activity's members once, as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The casts below require a MixtureActivityInjector component and a
                // DomeUploadMixtureActivity instance; otherwise ClassCastException is thrown.
                if (!MixtureSelectionBaseActivity.this.injected) {
                    MixtureSelectionBaseActivity.this.injected = true;
                    ((MixtureActivityInjector) MixtureSelectionBaseActivity.this.generatedComponent()).injectMixtureActivity((DomeUploadMixtureActivity) MixtureSelectionBaseActivity.this);
                }
            }
        });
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
