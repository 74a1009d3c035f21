/*
 * Routes untyped Function3 calls to `lambda__1230635438$lambda$0`. The override checks and casts
 * the three arguments, then the typed invoke forwards them unchanged and returns the target's
 * result.
 */
package net.dravonix.ssmarket.core.ui.inquirystockdialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ComposableSingletonsSomeInquiryStockInfoAlertDialogScreenKtLambda7 : Function3<Any?, Any?, Any?, Any?> {
    operator fun invoke(
        it1: LazyItemScope,
        composer: Composer,
        unchanged: Int,
    ): Any? = `ComposableSingletons$SomeInquiryStockInfoAlertDialogScreenKt`.`lambda__1230635438$lambda$0`(
        it1,
        composer,
        unchanged,
    )

    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // Argument order matters: the scope comes first, the Composer second and the Int last. A
        // mismatch in type or a null throws during the cast.
        return invoke(
            p1 as LazyItemScope,
            p2 as Composer,
            unchanged = p3 as Int,
        )
    }
}
