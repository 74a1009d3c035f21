/*
 * Ignores its first argument and maps the second, cast to FilterGroup, through
 * NormalFilterBarKt.filterItem.
 */
package app.network;

import kotlin.jvm.functions.Function2;

public final class CompositeMapperD implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return NormalFilterBarKt.filterItem((FilterGroup) obj2);
    }
}
