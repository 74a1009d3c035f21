/*
 * Wraps `lambda_1236832819$lambda$0` as a Function3 value. The untyped invoke narrows its
 * arguments, and the typed invoke calls the target with the scope, composer and Int in the same
 * order.
 */
package net.dravonix.ssmarket.core.ui.inquirystockdialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ComposableSingletonsSomeInquiryStockInfoAlertDialogScreenKtLambda6 : Function3<Any?, Any?, Any?, Any?> {
    operator fun invoke(
        it1: LazyItemScope,
        composer: Composer,
        unchanged: Int,
    ): Any? = `ComposableSingletons$SomeInquiryStockInfoAlertDialogScreenKt`.`lambda_1236832819$lambda$0`(
        it1,
        composer,
        unchanged,
    )

    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // Every argument must already hold the cast type. A null or a different type throws before
        // the target is reached, and its result is returned as is.
        return invoke(
            p1 as LazyItemScope,
            p2 as Composer,
            unchanged = p3 as Int,
        )
    }
}
