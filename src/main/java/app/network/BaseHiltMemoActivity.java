/*
 * Base for binding activities that inject themselves from a lazily built activity component. The
 * constructor registers a context-available listener that, on its first call only, casts the
 * component to MemoActivityConsumer and injects this instance cast to SomeDeliveryMemoActivity.
 * Any other subclass therefore fails with a ClassCastException. The component source is created
 * once by componentManager(), initialized after super.onCreate, and has its holder's activity
 * cleared after super.onDestroy.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.delivery.presentation.local.memo.SomeDeliveryMemoActivity;

public abstract class BaseHiltMemoActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();
    private volatile ActivityComponentSource componentManager;

    /**
     * Stops repeated context-available callbacks from injecting the same instance more than once.
     */
    boolean injected = false;

    public BaseHiltMemoActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (injected) return;
                injected = true;
                ((MemoActivityConsumer) generatedComponent()).inject(
                        (SomeDeliveryMemoActivity) BaseHiltMemoActivity.this);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // componentManager() builds the source here if neither the listener nor another caller has
        // done so yet.
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            // Clears the destroyed activity from the holder so the holder no longer refers to it;
            // a null holder is skipped.
            holder.activity = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked lazy creation: the volatile field is read without the lock, and only a null
     * value is rechecked under componentLock, so concurrent first calls create one
     * ActivityComponentSource.
     */
    private ActivityComponentSource componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentSource(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this activity and the superclass factory to ViewModelFactories.createFactory, and
        // view models requested without an explicit factory use its result.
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
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
