/*
 * Two-argument Compose lambda bound to a StoreOrderCartFragment and an index. On invoke it casts
 * the first argument to Composer and returns StoreOrderCartFragment.renderContent for that
 * fragment, index and composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntLambda implements Function2 {
    private StoreOrderCartFragment owner;
    private int index;

    public ComposerIntLambda(StoreOrderCartFragment ref, int value) {
        this.owner = ref;
        this.index = value;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        StoreOrderCartFragment fragment = this.owner;
        int index = this.index;
        Composer c = (Composer) p0;
        Integer changed = (Integer) p1;
        return StoreOrderCartFragment.renderContent(fragment, index, c);
    }
}
