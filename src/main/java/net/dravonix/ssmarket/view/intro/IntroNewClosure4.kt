/*
 * Returns the host's view-model store when invoked, so the lookup waits until call time.
 */
package net.dravonix.ssmarket.view.intro

import x.ActivityHost
import x.ViewModelStoreHolder

class IntroNewClosure4(private val host: ActivityHost): ()-> ViewModelStoreHolder {
    override fun invoke(): ViewModelStoreHolder {
        return host.viewModelStore
    }
}
