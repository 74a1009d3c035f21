/*
 * Holds the arguments of one TimePickerDialogContent.render call and reruns it with the Composer
 * supplied on each invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// 재구성 시 시간 선택 Composable 함수를 다시 호출
public final class ComposeInvoker2 implements Function2 {

    private int first;

    private int second;

    private Function0 onDismiss;

    private Function2 content;

    private int changed;

    public ComposeInvoker2(int first, int second, Function0 onDismiss, Function2 content, int changed) {
        this.first = first;
        this.second = second;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int first = this.first;
        int second = this.second;
        Function0 onDismiss = this.onDismiss;
        Function2 content = this.content;
        int changed = this.changed;
        Composer composer = (Composer) o;
        // first, second, onDismiss and content pass through unchanged, and only the flags are
        // altered: changed 4 is sent as updateChangedFlags(5). The second invoke argument is not
        // read.
        TimePickerDialogContent.render(first, second, onDismiss, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

}
