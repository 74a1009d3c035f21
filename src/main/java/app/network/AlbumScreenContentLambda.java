/*
 * Restart block for the album screen. It holds every argument of one AlbumScreen call, and when
 * Compose recomposes that scope it calls AlbumScreen again with the same values and the composer
 * it is given. The change flags come from the stored value, not from the incoming Integer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AlbumScreenContentLambda implements Function2 {
    private GalleryPermissionState state;
    private boolean hasPermission;
    private Modifier modifier;
    private Function0 onBackClick;
    private Function0 onCloseClick;
    private Function0 onSearchClick;
    private Function0 onItemClick;
    private Function0 onRequestPermission;
    private Function1 onImageSelected;
    private Function2 onLimitExceeded;
    /**
     * These are the masks from the original call, and the same values are reused on every restart.
     */
    private int changed;
    private int defaults;

    /**
     * The values are stored as they are, so each restart sees exactly the callbacks and state from
     * the call that created this block.
     */
    public AlbumScreenContentLambda(GalleryPermissionState galleryPermissionState, boolean hasPermission, Modifier modifier, Function0 onBackClick, Function0 onCloseClick, Function0 onSearchClick, Function0 onItemClick, Function0 onRequestPermission, Function1 onImageSelected, Function2 onLimitExceeded, int changed, int defaults) {
        this.state = galleryPermissionState;
        this.hasPermission = hasPermission;
        this.modifier = modifier;
        this.onBackClick = onBackClick;
        this.onCloseClick = onCloseClick;
        this.onSearchClick = onSearchClick;
        this.onItemClick = onItemClick;
        this.onRequestPermission = onRequestPermission;
        this.onImageSelected = onImageSelected;
        this.onLimitExceeded = onLimitExceeded;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        GalleryPermissionState galleryPermissionState = this.state;
        boolean hasPermission = this.hasPermission;
        Modifier modifier = this.modifier;
        Function0 function0 = this.onBackClick;
        Function0 function02 = this.onCloseClick;
        Function0 function03 = this.onSearchClick;
        Function0 function04 = this.onItemClick;
        Function0 function05 = this.onRequestPermission;
        Function1 function1 = this.onImageSelected;
        Function2 function2 = this.onLimitExceeded;
        int $changed = this.changed;
        int defaults = this.defaults;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the stored flags before updateChangedFlags, so a stored 6 becomes 7.
        // The defaults mask is passed through unchanged, and the Integer argument above is unboxed
        // but never used.
        AlbumScreenKt.AlbumScreen(galleryPermissionState, hasPermission, modifier, function0, function02, function03, function04, function05, function1, function2, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
