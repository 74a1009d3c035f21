/*
 * Base activity that lazily builds an ActivityComponentSource and exposes its generated component,
 * without injecting any members. The listener registered in the constructor runs once, on the
 * first context-available callback, and only fetches the component and performs type casts.
 * onCreate initializes the source after the superclass has run; onDestroy clears the component in
 * its ComponentHolder, if there is one.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class InjectableVmActivity<VM extends BaseViewModel> extends BaseActivity2<VM> implements GeneratedComponentManager<Object> {

    private final Object lock = new Object();
    private volatile ActivityComponentSource componentManager;
    boolean injected = false;

    /**
     * Package-private, so only subclasses inside app.network can call this constructor.
     */
    InjectableVmActivity() {
        InjectableVmActivity self = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!self.injected) {
                    self.injected = true;

                    // Both casts still execute, so a component that is not a ComponentMarker2, or
                    // an activity that is not a UserInfoEditActivity, throws ClassCastException.
                    ComponentMarker2 component = ((ComponentMarker2) self.generatedComponent());
                    // 주입할 멤버가 없어 형 변환만 수행
                    UserInfoEditActivity targetActivity = (UserInfoEditActivity) self;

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
        // Calling componentManager() here creates the source if onCreate never did; a null holder
        // skips the clearing.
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
     * A volatile field plus a synchronized re-check ensure a single ActivityComponentSource even
     * if several threads arrive here first at once.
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
        // Wraps the default factory so that view models are created through
        // ViewModelFactories.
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
