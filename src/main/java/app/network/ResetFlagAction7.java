/*
 * Hides an element by writing false into a shared MutableState. Unlike the reset actions here, it
 * leaves the selection state untouched, so the stored item survives.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 隐藏Action
 * 将可见性状态设为false
 */
public final class ResetFlagAction7 implements Function0 {
    // 状态：可见性（MutableState）
    private MutableState isVisible;

    /**
     * 构造函数
     */
    public ResetFlagAction7(MutableState isVisible) {
        this.isVisible = isVisible;
    }

    /**
     * 执行隐藏
     * <p>
     * 将isVisible设置为false
     */
    @Override
    public final Object invoke() {
        // 获取MutableState并设置为false
        MutableState isVisible = this.isVisible;
        // The same state instance is written on every invoke, so callers sharing it all observe
        // the hidden flag.
        isVisible.setValue(false);

        return Unit.INSTANCE;
    }
}
