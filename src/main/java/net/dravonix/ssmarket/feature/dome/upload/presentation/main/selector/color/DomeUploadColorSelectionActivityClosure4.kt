/*
 * Supplies the host activity's default view model factory as a no-argument function, so it can be
 * fetched when needed.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color

import x.ActivityHost
import x.ModelProvider

class DomeUploadColorSelectionActivityClosure4(
    private val host: ActivityHost
) : Function0<ModelProvider.DefaultViewModelFactory> {
    /**
     * The factory is read from the host on every call and is not cached here.
     */
    override fun invoke(): ModelProvider.DefaultViewModelFactory = host.defaultViewModelProviderFactory
}
