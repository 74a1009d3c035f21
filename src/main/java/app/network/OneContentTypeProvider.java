/*
 * Content-type function that ignores its index and returns the same "OneContentType" string for
 * every item.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class OneContentTypeProvider implements Function1 {
    @Override
    public Object invoke(Object index) {
        return "OneContentType";
    }
}
