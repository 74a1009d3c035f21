/*
 * On each apply, builds a ConnectionHolder around a new FlagStore3 for the stored context and
 * contextual value, then sets the one-shot flag. The holder is built first, so if the FlagStore3
 * constructor throws, the flag stays unset.
 */
package app.network;

import java.util.function.Function;

final class FlagSnapshotFunction implements Function {
    private final PhenotypeContext context;
    private final ContextualValue contextualValue;
    private final OneShotFlag oneShotFlag;

    @Override
    public final Object apply(Object o) {
        String str = (String) o;
        ContextualValue contextualValue = this.contextualValue;
        ConnectionHolder holder = new ConnectionHolder(new FlagStore3(context, contextualValue, "", null), (byte[]) null);
        oneShotFlag.set(true);
        return holder;
    }

    FlagSnapshotFunction(PhenotypeContext PhenotypeContext, ContextualValue contextualValue, String str, OneShotFlag oneShotFlag) {
        this.context = PhenotypeContext;
        this.contextualValue = contextualValue;
        this.oneShotFlag = oneShotFlag;
    }
}
