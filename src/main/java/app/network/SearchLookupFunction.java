/*
 * Returns DomeSomeInfoScreenKt.lookup of the String second argument; the first argument is only
 * cast to Long.
 */
package app.network;

import kotlin.jvm.functions.Function2;

public final class SearchLookupFunction implements Function2 {
    @Override
    public final Object invoke(Object o1, Object o2) {
        Long l = (Long) o1;
        return DomeSomeInfoScreenKt.lookup((String) o2);
    }
}
