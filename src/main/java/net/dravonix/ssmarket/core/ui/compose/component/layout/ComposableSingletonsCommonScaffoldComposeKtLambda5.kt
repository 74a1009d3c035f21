/*
 * Stateless and shareable, it passes the composer and flags to singletonContent5.
 */
package net.dravonix.ssmarket.core.ui.compose.component.layout

import androidx.compose.runtime.Composer

class ComposableSingletonsCommonScaffoldComposeKtLambda5: Function2<Composer, Int, Unit>{
    override operator fun invoke(composer: Composer, flags: Int) {
        singletonContent5(composer, flags)
    }
}
