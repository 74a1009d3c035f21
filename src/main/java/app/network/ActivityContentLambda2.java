/*
 * Adapts a two-argument function call into a render of the stored activity. invoke ignores its
 * second argument and passes the activity, the stored code and the first argument, cast to
 * Composer, to SomeGlobalCertActivity.renderContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.certification.presentation.some.global.SomeGlobalCertActivity;

public final class ActivityContentLambda2 implements Function2 {
    private SomeGlobalCertActivity activity;
    private int renderCode;

    public ActivityContentLambda2(SomeGlobalCertActivity activity, int renderCode) {
        this.activity = activity;
        this.renderCode = renderCode;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return SomeGlobalCertActivity.renderContent(
                this.activity,
                this.renderCode,
                (Composer) p1
        );
    }
}
