/*
 * Holds two strings and renders them through ComposableFactory.TextContent, forwarding the
 * composer and the unboxed change flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextContentLambda2 implements Function2 {

    private String secondary;
    private String primary;
    public TextContentLambda2(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // primary is passed first and secondary second, matching the constructor's order.
        return ComposableFactory.TextContent(primary, secondary, (Composer) p1, ((Integer) p2).intValue());
    }
}
