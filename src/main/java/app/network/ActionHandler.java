/*
 * Adapts SessionChecker's static member handler to a Kotlin one-argument function, so each
 * MemberWrapper passed to invoke goes straight to SessionChecker.handleMember.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler implements Function1<MemberWrapper, Unit> {
    private SessionChecker sessionChecker;

    public ActionHandler(SessionChecker sessionChecker) {
        this.sessionChecker = sessionChecker;
    }

    @Override
    public Unit invoke(MemberWrapper e) {
        return SessionChecker.handleMember(e);
    }
}
