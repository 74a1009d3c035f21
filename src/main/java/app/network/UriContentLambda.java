/*
 * Function2 that redraws one GalleryItem from a captured Uri, enabled flag, index, click callback,
 * changed mask and flags. The Integer argument is ignored, and it returns Unit.
 */
package app.network;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UriContentLambda implements Function2 {
    private Uri uri;
    private boolean enabled;
    private int index;
    private Function0 onClick;
    private int changed;
    private int flags;
    public UriContentLambda(Uri uri, boolean enabled, int index, Function0 onClick, int changed, int flags) {
        this.uri = uri;
        this.enabled = enabled;
        this.index = index;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }
    public final Object invoke(Object object0, Object object1) {
        Uri uri0 = this.uri;
        boolean z = this.enabled;
        int i = this.index;
        Function0 function00 = this.onClick;
        int i1 = this.changed;
        int i2 = this.flags;
        Composer composer0 = (Composer)object0;
        // The Integer is cast but unused.
        Integer integer = (Integer)object1;
        // The low bit of the stored mask is set before updateChangedFlags, so 2 becomes 3. Flags
        // follow the Composer unchanged.
        GalleryItemComposeKt.GalleryItem(uri0, z, i, function00, composer0, RecomposeScopeImplKt.updateChangedFlags(i1 | 1), i2);
        return Unit.INSTANCE;
    }
}
