/*
 * Forwards a Composer and the unboxed int flags, together with the fragment captured at
 * construction, to SomeSpecialExhibitionWebFragment.ExhibitionContent and returns its result. A
 * second argument that is not an Integer throws ClassCastException.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.exhibition.presentation.SomeSpecialExhibitionWebFragment;

public final class ExhibitionWebContentLambda implements Function2 {
    private final SomeSpecialExhibitionWebFragment fragment;

    public ExhibitionWebContentLambda(SomeSpecialExhibitionWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return SomeSpecialExhibitionWebFragment.ExhibitionContent(fragment, (Composer) o, ((Integer) o2).intValue());
    }
}
