/*
 * View model for the main screen that exposes whether the filter is visible and lets the user
 * dismiss it, saving that choice through the page use case; pay calls are forwarded to the
 * injected pay controller.
 */
package net.dravonix.ssmarket.view.some.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.CommonMainViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.data.FilterRepository
import x.CommonDependencies
import app.network.EventSource
import app.network.Inject
import x.Navigator
import x.PageHolder
import x.PageUseCase
import x.PayController
import app.network.ResourceProvider
import x.ViewModelParams

class SomeMainViewModel @Inject constructor(
    viewModelParams: ViewModelParams,
    eventSource: EventSource,
    navigator: Navigator,
    resourceProvider: ResourceProvider,
    internal val filterRepository: FilterRepository,
    internal val pageHolder: PageHolder,
    private val iconSizeUseCase: PageUseCase,
    commonDeps: CommonDependencies,
    private val payController: PayController
) : CommonMainViewModel(
    viewModelParams, eventSource, navigator, resourceProvider, commonDeps
), PayController by payController {

    /**
     * Set by the init-data loader and cleared by dismissFilter; LiveData's value setter must run
     * on the main thread.
     */
    val filterVisible = MutableLiveData<Boolean>()

    /**
     * Hides the filter at once, then saves the inverse of enabled in the background, so passing
     * true stores false.
     */
    fun dismissFilter(enabled: Boolean) {
        filterVisible.value = false
        viewModelScope.launch {
            pageHolder.pageUseCase.setFilterVisible(!enabled)
        }
    }

}
