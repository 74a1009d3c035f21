/*
 * Restart lambda that calls DomeVideoPickScreenKt.UploadSection again with the items, title, image
 * loader holder and click callback captured at construction. It behaves the same as
 * UploadSectionComposable.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class UploadSectionWithStateComposable implements Function2 {

    private ImmutableList items;

    private String title;

    private ImageLoaderHolder imageLoader;

    private Function1 onClick;

    /**
     * The changed-parameter mask from the original call. UploadSection takes no separate flags
     * argument.
     */
    private int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImmutableList items = this.items;
        String title = this.title;
        ImageLoaderHolder imageLoader = this.imageLoader;
        Function1 onClick = this.onClick;
        int changed = this.changed;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Each call ORs 1 into the stored mask and passes the result through updateChangedFlags;
        // the Integer argument is not used.
        DomeVideoPickScreenKt.UploadSection(items, title, imageLoader, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public UploadSectionWithStateComposable(ImmutableList items, String title, ImageLoaderHolder imageLoader, Function1 onClick, int changed) {
        this.items = items;
        this.title = title;
        this.imageLoader = imageLoader;
        this.onClick = onClick;
        this.changed = changed;
    }
}
