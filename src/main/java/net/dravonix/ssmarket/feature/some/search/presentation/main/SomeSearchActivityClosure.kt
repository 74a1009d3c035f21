package net.dravonix.ssmarket.feature.some.search.presentation.main

import x.ActivityHost
import x.ViewModelStoreHolder

/**
 * Supplies the activity's store each time it is invoked, not once at construction.
 */
class SomeSearchActivityClosure(private val activity: ActivityHost) :
    () -> ViewModelStoreHolder {
    override fun invoke(): ViewModelStoreHolder = activity.viewModelStore
}
