/*
 * Captures a DomeHomeTaxFragment and an index so a Compose caller can later run renderIndex with
 * them and a Composer. The second invoke argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class OwnerIndexComposable implements Function2 {
    private DomeHomeTaxFragment owner;
    private int index;

    public OwnerIndexComposable(DomeHomeTaxFragment owner, int counter) {
        this.owner = owner;
        this.index = counter;
    }
    @Override
    public final Object invoke(Object o1, Object o2) {
        return DomeHomeTaxFragment.renderIndex(owner, index, (Composer) o1);
    }

}
