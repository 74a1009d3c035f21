/*
 * Pairs an InterceptAction with an optional bzA failure; a shared PROCEED instance with no failure
 * covers the plain case.
 */
package app.network;

import app.network.bwm;
import app.network.bzA;

public final class InterceptResult {
    final InterceptAction action;
    final bzA failure;
    static final InterceptResult PROCEED = new InterceptResult(InterceptAction.PROCEED, null);

    static {
        // The instance is not kept
        new InterceptResult(InterceptAction.DELAY_START, null);
    }

    InterceptResult(InterceptAction interceptAction, bzA failure) {
        // The action passes through bwm.read before it is stored, while failure is kept as given
        // and may be null.
        this.action = bwm.read(interceptAction);
        this.failure = failure;
    }
}
