/*
 * Keeps a ComposableOwner and an index, and renders them through ComposableOwner.ComposeOwned with
 * whichever composer invoke receives.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableIntRenderer implements Function2<Composer, Integer, Object> {
    private ComposableOwner owner;
    private int index;

    public ComposableIntRenderer(ComposableOwner owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Composer composer, Integer changed) {
        return ComposableOwner.ComposeOwned(this.owner, this.index, composer);
    }
}
