/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, so view models are built
 * with the activity's own factory.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SomeGoodsListCategoryActivityClosure5(
    private val owner: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        owner.defaultViewModelProviderFactory
}
