/*
 * Captures every argument of OrderConfirmScreenKt.OrderConfirmScreen so the screen can be called
 * again with whatever Composer invoke receives; the second invoke argument is never read and the
 * stored flags are used instead. A separate static helper hands out a cached random int shared
 * across the process.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OrderConfirmFormContent implements Function2 {
    private final OrderOptions options;
    private final boolean enabled;
    private final Function0<Unit> onCancel;
    private final Function0<Unit> onConfirm;
    private final Function1 onSelect;
    private final Function3 content;
    private final Function2 header;
    private final Function2 footer;
    private final Function0<Unit> onToggle;
    private final Function0<Unit> onRetry;
    private final int changed;
    private final int changed1;

    public OrderConfirmFormContent(OrderOptions options, boolean enabled, Function0<Unit> onCancel, Function0<Unit> onConfirm, Function1 onSelect, Function3 content, Function2 header, Function2 footer, Function0<Unit> onToggle, Function0<Unit> onRetry, int changed, int changed1) {
        this.options = options;
        this.enabled = enabled;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.onToggle = onToggle;
        this.onRetry = onRetry;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Bit 0 is ORed into the stored changed value before updateChangedFlags, while changed1 is
        // passed exactly as captured.
        OrderConfirmScreenKt.OrderConfirmScreen(this.options, this.enabled, this.onCancel, this.onConfirm, this.onSelect, this.content, this.header, this.footer, this.onToggle, this.onRetry, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }

    /**
     * counter and cachedValue are static, so every caller of nextRandomValue shares one count and
     * one cached value.
     */
    public static int counter = 0;
    public static int cachedValue = 0;

    // Returns a random value that is refreshed once every 5793161 calls
    public static int nextRandomValue() {
        // Example: the first call sees counter 0 and draws a new value; counters 1 to 5793160
        // reuse it; counter 5793161 draws again.
        if (counter % 5793161 == 0) {
            cachedValue = new Random().nextInt();
        }
        counter++;
        return cachedValue;
    }
}
