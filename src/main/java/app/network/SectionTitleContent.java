/*
 * Compose function object that renders description for the stored title, using the Composer given
 * as its first argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionTitleContent implements Function2 {
    private String title;
    private int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Forces the lowest changed bit on before the flags are normalized by updateChangedFlags.
        DescriptionComposeKt.description(this.title, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public SectionTitleContent(String str, int i) {
        super();
        title = str;
        changedFlags = i;
    }
}
