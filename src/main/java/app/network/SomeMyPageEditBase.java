/*
 * Base activity that lazily creates an ActivityComponentSource and injects itself through the
 * component that source yields. On the first context-available callback, the listener registered
 * in the constructor casts the generated component to ActivityMembersInjector and injects this
 * activity as a SomeMyPageEditActivity. The source is initialized in onCreate after the superclass
 * has run, and the ComponentHolder's component is set to null in onDestroy.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.editinfo.presentation.local.SomeMyPageEditActivity;

public abstract class SomeMyPageEditBase<VM extends BaseViewModel> extends BaseComposeActivity<VM>
        implements GeneratedComponentManager<Object> {

    private final Object lock = new Object();
    private volatile ActivityComponentSource componentManager;
    /**
     * Set to true before injection, so a second context-available callback, or one after a failed
     * injection, does nothing.
     */
    boolean injected = false;

    public SomeMyPageEditBase() {
        SomeMyPageEditBase self = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Only a SomeMyPageEditActivity passes the cast in the inject call; any other
                // subclass throws ClassCastException.
                if (!self.injected) {
                    self.injected = true;
                    ((ActivityMembersInjector)self.generatedComponent()).inject((SomeMyPageEditActivity)self);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // holder may be null, in which case onDestroy has nothing to clear.
        ComponentHolder component = componentManager().holder;
        if (component != null) {
            component.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Created at most once: the null check is repeated under the lock, and the volatile write
     * makes the new instance visible to other threads.
     */
    private ActivityComponentSource componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentSource(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default view model creation through ViewModelFactories.
        ViewModelProvider.Factory parentFactory = super.getDefaultViewModelProviderFactory();
        return ViewModelFactories.createFactory(this, parentFactory);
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
