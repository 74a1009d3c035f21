/*
 * Three-argument adapter that casts its arguments to a LazyItemScope, a Composer and an Integer
 * and returns whatever ErrorItemContent.ErrorItem produces; a null third argument fails on
 * intValue.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ErrorLazyItemContent implements Function3 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return ErrorItemContent.ErrorItem((LazyItemScope) first, (Composer) second, ((Integer) third).intValue());
    }
}
