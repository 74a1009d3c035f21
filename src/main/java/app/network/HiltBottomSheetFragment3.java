package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseBottomSheetDialogFragment;

/**
 * Hilt base for a bottom sheet fragment: wraps the context, provides the
 * generated component and the default ViewModel factory.
 *
 * @param <VB> the view binding type
 * @param <VM> the view model type
 */
public abstract class HiltBottomSheetFragment3<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManager<Object> {

    private boolean disableGetContext;
    private ContextWrapper componentContext;
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected;

    /**
     * Creates the component context on first attach and checks the generated component.
     *
     * @param context the context the fragment is attached to
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.componentContext == null) {
            // The wrapper is built only once, on the first attach, so later attaches reuse the
            // same component context.
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            // The flag is set before the checks so that repeated attaches run them only once.
            this.injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            ComponentGeneratedComponent component = (ComponentGeneratedComponent) generatedComponent();
            // This cast throws ClassCastException if a subclass other than
            // DomeUploadOptionPriceBottomSheet uses this base.
            DomeUploadOptionPriceBottomSheet sheet = (DomeUploadOptionPriceBottomSheet) this;
        }
    }

    /**
     * Fails when the fragment is attached again to a different activity; otherwise
     * creates the component context and checks the generated component.
     *
     * @param activity the activity the fragment is attached to
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        int mismatch = 0;
        // A retained fragment re-attached to another activity would keep a wrapper tied to the old
        // one, so the mismatch is detected here and rejected.
        if (this.componentContext != null && ComponentManager.findActivity(this.componentContext) != activity) {
            mismatch = 1;
        }
        Object[] formatArgs = new Object[0];
        if (mismatch == 1) {
            // The message has no format specifiers, so the empty argument array leaves it
            // unchanged.
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        } else {
            if (this.componentContext == null) {
                this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
                this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
            if (!this.injected) {
                this.injected = true;
                // Nothing is injected; only the component and fragment types are checked.
                ComponentGeneratedComponent component = (ComponentGeneratedComponent) generatedComponent();
                DomeUploadOptionPriceBottomSheet sheet = (DomeUploadOptionPriceBottomSheet) this;
            }
            return;
        }
    }

    /**
     * Returns the component context, or {@code null} when the fragment has no
     * context and the fix is not disabled.
     *
     * @return the wrapped context
     */
    @Override
    public Context getContext() {
        // With no attached context, the wrapper is returned only when the context check was
        // disabled; otherwise null is returned, as for a plain fragment.
        if (super.getContext() == null) {
            if (this.disableGetContext) {
                if (this.componentContext == null) {
                    // This branch runs only while the base context is null, so a wrapper made here
                    // wraps a null context.
                    this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
                    this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return this.componentContext;
            }
            return null;
        }
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.componentContext;
    }

    /**
     * Clones the inflater into the component's inflater context.
     *
     * @param savedInstanceState the saved state, passed to the superclass
     * @return the cloned {@link android.view.LayoutInflater}
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so views inflated by this fragment see the component context
        // rather than the bare activity.
        return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // Double-checked locking: the field is volatile, so once it is set the unsynchronized read
        // sees a fully built manager, and the lock ensures only one manager is created.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                ComponentManager manager;
                if (this.componentManager == null) {
                    manager = new ComponentManager(this);
                    this.componentManager = manager;
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Wraps the default factory for this fragment.
     *
     * @return the ViewModel factory bound to this fragment
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped so view models for this fragment come from the
        // component's factory.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
