/*
 * A two-argument function that takes a Long and a String and returns ComposeFunctionsAlt.stringArg
 * applied to the String.
 */
package app.network;

import kotlin.jvm.functions.Function2;

public final class StringArgLambda2 implements Function2 {

    @Override
    public final Object invoke(Object key, Object text) {
        Long id = (Long) key;
        // A second argument that is not a String fails here. A null String passes the cast.
        String content = (String) text;
        Object argBuilder = ComposeFunctionsAlt.stringArg(content);
        return argBuilder;
    }
}
