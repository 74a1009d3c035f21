package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep1Activity;

/**
 * Base for the first unsubscribe step activity. Injection runs once, from a context-available
 * listener registered in the constructor, through a lazily built component manager.
 */
public abstract class UnsubscribeStep1Base<VM extends BaseViewModel>
        extends BaseComposeActivity<VM>
        implements GeneratedComponentManager<Object> {

    /** Lazily created component manager. */
    private volatile ActivityComponentManager componentManager;

    /** Lock object for double-checked locking of componentManager. */
    private final Object componentLock = new Object();

    /** Ensures {@link UnsubscribeStep1Injector#inject(DomeMbsUnsubscribeStep1Activity)} is called only once. */
    boolean injected = false;

    public UnsubscribeStep1Base() {
        super();
        _init(this);
    }

    /**
     * Registers the OnContextAvailableListener that injects the activity once.
     *
     * @param owner The activity to set up
     */
    private static <I extends BaseViewModel> void _init(@NonNull UnsubscribeStep1Base<I> owner) {
        // The inject call below casts to DomeMbsUnsubscribeStep1Activity. Any other subclass of
        // this base throws ClassCastException on that cast.
        final UnsubscribeStep1Base<I> self = owner;

        // Register the OnContextAvailableListener that performs field injection.
        self.addOnContextAvailableListener(
            new OnContextAvailableListener() {
                @Override
                public final void onContextAvailable(@NonNull Context context) {
                    // Inject fields once the context is ready.
                    if (!self.injected) {
                        // The flag is set before inject is called, so a repeated context callback
                        // never triggers a second injection.
                        self.injected = true;
                        ((UnsubscribeStep1Injector) self.generatedComponent())
                                .inject((DomeMbsUnsubscribeStep1Activity) self);
                    }
                }
            }
        );
    }

    // ------------------------------------------------------------------
    // AndroidX Lifecycle / ViewModel overrides
    // ------------------------------------------------------------------

    /**
     * Called when the activity is first created.
     * Calls super first, then calls into the component manager.
     *
     * @param savedInstanceState Saved state bundle
     */
    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Super runs first, so injection from the context listener has already happened when the
        // manager is reached here.
        super.onCreate(savedInstanceState);
        // Creates the component manager if needed before calling it.
        componentManager().asInterface();
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Called when the activity is being destroyed.
     * Calls super, then clears the value kept by the component manager's holder, if any.
     */
    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        // componentManager() creates the manager if it is still null. Only the holder's asBinder
        // reference is cleared; the manager is kept.
        ComponentHolder holder = componentManager().onTransact;
        if (holder != null) {
            holder.asBinder = null;
        }
    }

    // ------------------------------------------------------------------
    // Base context
    // ------------------------------------------------------------------

    @CallSuper
    @Override
    public void attachBaseContext(@NonNull Context newBase) {
        super.attachBaseContext(newBase);
    }

    // ------------------------------------------------------------------
    // GeneratedComponentManager
    // ------------------------------------------------------------------

    /**
     * Returns the generated component from the component manager.
     *
     * @return The generated component instance
     */
    @NonNull
    @Override
    public final Object generatedComponent() {
        // Every call goes to the single lazily created manager.
        return componentManager().generatedComponent();
    }

    /**
     * Returns the component manager, creating it if necessary.
     * Uses double-checked locking to guarantee thread-safe lazy initialization.
     *
     * @return The component manager for this activity
     */
    @NonNull
    private ActivityComponentManager componentManager() {
        // The volatile field plus the re-check under the lock make sure exactly one manager is
        // created, even with concurrent callers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = _func(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for the given owner.
     * Called once, inside the synchronized block of {@link #componentManager()}.
     *
     * @param owner The activity whose component manager should be created
     * @return A new component manager
     */
    @NonNull
    private static <T extends BaseViewModel> ActivityComponentManager _func(
            @NonNull UnsubscribeStep1Base<T> owner) {
        return new ActivityComponentManager(owner);
    }

    // ------------------------------------------------------------------
    // Default ViewModel factory
    // ------------------------------------------------------------------

    /**
     * Wraps the default {@link androidx.lifecycle.ViewModelProvider.Factory} via
     * {@link ViewModelFactories}.
     *
     * @return The wrapped ViewModelProvider.Factory
     */
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The super default factory is wrapped rather than returned as is.
        return ViewModelFactories.wrapFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
