/*
 * Holds every argument of one ReturnListScreen.Content call so that the Compose runtime can replay
 * it later as a Function2 taking a Composer and an Integer. The constructor stores thirteen UI
 * values and callbacks, two changed-flag words and a defaults mask. invoke copies them out and
 * forwards them in the same order, after adding the Composer it receives. The only value it alters
 * is the first changed word, which gets its low bit set before both words pass through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 退货列表Composable的重组入口
 * 保存所有参数并调用ReturnListScreen.Content
 */
public final class ExchangeContentComposable implements Function2 {
    // 13个UI参数
    private ReturnListParams params;
    private ReadState readState;
    private UsageSummary usageSummary;
    private boolean enabled;
    private Function1 onItemLongClick;
    private Function1 onItemClick;
    private Function1 onItemSelect;
    private Function1 onItemDismiss;
    /**
     * listState is kept by reference, so Content and any other holder of the same LazyListState
     * share one scroll position.
     */
    private LazyListState listState;
    private Function0 onScrollToTop;
    private Function1 onDetailClick;
    private Function0 onClear;
    private Function1 onConfirm;

    // 两个改变标志
    private int changed;
    /**
     * Compose packs several bits per parameter into each changed word, so thirteen parameters need
     * two ints.
     */
    private int changed2;

    // 默认值掩码
    private int defaults;

    /**
     * 调用ReturnListScreen.Content渲染
     */
    @Override
    public final Object invoke(Object obj, Object obj1) {
        // 获取所有参数
        ReturnListParams params = this.params;
        ReadState readState = this.readState;
        UsageSummary usageSummary = this.usageSummary;
        boolean enabled = this.enabled;
        Function1 onItemLongClick = this.onItemLongClick;
        Function1 onItemClick = this.onItemClick;
        Function1 onItemSelect = this.onItemSelect;
        Function1 onItemDismiss = this.onItemDismiss;
        LazyListState listState = this.listState;
        Function0 onScrollToTop = this.onScrollToTop;
        Function1 onDetailClick = this.onDetailClick;
        Function0 onClear = this.onClear;
        Function1 onConfirm = this.onConfirm;
        int changed = this.changed;
        int changed2 = this.changed2;
        // defaults goes through unchanged, not through updateChangedFlags, because it marks which
        // parameters take their default values, not what has changed.
        int defaults = this.defaults;

        // 获取Composer和changed参数
        Composer composer = (Composer) obj;
        // Compose restart lambdas OR 1 into the first changed word, which marks the call as
        // forced. For example, a stored changed of 0b0110 reaches updateChangedFlags as 0b0111,
        // while changed2 is passed without the bit.
        Integer integer = (Integer) obj1;

        // 调用实际的Content方法
        ReturnListScreen.Content(
                params,      // 1. 面板参数
                readState,     // 2. 已读状态
                usageSummary,           // 3. 使用摘要
                enabled,          // 4. 是否启用
                onItemLongClick,   // 5. 长按
                onItemClick,       // 6. 点击
                onItemSelect,      // 7. 选择
                onItemDismiss,     // 8. 忽略
                listState,          // 9. 列表状态
                onScrollToTop,     // 10. 回顶部
                onDetailClick,     // 11. 详情
                onClear,           // 12. 清空选择
                onConfirm,         // 13. 确认
                composer,        // 14. Composer
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), // 15. ChangedFlags1
                RecomposeScopeImplKt.updateChangedFlags(changed2), // 16. ChangedFlags2
                defaults          // 17. DefaultsFlags
        );

        // Function2 must return an Object. The composable's real output is the UI emitted through
        // the Composer.
        return Unit.INSTANCE;
    }

    /**
     * 构造函数
     * 参数全部通过构造函数传入
     */
    public ExchangeContentComposable(ReturnListParams params, ReadState readState,
                                     UsageSummary usageSummary, boolean enabled, Function1 onItemLongClick,
                                     Function1 onItemClick, Function1 onItemSelect,
                                     Function1 onItemDismiss, LazyListState listState,
                                     Function0 onScrollToTop, Function1 onDetailClick,
                                     Function0 onClear, Function1 onConfirm,
                                     int changed, int changed2, int defaults) {
        // 保存所有参数
        this.params = params;
        // Fields are assigned in parameter order with no checks, so nulls are stored as given.
        // Because they are never reassigned, each replay on this instance uses identical
        // arguments.
        this.readState = readState;
        this.usageSummary = usageSummary;
        this.enabled = enabled;
        this.onItemLongClick = onItemLongClick;
        this.onItemClick = onItemClick;
        this.onItemSelect = onItemSelect;
        this.onItemDismiss = onItemDismiss;
        this.listState = listState;
        this.onScrollToTop = onScrollToTop;
        this.onDetailClick = onDetailClick;
        this.onClear = onClear;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaults = defaults;
    }
}
