/*
 * Starts list work in a coroutine on demand. Each invoke passes the captured scope to
 * LaunchSupport.launch, with a new ScrollToTopCoroutine bound to the captured LazyListState.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * 列表协程启动器
 * 在作用域中启动处理列表状态的协程
 */
public final class LaunchScrollAction implements Function0 {
    // 状态字段
    private CoroutineScope scope;
    private LazyListState listState;

    /**
     * 构造函数
     */
    public LaunchScrollAction(CoroutineScope scope, LazyListState listState) {
        this.scope = scope;
        this.listState = listState;
    }

    /**
     * 协程启动逻辑
     */
    @Override
    public final Object invoke() {
        // 启动协程
        CoroutineScope scope = this.scope;
        // Copies of the fields are taken first. Nothing is reassigned, so each invoke uses the
        // same scope and list.
        LazyListState listState = this.listState;

        // A new coroutine body is built on every call with a null continuation. The mask 3 sets
        // one bit for each of the two null arguments before it.
        LaunchSupport.launch(
                scope,
                null,
                null,
                (Function2) new ScrollToTopCoroutine(listState, null),
                3
        );

        return Unit.INSTANCE;
    }
}
