/*
 * Base activity that wires a per-activity dependency component: members are injected once when a
 * context first becomes available, and the component manager is built lazily on first use and
 * shared by injection, generatedComponent and the view model factory. On destroy the manager's
 * holder has its value cleared.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.staff.presentation.stafflist.SomeStaffListActivity;

public abstract class ComponentBaseActivity3<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements
	GeneratedComponentManager<Object> {

    private final Object componentLock = new Object();

    private volatile ActivityComponentManager componentManager;

    /**
     * Guards the context listener so a later context callback does not inject a second time.
     */
    boolean injected;

    public ComponentBaseActivity3() {
        this.injected = false;
        ComponentBaseActivity3<VM> self = this;
        // Inject members once, as soon as a context is available.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                ComponentBaseActivity3<VM> target = self;
                if (!target.injected) {
                    // Set before the inject call so a re-entrant callback cannot inject twice; the
                    // cast means every concrete subclass must be a SomeStaffListActivity, or the
                    // cast throws ClassCastException.
                    target.injected = true;
                    ((ComponentInjector2) (target.generatedComponent()))
		            .inject((SomeStaffListActivity) target);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls componentManager() so the manager exists by the end of onCreate at the latest.
        componentManager().asInterface();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder holder = componentManager().onTransact;
        // Clears the holder's value so the holder no longer references it after destroy; a null
        // holder is skipped.
        if (holder != null) holder.value = null;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from
                // building two managers; the field is volatile so the unlocked first check sees a
                // fully built manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this activity and the superclass's default factory to
        // ViewModelFactories.forActivity and returns the factory that builds.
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
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
