/*
 * Composable callback that renders SChoiceMainFragment content via its static renderContent,
 * passing the captured fragment, the composer and the changed flags unboxed to int.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.schoice.presentation.main.SChoiceMainFragment;

public final class SChoiceMainContentLambda implements Function2 {
    private SChoiceMainFragment fragment;

    public SChoiceMainContentLambda(SChoiceMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be a non-null Integer.
        return SChoiceMainFragment.renderContent(this.fragment, (Composer) composer, ((Integer) changed).intValue());
    }
}
