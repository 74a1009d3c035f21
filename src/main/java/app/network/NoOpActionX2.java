/*
 * Returns Unit without side effects; FolderDeleteAlert remembers one as its default dismiss
 * action.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpActionX2 implements Function0 {
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
