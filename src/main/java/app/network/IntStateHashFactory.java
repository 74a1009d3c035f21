/*
 * Creates a mutable Compose int state seeded with the stored list's hashCode, so equal lists seed
 * equal values; a null list throws.
 */
package app.network;

import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.jvm.functions.Function0;
import kotlinx.collections.immutable.ImmutableList;

 public final class IntStateHashFactory implements Function0 {
    private ImmutableList items;
    public IntStateHashFactory(ImmutableList items) {
        this.items = items;
    }

    @Override
    public final Object invoke() {
        return SnapshotIntStateKt.mutableIntStateOf(items.hashCode());
    }
}
