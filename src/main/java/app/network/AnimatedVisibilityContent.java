/*
 * Adapts a three-argument Kotlin function call into BuildingContainerSingletons.Content by casting
 * the raw arguments to an AnimatedVisibilityScope, a Composer and an int.
 */
package app.network;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityContent implements Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope it = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        // A third argument that is not an Integer fails this cast, and a null one throws
        // NullPointerException on unboxing.
        int i = ((Integer) obj3).intValue();
        return BuildingContainerSingletons.Content(it, composer, i);
    }
}
