/*
 * Adapts a captured SomeMainActivity into a two-argument composable lambda. It casts the composer
 * and flags and forwards them to SomeMainActivity.renderContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.main.some.presentation.SomeMainActivity;

public final class MainActivityComposeLambda implements Function2 {
    // synthetic capture field
    private SomeMainActivity activity;

    public MainActivityComposeLambda(SomeMainActivity someMainActivity) {
        activity = someMainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null flags argument throws NullPointerException on unboxing.
        return SomeMainActivity.renderContent(activity, (Composer) obj, ((Integer) obj2).intValue());
    }
}
