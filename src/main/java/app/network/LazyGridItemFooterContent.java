/*
 * Stateless grid footer body: casts its three arguments and hands the scope, Composer and unboxed
 * int to MixtureScreenComposables.footerContent.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyGridItemFooterContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return MixtureScreenComposables.footerContent((LazyGridItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
