/*
 * Builds the composable body for a photo section from a captured title, click callback and select
 * callback. When the composer decides to run, the body emits a BoxWithConstraints whose content is
 * a remembered PhotoSectionContent holding those three values. Otherwise it skips the group, with
 * optional trace markers around the emitted work.
 */
package app.network;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PhotoSectionCompose implements Function2 {
    private String title;
    private Function0 onClick;
    private Function1 onSelect;

    public PhotoSectionCompose(String str, Function0 function0, Function1 function1) {
        title = str;
        onClick = function0;
        onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        String str = title;
        Function0 function0 = onClick;
        Function1 function1 = onSelect;
        composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The group runs when the low two bits of the mask are not 2, or when the force bit is
        // set. For a mask of 2, both checks fail, so the composer may skip; for 3, (3 & 3) is 3,
        // so it runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-905852961, intValue, -1, "net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.component.PhotoSectionCompose.<anonymous> (PhotoSectionCompose.kt:37)");
            }
            // rememberComposableLambda keeps the content lambda under a fixed key across
            // recompositions, so a new PhotoSectionContent wrapper does not replace it on each
            // pass.
            BoxWithConstraintsKt.BoxWithConstraints(null, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-1153622987, true,  new PhotoSectionContent(
                str, function0, function1), composer, 54), composer, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is not executed, jumping to the group end keeps the composer's slot
            // position in step with the skipped content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
