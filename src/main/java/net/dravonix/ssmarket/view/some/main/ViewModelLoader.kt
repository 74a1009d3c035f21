/*
 * A suspending callback that loads the activity's popup banner data source and ignores the scope
 * argument.
 */
package net.dravonix.ssmarket.view.some.main

import x.bmU

internal class ViewModelLoader(private val activity: SomeMainActivity) : suspend (bmU) -> Unit {
    suspend fun load() {
        activity.popupBannerRepository.dataSource.load()
    }

    override suspend fun invoke(scope: bmU) {
        load()
    }
}
