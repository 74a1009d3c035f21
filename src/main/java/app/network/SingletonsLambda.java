/*
 * Stateless callback wrapped by MyPageEditSingletons.topBarLambda; it delegates to TopBar, which
 * unboxes the Integer flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SingletonsLambda implements Function2<Composer, Integer, Unit> {

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return MyPageEditSingletons.TopBar(composer, changed);
    }
}
