package net.dravonix.ssmarket.feature.some.search.presentation.main

import x.ActivityHost
import x.ViewModelFactories

/**
 * Returns the activity's default view-model factory, read fresh on each call rather than cached.
 */
class SomeSearchActivityClosure4(private val activity: ActivityHost) :
    () -> ViewModelFactories.DefaultViewModelFactory {
    override fun invoke(): ViewModelFactories.DefaultViewModelFactory =
        activity.defaultViewModelProviderFactory
}
