/*
 * Captures every argument of one ItemListContent.render call, so that Compose can rerun it. Each
 * invoke receives a fresh Composer and calls render again with the stored list, callbacks,
 * modifier and flags.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Compose State UI 렌더링 처리 호출자 역할
public final class ComposableParamsInvoker implements Function2 {

    private List items;

    private Function1 onItemClick;

    private Function1 onItemLongClick;

    private Function0 onDismiss;

    private Function0 onCancel;

    private Modifier modifier;

    // Compose 변경 플래그
    private int changed;

    // Compose 기본값 사용 플래그
    private int defaults;

    public ComposableParamsInvoker(List items, Function1 onItemClick, Function1 onItemLongClick, Function0 onDismiss, Function0 onCancel, Modifier modifier, int changed, int defaults) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        // Modifier 객체 설정 초기화
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Fields are only read, never reassigned, so every invocation renders with the same
        // captured arguments.
        List items = this.items;
        Function1 onItemClick = this.onItemClick;
        Function1 onItemLongClick = this.onItemLongClick;
        Function0 onDismiss = this.onDismiss;
        Function0 onCancel = this.onCancel;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) o;
        ItemListContent.render(items, onItemClick, onItemLongClick, onDismiss, onCancel, modifier,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        // The second invoke argument is ignored, and Unit is returned whatever render does, as a
        // Unit-returning Kotlin lambda requires.
        return Unit.INSTANCE;
    }

}
