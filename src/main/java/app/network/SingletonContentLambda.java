/*
 * Composable callback that passes the stored ContentHost, the composer and the change flags to
 * ComposeBridge.renderContent and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SingletonContentLambda implements Function2<Composer, Integer, Unit> {
    private ContentHost host;

    public SingletonContentLambda(ContentHost host) {
        this.host = host;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return ComposeBridge.renderContent(host, composer, changed);
    }
}
