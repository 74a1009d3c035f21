/*
 * Holds the app-version screen's state. VersionInfoCollector writes fetched responses into
 * versionInfo, and versionRepository exposes the injected ItemSourceProvider so the activity can
 * run the fetch.
 */
package net.dravonix.ssmarket.feature.common.appversion.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.AppInfoResponse
import app.network.Inject
import app.network.ItemSourceProvider

class AppVersionInfoViewModel @Inject constructor(
    args: SavedStateHandle,
    private val itemSourceProvider: ItemSourceProvider
) : BaseViewModel(args) {

    /**
     * This holds the latest response, whether it came from success or failure. Being internal,
     * only this module, such as VersionInfoCollector, can write it.
     */
    internal val versionInfo = MutableLiveData<AppInfoResponse>()

    /** The app-info source the screen's version fetch reads (AppVersionInfoActivity). */
    val versionRepository: ItemSourceProvider get() = itemSourceProvider
}
