package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery.SomeCsReturnGalleryActivity;

/**
 * Base of the return/exchange photo gallery: builds its dependency component lazily, injects the
 * gallery activity once, and supplies the view model factory.
 */
public abstract class BaseGalleryActivity extends BaseComposeActivity<BaseViewModel> implements GeneratedComponentManager<Object> {
    private final Object lock = new Object();
    private volatile ActivityComponentProvider componentManager;

    boolean injected = false;
    public BaseGalleryActivity() {
        final BaseGalleryActivity activity = this;
        // Injection runs when the context becomes available, which is before onCreate, so injected
        // members are set before the activity uses them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context){

                // The listener can fire more than once, for example on recreation; the flag keeps
                // injection to a single time.
                if(!injected) {
                    injected = true;
                    ((GalleryActivityInjector) activity.generatedComponent()).inject((SomeCsReturnGalleryActivity) activity);
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialization happens after super.onCreate, once the activity's saved state is
        // restored.
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing the held instance on destroy lets the component's state be released along with
        // this activity.
        ComponentHolder holder = componentManager().stateHolder;
        if(holder != null)
            holder.instance = null;

    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the field is volatile, so only one provider is ever created, even
     * when threads race here.
     */
    private ActivityComponentProvider componentManager() {
        if(componentManager == null) {
            synchronized(lock) {
                if(componentManager == null) {
                    componentManager = new ActivityComponentProvider(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so injected view models can be built, falling back to the
        // default for other classes.
        return ViewModelFactories.create(
                this,
                super.getDefaultViewModelProviderFactory()
        );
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
    public void attachBaseContext(Context newBase){
        super.attachBaseContext(newBase);
    }
}
