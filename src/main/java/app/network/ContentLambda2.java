/*
 * Adapts a composable (Composer, Integer) callback to ComposeBridge.renderBody, passing the stored
 * ContentHost with the composer and change flags unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2<Composer, Integer, Unit> {
    private ContentHost host;

    public ContentLambda2(ContentHost host) {
        this.host = host;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return ComposeBridge.renderBody(host, composer, changed);
    }
}
