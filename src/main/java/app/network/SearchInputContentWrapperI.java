/*
 * Stateless Function2 that forwards the Composer and unboxed Integer to
 * SearchResultListSingletons.dividerContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SearchInputContentWrapperI implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        return SearchResultListSingletons.dividerContent((Composer) obj, ((Integer) obj2).intValue());
    }
}
