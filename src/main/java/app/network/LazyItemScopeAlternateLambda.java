/*
 * Three-argument Compose item callback that casts its inputs to LazyItemScope, Composer and
 * Integer and hands them to ComposableSingletonsRestockTabKt.alternateItemContent.
 */
package app.network;

public final class LazyItemScopeAlternateLambda implements kotlin.jvm.functions.Function3 {
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object o1, java.lang.Object o2, java.lang.Object o3) {
        androidx.compose.foundation.lazy.LazyItemScope LazyItemScopeAlternateLambda = (androidx.compose.foundation.lazy.LazyItemScope) o1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        // Unboxing means a null third argument throws NullPointerException.
        int intValue = ((java.lang.Integer) o3).intValue();
        return ComposableSingletonsRestockTabKt.alternateItemContent(LazyItemScopeAlternateLambda, composer, intValue);
    }
}
