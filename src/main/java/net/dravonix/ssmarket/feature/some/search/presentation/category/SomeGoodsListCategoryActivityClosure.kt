/*
 * Supplies the activity's ViewModelStore on demand, for lazy view model lookup.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SomeGoodsListCategoryActivityClosure(
    private val owner: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
