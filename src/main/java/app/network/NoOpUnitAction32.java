/*
 * Does nothing and returns Unit; it is the default for FolderMakerAlertCompose's submit callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitAction32 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
