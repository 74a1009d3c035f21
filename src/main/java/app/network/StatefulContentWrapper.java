/*
 * Restart lambda that calls VideoEncodingPlaceholderComposeKt.VideoEncodingPlaceholder again with
 * its captured Function0, the new Composer, the stored changed flags with bit one set, and the
 * stored key.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatefulContentWrapper implements Function2 {
    private Function0 content;
    private int changed;
    private int key;
    public StatefulContentWrapper(Function0 content, int changed, int key) {
        this.content = content;
        this.changed = changed;
        this.key = key;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        Function0 content = this.content;
        int changed = this.changed;
        int key = this.key;
        Composer composer = (Composer) p1;
        // The Integer argument is cast but never read.
        Integer integer = (Integer) p2;
        // changed | 1 turns a stored 2 into updateChangedFlags(3); key goes through unchanged.
        VideoEncodingPlaceholderComposeKt.VideoEncodingPlaceholder(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), key);
        return Unit.INSTANCE;
    }
}
