package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

// Compose 내부용 람다 클래스
public final class ListItemContentLambda implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ReservationComposables.listItemContent((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
