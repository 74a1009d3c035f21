package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemLambda12 implements Function3 {
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        LazyItemScope scope = (LazyItemScope) arg1;
        Composer composer = (Composer) arg2;
        int flags = (Integer) arg3;
        return DividerSection.divider(scope, composer, flags);
    }
}
