/*
 * Compose helpers around a PayInfoSheet animatable. rememberLottieAnimatable creates one
 * PayInfoSheetImpl per composition slot and returns that same instance on later recompositions.
 * animate starts the sheet's animation from a progress chosen by progressFor. It returns the
 * coroutine suspension marker while suspended, and Unit once done.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LottieAnimatableUtil {
    public static final PayInfoSheet rememberLottieAnimatable(Composer composer) {
        // Two nested replaceable groups, the outer around tracing and the inner around the
        // remembered value, which are closed in reverse order below.
        composer.startReplaceableGroup(2024497114);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2024497114, 0, -1, "com.airbnb.lottie.compose.rememberLottieAnimatable (LottieAnimatable.kt:28)");
        }
        composer.startReplaceableGroup(-610207850);
        Object rememberedValue = composer.rememberedValue();
        // A new instance is created only while the slot still holds the Empty sentinel, that is,
        // on first composition.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = createLottieAnimatable();
            composer.updateRememberedValue(rememberedValue);
        }
        PayInfoSheet payInfoSheet = (PayInfoSheet) rememberedValue;

        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return payInfoSheet;
    }

    private static PayInfoSheet createLottieAnimatable() {
        return new PayInfoSheetImpl();
    }

    public static final Object animate(PayInfoSheet payInfoSheet, Continuation<? super Unit> continuation) {
        // 9: 기본값을 쓰는 인자들의 비트 마스크
        Object animate = PayInfoSheet.PayInfoSheetOptions.animate(payInfoSheet, null, progressFor(payInfoSheet.getComposition(), payInfoSheet.getDimensions(), payInfoSheet.getSpeed()), 1, false, continuation, 9);
        // Passing the suspension marker back unchanged lets the calling coroutine suspend; any
        // other result means animate completed, so Unit is returned.
        if (animate == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return animate;
        }
        return Unit.INSTANCE;
    }

    /**
     * Picks the starting progress from the play direction. A negative speed starts at the end, and
     * zero or a positive speed starts at the start. A null composition gives 1 or 0, and null
     * dimensions fall back to 1.0 or 0.0. Example: speed -1 with an end of 0.8 gives 0.8, and
     * speed 2 with null dimensions gives 0.0.
     */
    static final float progressFor(AnimationComposition animationComposition, Dimensions dimensions, float f) {
        if (f < 0.0f && animationComposition == null) {
            return 1.0f;
        }
        if (animationComposition == null) {
            return 0.0f;
        }
        if (f < 0.0f) {
            if (dimensions != null) {
                return dimensions.getEnd();
            }
            return 1.0f;
        } else if (dimensions != null) {
            return dimensions.getStart();
        } else {
            return 0.0f;
        }
    }
}
