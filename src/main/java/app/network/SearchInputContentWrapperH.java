/*
 * Stateless Function2 that forwards the Composer and unboxed Integer to
 * SearchResultListSingletons.labelContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SearchInputContentWrapperH implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        return SearchResultListSingletons.labelContent((Composer) obj, ((Integer) obj2).intValue());
    }
}
