/*
 * Two-argument function object that captures every argument of an AsyncImage call and replays that
 * call when it is invoked with a Composer. The changed and forceFlags masks are stored with the
 * image arguments and passed through RecomposeScopeImplKt.updateChangedFlags on each invocation,
 * so repeated calls draw the same model with the same modifier, callbacks, alignment, scaling,
 * alpha and filter.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageComposable implements Function2 {
    private ImageModel model;
    private String contentDescription;
    private Modifier modifier;
    private Function1 onLoading;
    private Function1 onError;
    private Alignment alignment;
    private ContentScale contentScale;
    private float alpha;
    private ColorFilter colorFilter;
    private int filterQuality;
    private boolean clipToBounds;
    /**
     * Bit mask describing which captured arguments changed; invoke sets its lowest bit before
     * passing it on.
     */
    private int changed;
    private int forceFlags;

    @Override
    public final Object invoke(Object o, Object o2) {
        // Only the changed mask gets bit 0 forced on, while forceFlags goes through
        // updateChangedFlags as stored.
        ImageComposablesKt.AsyncImage(this.model, this.contentDescription, this.modifier, this.onLoading, this.onError, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.filterQuality, this.clipToBounds, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.forceFlags));
        return Unit.INSTANCE;
    }

    public ImageComposable(ImageModel model, String contentDescription, Modifier modifier, Function1 onLoading, Function1 onError, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int filterQuality, boolean clipToBounds, int changed, int forceFlags) {
        this.model = model;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.onLoading = onLoading;
        this.onError = onError;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.clipToBounds = clipToBounds;
        this.changed = changed;
        this.forceFlags = forceFlags;
    }
}
