/*
 * Captures two category nodes, a completion callback, two selection callbacks and a mode int, and
 * replays CategorySheet with them whenever it is invoked with a composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualContentLambda2 implements Function2 {
    private CategoryNode current;
    private CategoryNode root;
    private Function0 doneCallback;
    private Function1 onCurrentSelect;
    private Function1 onRootSelect;
    private int mode;

    public DualContentLambda2(CategoryNode current, CategoryNode root, Function0 doneCallback, Function1 onCurrentSelect, Function1 onRootSelect, int mode) {
        this.current = current;
        this.root = root;
        this.doneCallback = doneCallback;
        this.onCurrentSelect = onCurrentSelect;
        this.onRootSelect = onRootSelect;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is dropped entirely and mode is passed without any bit change; the
        // result is whatever CategorySheet returns rather than Unit.
        return CategorySheetKt.CategorySheet(
                this.current,
                this.root,
                this.doneCallback,
                this.onCurrentSelect,
                this.onRootSelect,
                this.mode,
                (Composer) composer
        );
    }
}
