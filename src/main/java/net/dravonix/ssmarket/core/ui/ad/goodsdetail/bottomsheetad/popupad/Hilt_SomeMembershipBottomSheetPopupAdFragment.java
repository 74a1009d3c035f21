/*
 * Hooks dependency injection into a bottom-sheet fragment. On attach, it wraps the host context in
 * a component context and then injects members once, using the component from a lazily created
 * ComponentManager. getContext and onGetLayoutInflater hand out that wrapped context, so inflated
 * views and lookups see the component. The default view-model factory is routed through
 * ViewModelFactories. Both onAttach overloads build the component context before calling inject,
 * and flags keep repeated attaches from creating or injecting twice.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseBottomSheetDialogFragment;

import app.network.ComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import app.network.ViewModelFactories;

public abstract class Hilt_SomeMembershipBottomSheetPopupAdFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManager<Object> {
	private ContextWrapper componentContext;
	private boolean disableGetContextFix = false;
	/**
	 * volatile so the unlocked first check in getComponentManager sees a fully built instance
	 * published by another thread.
	 */
	private volatile ComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;

	public GeneratedComponentManager componentManager() {
		return getComponentManager();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The first attach passes because no context exists yet; a later attach to a different
		// activity fails, since the wrapper still points at the old one.
		boolean valid = componentContext == null
				|| ComponentManager.findActivity(componentContext) == activity;
		if (!valid) {
			throw new IllegalStateException(
					"onAttach called multiple times with different Context! Hilt Fragments"
					+ " should not be retained.");
		}
		initializeComponentContext();
		inject();
	}

	private void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
			// Read together with the wrapper so getContext can decide, after detach, whether to
			// return null or keep serving the wrapper.
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	/** Returns null once detached, unless the get-context fix is disabled. */
	@Override
	public Context getContext() {
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The cloned inflater uses a context that carries this fragment's component, so views it
		// inflates can reach the same bindings.
		return inflater.cloneInContext(
				ComponentManager.createInflaterContext(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	protected ComponentManager createComponentManager() {
		return new ComponentManager(this);
	}

	/** Creates the component manager once, guarded by double-checked locking. */
	public final ComponentManager getComponentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	/** Injects this fragment's dependencies, at most once. */
	protected void inject() {
		if (!injected) {
			// The flag is set before the injector call, so a second onAttach skips injection even
			// if the first one has not returned.
			injected = true;
			((SomeMembershipBottomSheetPopupAdFragment_GeneratedInjector)generatedComponent()).injectSomeMembershipBottomSheetPopupAdFragment((SomeMembershipBottomSheetPopupAdFragment) this);
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the superclass factory rather than replacing it, so view models without injected
		// bindings can still fall back to it.
		return ViewModelFactories.getFragmentFactory(
				this, super.getDefaultViewModelProviderFactory());
	}
}
