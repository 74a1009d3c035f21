/*
 * Placeholder callback that performs nothing and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaceholderAction implements Function0<Unit> {

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
