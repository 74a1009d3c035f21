/*
 * Supplies the activity's default view model provider factory on each invocation, reading it from
 * the activity again instead of storing it.
 */
package net.dravonix.ssmarket.view.some.main

import x.Un
import x.m

class SomeMainActivityClosure3(private val activity: m) : () -> Un.c {

    val factory: Un.c
        get() = activity.defaultViewModelProviderFactory

    override fun invoke(): Un.c = factory
}
