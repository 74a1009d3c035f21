/*
 * Abstract activity base that builds its dependency component lazily and injects the activity's
 * members once a context exists. The constructor registers a one-shot injection through
 * ActivityInjector20. onCreate initializes the shared component manager, and onDestroy clears the
 * state its holder keeps. The default ViewModel factory is wrapped by ViewModelFactories. The cast
 * in the injection callback means the instance must be a SomeZzimTogetherGoodsActivity, or a
 * ClassCastException is thrown.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.zzim.togethergoods.presentation.SomeZzimTogetherGoodsActivity;

public abstract class BaseActivity4<VB extends ViewBinding, VM extends BaseViewModel>
		extends BaseBindingActivity3<VB, VM>
		implements GeneratedComponentManager<Object> {
	/**
	 * Created on first use by activityComponentManager. The field is volatile so that the
	 * double-checked read outside the lock sees a fully constructed manager.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentLock = new Object();
	/**
	 * Set before injecting, so a repeated context-available callback does not inject twice.
	 */
	boolean injected = false;
	
	public BaseActivity4() {
		BaseActivity4 self = this;
		// Injects the activity's members once, as soon as a context is available.
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public final void onContextAvailable(Context context) {
				if (!self.injected) {
					self.injected = true;
					((ActivityInjector20) self.generatedComponent()).injectActivity((SomeZzimTogetherGoodsActivity) self);
				}
			}
		});
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, so the manager is initialized only once the base class has
		// completed its own creation.
		activityComponentManager().initialize();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The holder can be null. In that case there is no state to drop and nothing is cleared.
		ComponentHolder stateHolder = activityComponentManager().stateHolder;
		if (stateHolder != null) {
			stateHolder.state = null;
		}
	}
	
	@Override
	public final Object generatedComponent() {
		return activityComponentManager().generatedComponent();
	}
	
	/**
	 * Double-checked locking: the unlocked null check avoids synchronizing on every call, and the
	 * second check under componentLock stops two threads from each creating a manager.
	 */
	private ActivityComponentManager activityComponentManager() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager;
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
		// Takes the platform's default factory and returns the one produced by
		// ViewModelFactories.createFactory for this activity.
		return ViewModelFactories.createFactory(this, factory);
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
