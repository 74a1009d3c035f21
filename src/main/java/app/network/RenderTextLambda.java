/*
 * Stateless adapter that sends a Composer and unboxed int flags to TopBarStyle.renderText.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RenderTextLambda implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        return TopBarStyle.renderText((Composer) p0, ((Integer) p1).intValue());
    }
}
