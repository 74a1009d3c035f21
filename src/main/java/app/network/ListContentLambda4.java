/*
 * Binds a child list, a selection callback and a mode int, and renders CategoryList from them when
 * invoked with a composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda4 implements Function2 {
    private ArrayList children;
    private Function1 selectionCallback;
    private int mode;

    public ListContentLambda4(ArrayList children, Function1 selectionCallback, int mode) {
        this.children = children;
        this.selectionCallback = selectionCallback;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Changed is ignored, mode passes without any bit change, and CategoryList's own result is
        // returned.
        return CategorySheetKt.CategoryList(
                this.children,
                this.selectionCallback,
                this.mode,
                (Composer) composer
        );
    }
}
