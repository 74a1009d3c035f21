/*
 * Wraps a coroutine launch as a no-argument action. Each invoke builds a fresh ScrollToTopLambda
 * over the captured LazyListState and passes it, with the captured scope, to LaunchSupport.launch.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * 启动协程Action
 * 在作用域中启动处理列表状态的协程
 */
public final class LaunchListScrollAction implements Function0 {
    // LazyList状态
    private LazyListState listState;

    // 协程作用域
    private CoroutineScope scope;

    /**
     * 构造函数
     */
    public LaunchListScrollAction(CoroutineScope scope, LazyListState listState) {
        // The scope and the list state are fixed for the life of this action, so every launch
        // targets the same list.
        this.scope = scope;
        this.listState = listState;
    }

    /**
     * 执行方法
     * 启动新协程
     * <p>
     * 实际是调用ScrollToTopLambda协程逻辑
     */
    @Override
    public final Object invoke() {
        // 在协程中执行
        LaunchSupport.launch(this.scope, null, null,
                (Function2) new ScrollToTopLambda(
                        this.listState,  // 列表状态
                        null               // continuation
                ),
                3                   // 默认参数掩码
        );

        // Before this return, the two nulls and the mask 3 (binary 11) are passed, one bit for
        // each null argument, in the default-argument style that the existing comment names.
        return Unit.INSTANCE;
    }
}
