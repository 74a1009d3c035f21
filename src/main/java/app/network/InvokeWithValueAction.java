/*
 * Defers a call of a one-argument callback with a fixed ListViewType item, exposing it as a
 * Function0 that can be invoked any number of times.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 回调调用闭包类
 * 捕获回调和选中项，延迟执行回调
 */
public final class InvokeWithValueAction implements Function0 {
    /**
     * 执行回调
     */
    @Override
    public final Object invoke() {
        // 调用回调并传入选中项
        this.action.invoke(this.item);
        // The callback's own result is dropped, and Unit is returned instead.
        return Unit.INSTANCE;
    }

    // 状态字段
    private Function1 action;
    private ListViewType item;

    /**
     * 构造函数
     * 捕获回调和选中项
     */
    public InvokeWithValueAction(Function1 action, ListViewType item) {
        this.action = action;
        this.item = item;
    }
}
