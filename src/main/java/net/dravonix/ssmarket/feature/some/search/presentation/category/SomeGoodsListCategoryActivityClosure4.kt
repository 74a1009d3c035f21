/*
 * Supplies the activity's default CreationExtras on demand, for use when a view model is created
 * lazily.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SomeGoodsListCategoryActivityClosure4(
    private val owner: ComponentActivity
) : Function0<CreationExtras> {
    private val extrasProducer: Function0<*>? = null

    override fun invoke(): CreationExtras = owner.defaultViewModelCreationExtras
}
