/*
 * Returns Unit and does nothing; FolderEditAlert remembers one as its default clear callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpActionZ2 implements Function0 {
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
