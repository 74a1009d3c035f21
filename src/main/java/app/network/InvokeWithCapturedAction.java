/*
 * Turns a one-argument callback and a captured ListViewType item into a no-argument action, so the
 * call waits until invoke runs.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 回调调用闭包类
 * 捕获action和item参数，延迟执行回调调用
 */
public final class InvokeWithCapturedAction implements Function0 {
    private Function1 action;
    private ListViewType item;

    /**
     * 构造函数，捕获回调和选中项参数
     */
    public InvokeWithCapturedAction(Function1 action, ListViewType item) {
        // Nothing is checked here. invoke passes the item exactly as captured, null included.
        this.action = action;
        this.item = item;
    }

    /**
     * 执行延迟的回调调用
     */
    @Override
    public final Object invoke() {
        // 使用捕获的参数调用回调
        this.action.invoke(this.item);
        return Unit.INSTANCE;
    }
}
