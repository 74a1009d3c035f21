/*
 * Stateless two-argument function that ignores p1, casts p2 to CategoryNode and returns
 * CategorySheetKt.CategoryTitle for that node.
 */
package app.network;

import kotlin.jvm.functions.Function2;

public final class FavoriteColorSectionFactory implements Function2 {
    public FavoriteColorSectionFactory() {
    }
    @Override
    public final Object invoke(Object p1,Object p2) {
        return CategorySheetKt.CategoryTitle((CategoryNode)(p2));
    }
}
