/*
 * Stateless content lambda that passes the composer and unboxed flags to
 * PlaceholderContent2.Content.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Compose content lambda that delegates to PlaceholderContent2.Content().
public final class WidgetComposeLambda implements Function2 {
    @Override
    public java.lang.Object invoke(java.lang.Object composer, java.lang.Object index) {
        // A non-Integer second argument throws on the cast.
        return PlaceholderContent2.Content((Composer)composer, ((Integer)index).intValue());
    }
}
