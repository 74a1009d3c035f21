/*
 * Does nothing when invoked; UnsubscribeNoSurveyAlert remembers one as its default onConfirm.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpSurveyAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
