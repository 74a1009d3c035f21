/*
 * Base activity for the video thumbnail setting screen that adds Dagger Hilt injection to the
 * Compose activity base. A context-available listener registered in the constructor injects the
 * activity once through the generated component. onCreate then calls ensureInjected on the lazily
 * built component manager, and onDestroy detaches the activity from the holder.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail.DomeVideoThumbnailSettingActivity;

public abstract class BaseThumbnailSettingActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Created on first call to componentManager(); volatile so that a thread reading it outside
     * the lock sees a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards the listener so the inject call happens at most once per activity instance.
     */
    boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By the time super.onCreate returns, context-available listeners have run, so this
        // follows the listener's injection attempt.
        componentManager().ensureInjected();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            // Clears only the activity reference held by the holder; when there is no holder,
            // nothing is done.
            holder.activity = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // The unlocked null check avoids locking after creation; the locked check keeps concurrent
        // callers from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public BaseThumbnailSettingActivity() {
        final BaseThumbnailSettingActivity activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!activity.injected) {
                    // The flag is set before injecting, so later dispatches skip injection; the
                    // cast fails unless the instance is a DomeVideoThumbnailSettingActivity.
                    activity.injected = true;
                    ((VideoThumbnailSettingInjector) activity.generatedComponent()).inject((DomeVideoThumbnailSettingActivity) activity);
                }
            }
        });
    }
}
