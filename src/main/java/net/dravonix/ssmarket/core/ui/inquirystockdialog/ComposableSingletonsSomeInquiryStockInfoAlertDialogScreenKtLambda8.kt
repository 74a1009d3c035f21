/*
 * Exposes `lambda_596863601$lambda$0` through the generic Function3 interface. The override casts
 * its arguments to LazyItemScope, Composer and Int, and the typed invoke passes them on and
 * returns the result.
 */
package net.dravonix.ssmarket.core.ui.inquirystockdialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ComposableSingletonsSomeInquiryStockInfoAlertDialogScreenKtLambda8 : Function3<Any?, Any?, Any?, Any?> {
    operator fun invoke(
        it1: LazyItemScope,
        composer: Composer,
        unchanged: Int,
    ): Any? = `ComposableSingletons$SomeInquiryStockInfoAlertDialogScreenKt`.`lambda_596863601$lambda$0`(
        it1,
        composer,
        unchanged,
    )

    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // The casts fail with an exception on null or wrongly typed input before anything is
        // forwarded. The target receives the Int exactly as given.
        return invoke(
            p1 as LazyItemScope,
            p2 as Composer,
            unchanged = p3 as Int,
        )
    }
}
