package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ItemScopeLambda implements Function3 {
    private Function1 content;
    private MediaSessionInfo info;

    public ItemScopeLambda(Function1 content, MediaSessionInfo info) {
        this.content = content;
        this.info = info;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return Companion.itemScopeContent(this.content, this.info, (LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
