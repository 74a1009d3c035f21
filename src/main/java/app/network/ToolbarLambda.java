/*
 * Composable callback that passes the stored ContentHost with the composer and change flags to
 * ComposeBridge.renderToolbar.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarLambda implements Function2<Composer, Integer, Unit> {
    private ContentHost host;

    public ToolbarLambda(ContentHost host) {
        this.host = host;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return ComposeBridge.renderToolbar(host, composer, changed);
    }
}
