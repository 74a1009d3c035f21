/*
 * Makes a zero-argument click callback from a menu handler. Each call passes MyPageMenu.MyComment
 * to it and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MyCommentClick implements Function0<Unit> {
    private Function1 onClick;

    @Override
    public final Unit invoke() {
        this.onClick.invoke(MyPageMenu.MyComment);
        return Unit.INSTANCE;
    }

    public MyCommentClick(Function1 onClick) {
        this.onClick = onClick;
    }
}
