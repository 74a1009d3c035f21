/*
 * Has no fields, so one instance can be shared. It forwards the lazy item scope, index, composer
 * and flags to singletonItemContent17.
 */
package net.dravonix.ssmarket.core.ui.compose.component.layout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ComposableSingletonsCommonScaffoldComposeKtLambda17: Function4<LazyItemScope, Int, Composer, Int, Unit>{
    override operator fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        singletonItemContent17(scope, index, composer, flags)
    }
}
