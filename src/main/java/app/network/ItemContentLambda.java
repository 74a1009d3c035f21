package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ItemContentLambda implements Function3 {
    private MediaSessionInfo info;
    private Function1 content;

    public ItemContentLambda(MediaSessionInfo info, Function1 content) {
        this.info = info;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return Companion.itemContent(this.info, this.content, (LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
