/*
 * Supplies the host's view-model store through a no-argument function; invoke forwards to
 * storeHolder(), which reads host.viewModelStore on every call.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.staff

import x.ActivityHost
import x.ViewModelStoreHolder

class SomeStaffCertActivityClosure4(
    private val host: ActivityHost,
) : () -> ViewModelStoreHolder {
    override fun invoke(): ViewModelStoreHolder = storeHolder()

    fun storeHolder(): ViewModelStoreHolder = host.viewModelStore
}
