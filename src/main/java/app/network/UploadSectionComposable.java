/*
 * Restart lambda that calls DomeVideoPickScreenKt.UploadSection again with the captured item list,
 * title, image loader holder, click callback and changed mask. The composer comes from the first
 * argument, and the Integer second argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class UploadSectionComposable implements Function2 {

    private ImmutableList items;

    private String title;

    private ImageLoaderHolder imageLoader;

    private Function1 onClick;

    /**
     * Only one mask is captured, because UploadSection takes no separate flags argument.
     */
    private int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImmutableList itemList3 = this.items;
        String str = this.title;
        ImageLoaderHolder coilImage = this.imageLoader;
        Function1 function1 = this.onClick;
        int i = this.changed;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The stored mask is ORed with 1 and passed through updateChangedFlags before the call.
        DomeVideoPickScreenKt.UploadSection(itemList3, str, coilImage, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public UploadSectionComposable(ImmutableList itemList3, String str, ImageLoaderHolder coilImage, Function1 function1, int i) {
        this.items = itemList3;
        this.title = str;
        this.imageLoader = coilImage;
        this.onClick = function1;
        this.changed = i;
    }
}
