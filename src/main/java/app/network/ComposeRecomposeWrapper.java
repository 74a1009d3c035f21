/*
 * Holds the arguments of one RankTopInfoCompose.content call and replays them whenever Compose
 * invokes it with a Composer, returning Unit afterwards.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function2<Composer, Int, Unit> — calls composable with updateChangedFlags
 */
public final class ComposeRecomposeWrapper implements Function2 {
    private long id;
    private Function0 content;
    private int flags;
    private int changed;

    /**
     * The captured changed mask has its low bit forced on before updateChangedFlags processes it;
     * for example a stored 4 is sent in as 5.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Calls target Composable with captured params
        RankTopInfoCompose.content(
            id,
            content,
            (Composer) p1,
            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(
                changed | 1),
            flags);
        return Unit.INSTANCE;
    }

    /**
     * The constructor takes changed before flags, while the content call passes flags last, so the
     * two ints must not be swapped at call sites.
     */
    public ComposeRecomposeWrapper(long id, Function0 content, int changed, int flags) {
        this.id = id;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }
}
