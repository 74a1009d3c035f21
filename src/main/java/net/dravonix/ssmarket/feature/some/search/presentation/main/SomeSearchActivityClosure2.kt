package net.dravonix.ssmarket.feature.some.search.presentation.main

import x.ActivityHost
import x.CreationExtras

/**
 * Returns the activity's default creation extras, read on every invocation.
 */
class SomeSearchActivityClosure2(private val activity: ActivityHost) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
