/*
 * Binds a guide activity so that Compose can call its static screenContent with the Composer and
 * an integer change mask.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Content lambda for ChinaMembershipGuideActivity
 */
public final class ContentComposable4 implements Function2 {
    private ChinaMembershipGuideActivity activity;

    public ContentComposable4(ChinaMembershipGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A null or non-Integer second argument throws before screenContent runs.
        return ChinaMembershipGuideActivity.screenContent(activity, (Composer)p1, ((Integer)p2).intValue());
    }
}
