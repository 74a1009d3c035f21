/*
 * Has no fields, so one instance can be shared. It forwards the scope, composer and flags to
 * singletonColumnContent3.
 */
package net.dravonix.ssmarket.core.ui.compose.component.layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class ComposableSingletonsCommonScaffoldComposeKtLambda3: Function3<ColumnScope, Composer, Int, Unit>{
    override operator fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        singletonColumnContent3(scope, composer, flags)
    }
}
