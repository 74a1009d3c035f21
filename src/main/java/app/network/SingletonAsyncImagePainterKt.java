/*
 * A composable entry point that fills in fixed defaults: the default transform, ContentScale Fit
 * and the default filter quality. It fetches the ImageLoader for the current Android context and
 * forwards everything to ImagePainterFactory.rememberAsyncImagePainter. The caller's change flags
 * are repacked to fit the callee's parameter slots.
 */
package app.network;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

public final class SingletonAsyncImagePainterKt {
    public static final AsyncImageState rememberAsyncImagePainter(Object model, Composer composer, int $changed) {
        AsyncImageState.Companion companion = AsyncImageState.Companion;
        Function1<AsyncImageState.State, AsyncImageState.State> transform = AsyncImageState.Companion.getDefaultTransform();
        ContentScale contentScale = ContentScale.Companion_2.getFit();
        int filterQuality = DrawScope.Companion_2.getDefaultFilterQuality_f_v9h1I();
        // Start and end tracing are each guarded by isTraceInProgress, so an event opened here is
        // always closed before returning.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1093003120, $changed, -1, "coil3.compose.rememberAsyncImagePainter (SingletonAsyncImagePainter.kt:82)");
        }
        // The context comes from LocalContext through composer.consume, so the loader follows
        // whichever Context the composition provides.
        ImageLoader imageLoader = ImageLoaderProvider.get((Context) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext()));
        // Shifting by three moves each caller flag group one slot later. Bits 1–3 stay as they
        // are, bits 4–15 move to 7–18, and bits 4–6 and bit 0 end up clear. For example, $changed
        // 0x16 gives shifted 0xB0, and the masks combine 0x6 with 0x80 into 0x86.
        int shiftedChanged = $changed << 3;
        AsyncImageState state = ImagePainterFactory
                .rememberAsyncImagePainter(model, imageLoader, transform, null, contentScale, filterQuality, composer,
                        $changed & 0xe | shiftedChanged & 0x380 | shiftedChanged & 0x1c00 | 0xe000 & shiftedChanged | shiftedChanged & 0x70000, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return state;
    }
}
