/*
 * Lets a LazyItemScope item body be called through the untyped Function3 interface: the override
 * narrows its three arguments, and the typed invoke forwards them to `lambda__571333013$lambda$0`
 * and returns its result.
 */
package net.dravonix.ssmarket.core.ui.inquirystockdialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ComposableSingletonsSomeInquiryStockInfoAlertDialogScreenKtLambda4 : Function3<Any?, Any?, Any?, Any?> {
    operator fun invoke(
        it1: LazyItemScope,
        composer: Composer,
        unchanged: Int,
    ): Any? = `ComposableSingletons$SomeInquiryStockInfoAlertDialogScreenKt`.`lambda__571333013$lambda$0`(
        it1,
        composer,
        unchanged,
    )

    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // A null or wrongly typed argument throws here, so nothing is forwarded. The Int is passed
        // through unchanged.
        return invoke(
            p1 as LazyItemScope,
            p2 as Composer,
            unchanged = p3 as Int,
        )
    }
}
