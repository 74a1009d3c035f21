/*
 * Supplies the host activity's default creation extras as a no-argument function, so they can be
 * fetched when needed.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color

import x.ActivityHost
import x.CreationExtras

class DomeUploadColorSelectionActivityClosure5(
    private val host: ActivityHost
) : Function0<CreationExtras> {
    /**
     * The extras are read from the host on every call and are not cached here.
     */
    override fun invoke(): CreationExtras = host.defaultViewModelCreationExtras
}
