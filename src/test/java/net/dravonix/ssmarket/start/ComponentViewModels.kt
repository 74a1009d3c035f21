package net.dravonix.ssmarket.start

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.network.DaggerViewModelFactories_AppComponent.AppComponentImpl
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolders
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.RuntimeEnvironment

/** The application's DI component (BehindStartApp's). */
fun appComponent(): AppComponentImpl =
    (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponentImpl

/**
 * A view model as Hilt's factory makes it for a screen: from the view-model map of the component,
 * through the activity-retained, activity and view-model components.
 */
fun <T : ViewModel> componentViewModel(type: Class<T>, handle: SavedStateHandle = SavedStateHandle()): T {
    val retained = appComponent().retainedComponentBuilder().savedStateHandleHolder(SavedStateHandleHolders.empty()).build()
    val activity = (retained as ActivityComponentManager.ActivityComponentBuilderEntryPoint)
        .activityComponentBuilder().activity(Activity()).build()
    val viewModels = (activity as HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint).viewModelComponentBuilder
        .savedStateHandle(handle).viewModelLifecycle(RetainedLifecycleImpl()).build()
    val provider = (viewModels as HiltViewModelFactory.ViewModelFactoriesEntryPoint).hiltViewModelMap[type]
        ?: error("the component makes no ${type.name}")
    return type.cast(provider.get())
}
