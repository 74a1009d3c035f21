/*
 * Does nothing and returns Unit; FolderDeleteAlert remembers one as its default confirm action.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpActionW2 implements Function0 {
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
