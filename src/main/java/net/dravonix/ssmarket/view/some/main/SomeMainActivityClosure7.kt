/*
 * Supplies the activity's default view model creation extras on each invocation, fetching them
 * from the activity every time.
 */
package net.dravonix.ssmarket.view.some.main

import x.Ur
import x.m

class SomeMainActivityClosure7(private val activity: m) : () -> Ur {

    fun getExtras(): Ur {
        return activity.defaultViewModelCreationExtras
    }

    override fun invoke(): Ur = getExtras()
}
