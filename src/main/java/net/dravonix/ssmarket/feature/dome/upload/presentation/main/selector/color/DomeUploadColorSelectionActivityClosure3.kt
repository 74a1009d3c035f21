/*
 * Supplies the host activity's view model store as a no-argument function, so a caller can fetch
 * it on demand.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color

import x.ActivityHost
import x.ViewModelStoreHolder

class DomeUploadColorSelectionActivityClosure3(
    private val host: ActivityHost
) : Function0<ViewModelStoreHolder> {
    /**
     * The store is read from the host on every call and is not cached here.
     */
    override fun invoke(): ViewModelStoreHolder = host.viewModelStore
}
