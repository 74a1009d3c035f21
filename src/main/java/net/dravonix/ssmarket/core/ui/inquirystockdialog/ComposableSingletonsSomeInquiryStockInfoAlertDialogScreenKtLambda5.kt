/*
 * Adapts the generic three-argument call to `lambda__590666220$lambda$0`: the override casts to
 * LazyItemScope, Composer and Int, and the typed invoke passes those values straight on and
 * returns whatever comes back.
 */
package net.dravonix.ssmarket.core.ui.inquirystockdialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ComposableSingletonsSomeInquiryStockInfoAlertDialogScreenKtLambda5 : Function3<Any?, Any?, Any?, Any?> {
    operator fun invoke(
        it1: LazyItemScope,
        composer: Composer,
        unchanged: Int,
    ): Any? = `ComposableSingletons$SomeInquiryStockInfoAlertDialogScreenKt`.`lambda__590666220$lambda$0`(
        it1,
        composer,
        unchanged,
    )

    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // The casts run before forwarding, so a null or mistyped argument fails at this point. The
        // named `unchanged` argument keeps the Int in its place.
        return invoke(
            p1 as LazyItemScope,
            p2 as Composer,
            unchanged = p3 as Int,
        )
    }
}
