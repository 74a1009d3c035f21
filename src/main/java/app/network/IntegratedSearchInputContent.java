/*
 * Two-argument function that renders SomeIntegratedSearchInputActivity content: it passes the
 * captured activity, the Composer and the unboxed int to that class's static Content method and
 * returns the result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.SomeIntegratedSearchInputActivity;

public final class IntegratedSearchInputContent implements Function2 {
    private SomeIntegratedSearchInputActivity activity;

    public IntegratedSearchInputContent(SomeIntegratedSearchInputActivity someIntegratedSearchInputActivity) {
        this.activity = someIntegratedSearchInputActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer; otherwise the cast or the unboxing
        // throws.
        return SomeIntegratedSearchInputActivity.Content(this.activity, (Composer) obj, ((Integer) obj2).intValue());
    }
}
