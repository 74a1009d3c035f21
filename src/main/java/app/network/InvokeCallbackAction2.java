/*
 * Binds one ListViewType item to a one-argument callback, giving a no-argument action that
 * delivers that item each time it is invoked.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 回调委托
 * 封装回调的调用
 */
public final class InvokeCallbackAction2 implements Function0 {
    // 状态字段
    private Function1 callback;
    private ListViewType item;

    /**
     * 构造函数
     * 初始化回调和选中项
     */
    public InvokeCallbackAction2(Function1 callback, ListViewType item) {
        // Both references are fixed here, and every later invoke reuses the same item.
        this.callback = callback;
        this.item = item;
    }

    /**
     * 执行回调
     */
    @Override
    public final Object invoke() {
        // 调用回调
        this.callback.invoke(this.item);
        return Unit.INSTANCE;
    }
}
