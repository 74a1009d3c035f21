/*
 * Supplies the activity's viewModelStore on each invocation, reading the property again instead of
 * caching it.
 */
package net.dravonix.ssmarket.view.some.main

import x.Up
import x.m

class SomeMainActivityClosure2(private val activity: m) : () -> Up {

    val store: Up
        get() = activity.viewModelStore

    override fun invoke(): Up = store
}
