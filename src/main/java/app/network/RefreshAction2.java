/*
 * A no-argument Kotlin callback that returns Unit without doing anything.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction2 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
