/*
 * Picks creation extras in order: the optional producer's result, then the owner's
 * defaultViewModelCreationExtras when it is a Tu, otherwise the fixed Ur.c.
 */
package net.dravonix.ssmarket.core.appbase.view.common

import x.Tu
import x.Ul
import x.Ur

class CommonBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> Ur)?,
    private val ownerDelegate: Lazy<Ul>
) : () -> Ur {
    override fun invoke(): Ur {
        extrasProducer?.let { it() }?.let { return it }
        return if (ownerDelegate.value is Tu) {
            (ownerDelegate.value as Tu).defaultViewModelCreationExtras
        } else {
            Ur.c
        }
    }
}
