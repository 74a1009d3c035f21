/*
 * Stateless Function3 that casts its arguments to LazyItemScope, Composer and Integer and forwards
 * them to SearchResultListSingletons.listItemContent.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class SearchInputLazyItemWrapper implements Function3 {
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return SearchResultListSingletons.listItemContent((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
