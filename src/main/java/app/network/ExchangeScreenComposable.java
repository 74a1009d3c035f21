/*
 * Captures the full argument list of CsReturnExchangeScreen.ExchangeScreen and replays it when the
 * Compose runtime invokes this object with a Composer and an Integer. It mirrors the
 * ReturnListScreen.Content holder in this package, except that the first argument is an
 * ExchangeListState, not ReturnListParams. Construction fixes all sixteen values. invoke reads
 * them back and forwards the thirteen UI values and callbacks in order, then the Composer, the two
 * changed words after updateChangedFlags, and the defaults mask. No field is reassigned after
 * construction, so each invoke on one instance renders with the same arguments and callbacks.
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
 * CS退货交换屏幕执行入口
 * 接收所有UI参数并调用实际的ExchangeScreen
 * <p>
 * 这是闭包类的实现，Compose的执行入口
 */
public final class ExchangeScreenComposable implements Function2 {
    // 列表状态
    private ExchangeListState exchangeListState;
    // 已读状态
    private ReadState readState;
    // 使用摘要
    private UsageSummary usageSummary;
    // 是否启用
    private boolean enabled;
    // 长按物品回调
    private Function1 onItemLongClick;
    // 点击物品回调
    private Function1 onItemClick;
    // 选择物品回调
    private Function1 onItemSelect;
    // 忽略物品回调
    private Function1 onItemDismiss;
    // 滚动列表状态
    private LazyListState listState;
    // 滚动到顶部回调
    private Function0 onScrollToTop;
    // 详情回调
    private Function1 onDetailClick;
    // 清除回调
    private Function0 onClear;
    // 确认回调
    private Function1 onConfirm;
    // 变更标志（用于优化重组）
    private int changed;
    // 变更标志2
    private int changed2;
    // Kotlin默认参数标志
    private int defaults;

    /**
     * 渲染方法
     * 调用CsReturnExchangeScreen.ExchangeScreen渲染CS退货交换屏幕
     */
    @Override
    public final Object invoke(Object obj, Object obj1) {
        // 参数1: ExchangeListState
        ExchangeListState exchangeListState = this.exchangeListState;
        // 参数2
        ReadState readState = this.readState;
        // 参数3
        UsageSummary usageSummary = this.usageSummary;
        // 参数4: boolean读取
        boolean enabled = this.enabled;
        // 参数5
        Function1 onItemLongClick = this.onItemLongClick;
        // 参数6
        Function1 onItemClick = this.onItemClick;
        // 参数7
        Function1 onItemSelect = this.onItemSelect;
        // 参数8
        Function1 onItemDismiss = this.onItemDismiss;
        // 参数9: LazyListState
        LazyListState listState = this.listState;
        // 参数10
        Function0 onScrollToTop = this.onScrollToTop;
        // 参数11
        Function1 onDetailClick = this.onDetailClick;
        // 参数12
        Function0 onClear = this.onClear;
        // 参数13
        Function1 onConfirm = this.onConfirm;
        // 变化标志
        int changed = this.changed;
        // 变化标志2
        int changed2 = this.changed2;
        // Kotlin默认值标记
        int defaults = this.defaults;

        // $composer参数1: Composer
        Composer composer = (Composer) obj;
        // $composer参数2: $changed（Integer类型）
        Integer integer = (Integer) obj1;

        // 调用实际的Compose函数
        CsReturnExchangeScreen.ExchangeScreen(
                exchangeListState,      // 列表状态
                readState,                // 已读状态
                usageSummary,                      // 使用摘要
                enabled,                     // 是否启用
                onItemLongClick,              // 长按回调
                onItemClick,                  // 点击
                onItemSelect,                 // 选择
                onItemDismiss,                // 忽略
                listState,                     // 滚动状态
                onScrollToTop,                // 滚动到顶部
                onDetailClick,                // 详情点击
                onClear,                      // 清除选择
                onConfirm,                    // 确认
                composer,                     // Composer实例
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),   // 重组标志
                RecomposeScopeImplKt.updateChangedFlags(changed2), // 重组标志2
                defaults                      // 默认值标记
        );

        // Returning Unit.INSTANCE meets the Object return type of Function2. The rendering itself
        // happens through the Composer during the call above.
        return Unit.INSTANCE;
    }

    /**
     * 构造函数
     * 初始化所有字段
     */
    public ExchangeScreenComposable(ExchangeListState exchangeListState, ReadState readState,
                                    UsageSummary usageSummary, boolean enabled, Function1 onItemLongClick,
                                    Function1 onItemClick, Function1 onItemSelect,
                                    Function1 onItemDismiss, LazyListState listState,
                                    Function0 onScrollToTop, Function1 onDetailClick,
                                    Function0 onClear, Function1 onConfirm,
                                    int changed, int changed2, int defaults) {
        // The constructor's order must match the call site exactly, because neighbouring
        // parameters share types. onItemLongClick, onItemClick, onItemSelect, onItemDismiss and
        // onDetailClick are all raw Function1, and onScrollToTop and onClear are both Function0,
        // so swapping two of them still compiles but wires the wrong handler.
        this.exchangeListState = exchangeListState;
        this.readState = readState;
        this.usageSummary = usageSummary;
        // enabled is copied as a primitive, so a later change to the caller's flag is seen only by
        // a newly built instance.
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
        // changed carries the change bits for the leading parameters and changed2 carries those
        // for the rest. invoke ORs 1 into changed only, so a stored changed of 4 is handed to
        // updateChangedFlags as 5, while a changed2 of 4 stays 4.
        this.changed = changed;
        this.changed2 = changed2;
        // defaults is forwarded without conversion, so the same default-argument bits reach
        // ExchangeScreen on every replay.
        this.defaults = defaults;
    }
}
