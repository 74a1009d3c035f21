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
import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home.DomeMembershipReservationHomeActivity;

/**
 * Base for the reservation home activity. It injects once, sessionChecker among other fields, from
 * a context-available listener through a lazily built component manager.
 */
public abstract class ReservationHomeBase<VM extends BaseViewModel>
        extends BaseComposeActivity<VM>
        implements GeneratedComponentManager<Object> {

    /** Lazily created component manager. */
    private volatile ActivityComponentManager componentManager;

    /** Lock object for double-checked locking of componentManager. */
    private final Object componentLock = new Object();

    /** Ensures {@link ReservationHomeInjector#inject(DomeMembershipReservationHomeActivity)} is called only once. */
    boolean injected = false;

    public ReservationHomeBase() {
        super();
        _init(this);
    }

    /**
     * Registers the OnContextAvailableListener that injects the activity once.
     *
     * @param owner The activity to set up
     */
    private static <I extends BaseViewModel> void _init(@NonNull ReservationHomeBase<I> owner) {
        // The inject call below casts to DomeMembershipReservationHomeActivity. Any other subclass
        // of this base fails at that cast.
        final ReservationHomeBase<I> self = owner;

        // Register the OnContextAvailableListener that performs field injection.
        self.addOnContextAvailableListener(
            new OnContextAvailableListener() {
                @Override
                public final void onContextAvailable(@NonNull Context context) {
                    // Inject fields (sessionChecker) once the context is ready.
                    if (!self.injected) {
                        // The flag is set before inject, so injection never runs twice for this
                        // instance.
                        self.injected = true;
                        ((ReservationHomeInjector) self.generatedComponent())
                                .inject((DomeMembershipReservationHomeActivity) self);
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
        // Super first, so the listener has already injected before the manager is touched.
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
        // componentManager() may create the manager here. Only asBinder on the holder is cleared,
        // and only if the holder is non-null.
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
        // The same manager is returned for the whole life of the activity.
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
        // The volatile read plus the locked re-check guarantee that exactly one manager is
        // created.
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
            @NonNull ReservationHomeBase<T> owner) {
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
        // The super default factory is wrapped through ViewModelFactories.
        return ViewModelFactories.wrapFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
