/*
 * Composable entry point that fills in defaults for unset parameters, takes the image loader from
 * the current Android context and the image options from a composition local, and hands everything
 * to the core subcompose image routine. Its change flags are rearranged into the bit layout that
 * routine expects. The content lambda is either a shared singleton or a wrapper around the given
 * success and loading lambdas. Trace events are opened before the work and closed in the same
 * number at the end.
 */
package app.network;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class SubcomposeAsyncImageKt {

    public final static void SubcomposeAsyncImage(
            Object chrome,
            Modifier modifier,
            Function1<? super AsyncImageState.State, ? extends AsyncImageState.State> function,
            Function4<? super AsyncImageScope, ? super AsyncImageState.State.AsyncImageSuccessState, ? super Composer, ? super Integer, Unit> asyncImageScopeAsyncImageSuccessStateComposerIntegerStatefulOldFactoryStatefulOldUtilComp,
            Function4<? super AsyncImageScope, ? super AsyncImageState.State.AsyncImageLoadingState, ? super Composer, ? super Integer, Unit> asyncImageScopeAsyncImageLoadingStateComposerIntegerStatefulOldFactoryStatefulOldUtilComp,
            Alignment alignment,
            ContentScale contentScale,
            float f,
            int dragMinDistance,
            boolean z,
            Composer composer,
            int charImg,
            int changed1,
            int defaults) {
        // Each set bit of defaults marks a parameter that takes its default value.
        final Modifier classesChatModifierFactoryWidgetsColorFactorizaditems2onChild = (defaults & 4) != 0 ?
                (Modifier) Modifier.Companion :
                modifier;
        // Bit 8 swaps in the default transform from AsyncImageState.Companion; for example,
        // defaults = 8 | 1024 keeps the given modifier but uses the default transform and centered
        // alignment.
        Function1 returnCallback;
        if ((defaults & 8) != 0) {
            AsyncImageState.Companion companion = AsyncImageState.Companion;
            returnCallback = AsyncImageState.Companion.defaultTransform();
        } else {
            returnCallback = function;
        }
        // Bits 16 and 64 set the success and loading lambdas to null, which later decides which
        // content lambda is used.
        Function4 composableLambda;
        if ((defaults & 16) != 0) {
            composableLambda = null;
        } else {
            composableLambda = asyncImageScopeAsyncImageSuccessStateComposerIntegerStatefulOldFactoryStatefulOldUtilComp;
        }
        Function4 loadingLambda;
        if ((defaults & 64) != 0) {
            loadingLambda = null;
        } else {
            loadingLambda = asyncImageScopeAsyncImageLoadingStateComposerIntegerStatefulOldFactoryStatefulOldUtilComp;
        }
        final Alignment center = (defaults & 1024) != 0 ?
                Alignment.Companion.getCenter() :
                alignment;
        final ContentScale fit = (defaults & 2048) != 0 ?
                ContentScale.Companion.getFit() :
                contentScale;
        // Bit 4096 gives 1.0f, bit 16384 gives the default filter quality from DrawScope, and bit
        // 32768 gives true for the boolean.
        float f2 = (defaults & 4096) != 0 ?
                1.0f :
                f;
        int httpReanalyzeThresholdEvaluatorsInteractionBlockRuntime = (defaults & 16384) != 0 ?
                DrawScope.Companion.getDefaultFilterQuality_f_v9h1I() :
                dragMinDistance;
        boolean z2 = (defaults & 32768) != 0 ?
                true :
                z;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-982876954, charImg, changed1, "coil3.compose.SubcomposeAsyncImage (SingletonSubcomposeAsyncImage.kt:65)");
        }
        // The loader comes from the Context that LocalContext provides in this composition.
        ImageLoader imageLoader = ImageLoaderProvider.imageLoader((Context) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext()));
        // Shifting by 3 moves each three-bit group up by one slot, while the low bits 0x7e of
        // charImg are kept unshifted; for example, charImg bit 0x80 becomes 0x400, which falls
        // inside the 0x1c00 mask.
        int dispatch = charImg << 3;
        int shifted1 = changed1 << 3;
        int innerChanged = dispatch & 0x1c00 | charImg & 0x7e | dispatch & 0xe000 | dispatch & 0x70000 | dispatch & 0x380000
                | dispatch & 0x1c00000 | dispatch & 0xe000000 | dispatch & 0x70000000;
        // The top of charImg carries over here: bit 0x10000000 shifted right by 27 gives 0x2,
        // which the 0xe mask keeps, while changed1 moves up three bits as charImg did.
        int innerChanged1 = charImg >> 27 & 0xe | shifted1 & 0x70 | shifted1 & 0x380 | shifted1 & 0x1c00 | shifted1 & 0xe000
                | shifted1 & 0x70000 | shifted1 & 0x380000;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(831032125, innerChanged, innerChanged1, "coil3.compose.SubcomposeAsyncImage (SubcomposeAsyncImage.kt:82)");
        }
        int innerShifted = innerChanged >> 3;
        ImageOptions imageOptions = (ImageOptions) composer.consume((CompositionLocal) SettingsLocals.localImageOptions());
        // The model bundles the first argument, the options and the loader, so the core routine
        // receives them as one object.
        ImageRequestModel requestModel = new ImageRequestModel(chrome, imageOptions, imageLoader);
        Function1<AsyncImageState.State, Unit> onStateChanged = StateCallbacks.onStateOf(null, null, null);
        Function3 content;
        // When neither lambda is given, the shared singleton content is used; otherwise a
        // composable lambda wraps both, with null in the middle slot.
        if (composableLambda == null && loadingLambda == null) {
            ComposableSingletons instance = ComposableSingletons.INSTANCE;
            content = ComposableSingletons.getLambda();
        } else {
            content = (Function3) ComposableLambdaKt.composableLambdaInstance(
                    -1106738291,
                    true,
                    new AsyncImageContent(composableLambda, null, loadingLambda)
            );
        }
        // Flags for the core call are regrouped again: innerChanged shifted right by 3 and
        // innerChanged1 shifted left by 12 fill the first flag word, and innerChanged1 >> 18 & 0xe
        // forms the second.
        int innerShifted1 = innerChanged1 << 12;
        SubcomposeAsyncImageCore.subcomposeAsyncImage(
                requestModel,
                null,
                classesChatModifierFactoryWidgetsColorFactorizaditems2onChild,
                returnCallback,
                onStateChanged,
                center,
                fit,
                f2,
                null,
                httpReanalyzeThresholdEvaluatorsInteractionBlockRuntime,
                z2,
                content,
                composer,
                innerShifted & 0x1c00 | (innerChanged & 0x70 | innerShifted & 0x380) | innerShifted1 & 0x70000
                        | innerShifted1 & 0x380000 | innerShifted1 & 0x1c00000 | innerShifted1 & 0xe000000
                        | innerShifted1 & 0x70000000,
                innerChanged1 >> 18 & 0xe,
                0
        );
        // Each end pairs with one of the two starts above, closing the inner event first.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
