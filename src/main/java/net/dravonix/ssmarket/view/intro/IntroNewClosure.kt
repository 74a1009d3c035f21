/*
 * Reads the host activity's default view-model creation extras each time it is invoked.
 */
package net.dravonix.ssmarket.view.intro

import x.ActivityHost
import x.CreationExtras

class IntroNewClosure(private val host: ActivityHost): ()-> CreationExtras {
    override fun invoke(): CreationExtras {
        return host.defaultViewModelCreationExtras
    }
}
