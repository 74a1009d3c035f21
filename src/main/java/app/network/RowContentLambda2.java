package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RowContentLambda2 implements Function3 {
    private Function0 onStart;
    private MediaSessionInfo info;
    private Function1 content;

    public RowContentLambda2(Function0 onStart, MediaSessionInfo info, Function1 content) {
        this.onStart = onStart;
        this.info = info;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return Companion.rowContent(this.onStart, this.info, this.content, (LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
