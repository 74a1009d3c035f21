package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ScopeContentLambda implements Function3 {
    private MediaSessionInfo info;

    public ScopeContentLambda(MediaSessionInfo info) {
        this.info = info;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return Companion.scopeContent(this.info, (LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
