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
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2Activity;

/**
 * Base for the second unsubscribe step activity. Field injection runs once, from a
 * context-available listener registered in the constructor, through a component that is built
 * lazily and then kept for the life of the activity.
 */
public abstract class UnsubscribeStep2Base<VM extends BaseViewModel>
        extends BaseComposeActivity<VM>
        implements GeneratedComponentManager<Object> {

    /** Lazily created component manager. */
    private volatile ActivityComponentManager componentManager;

    /** Lock object for double-checked locking of componentManager. */
    private final Object componentLock = new Object();

    /** Ensures {@link UnsubscribeStep2Injector#inject(DomeMbsUnsubscribeStep2Activity)} is called only once. */
    boolean injected = false;

    public UnsubscribeStep2Base() {
        super();
        _init(this);
    }

    /**
     * Registers the OnContextAvailableListener that injects the activity once.
     *
     * @param owner The activity to set up
     */
    private static <I extends BaseViewModel> void _init(@NonNull UnsubscribeStep2Base<I> owner) {
        // The listener is an anonymous class that captures this final local. The cast to
        // DomeMbsUnsubscribeStep2Activity inside it fails at runtime if some other subclass
        // extends this base.
        final UnsubscribeStep2Base<I> self = owner;

        // Register the OnContextAvailableListener that performs field injection.
        self.addOnContextAvailableListener(
            new OnContextAvailableListener() {
                @Override
                public final void onContextAvailable(@NonNull Context context) {
                    // Inject fields once the context is ready.
                    if (!self.injected) {
                        // The flag is set before inject is called, so a second context-available
                        // callback never injects twice, even if the first inject throws.
                        self.injected = true;
                        ((UnsubscribeStep2Injector) self.generatedComponent())
                                .inject((DomeMbsUnsubscribeStep2Activity) self);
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
        // Super runs first, so the listener has already injected by the time the component manager
        // is touched here.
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
        // onDestroy goes through componentManager(), so it creates the manager if nothing created
        // it earlier. Only the holder's asBinder is cleared; the manager itself stays set.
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
        // The first call creates the component manager. Later calls return the same instance.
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
        // The volatile field makes the unlocked read see a fully built manager. The second null
        // check inside the lock stops two threads from both creating one.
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
            @NonNull UnsubscribeStep2Base<T> owner) {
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
        // The framework default factory is passed through ViewModelFactories.wrapFactory rather
        // than used directly.
        return ViewModelFactories.wrapFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
