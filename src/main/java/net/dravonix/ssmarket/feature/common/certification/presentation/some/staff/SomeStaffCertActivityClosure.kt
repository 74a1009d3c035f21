/*
 * Adapts the host's default view-model creation extras to a no-argument function; invoke delegates
 * to creationExtras(), which reads the host property.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.staff

import x.ActivityHost
import x.CreationExtras

class SomeStaffCertActivityClosure(
    private val host: ActivityHost
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = creationExtras()
    fun creationExtras(): CreationExtras = host.defaultViewModelCreationExtras
}
