package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub.SChoiceSubFragment;

/**
 * Composable content for the sub fragment; the second argument must be a boxed Integer, since it
 * is cast and unboxed.
 */
public final class SChoiceSubContentLambda implements Function2 {
    private SChoiceSubFragment fragment;

    public SChoiceSubContentLambda(SChoiceSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composable, Object value) {
        return SChoiceSubFragment.renderContent(this.fragment, (Composer) composable, ((Integer) value).intValue());
    }
}
