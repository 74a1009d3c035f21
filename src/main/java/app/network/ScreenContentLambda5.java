/*
 * Captures the fourteen arguments of DomeRankMetricWholesaleScreenKt.ScreenContent so they can be
 * replayed as a Function2. Each invoke passes them on unchanged, in constructor order, followed by
 * the Composer given as its first argument. Nothing is recomputed between calls, so every invoke
 * sees the values held at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ScreenContentLambda5 implements Function2 {
    private ImmutableList itemList;
    private PopularItem popularItem;
    private String title;
    private int selectedIndex;
    private Function1 onTextChange;
    private boolean enabled;
    private Function0 onClick;
    private Function0 onDismiss;
    private Function1 onToggle;
    private Status2 status;
    /**
     * Declared before the two changed flags, but passed to ScreenContent after them as the last
     * int argument.
     */
    private int defaultFlags;
    private int changedFlags;
    private int changedFlags1;
    private Function0 onRefresh;

    /**
     * invoke passes the arguments on in exactly this order, not in the order the fields are
     * declared.
     */
    public ScreenContentLambda5(Status2 status, String title, PopularItem popularItem, boolean enabled, ImmutableList itemList, int selectedIndex, Function0 onClick, Function0 onDismiss, Function1 onTextChange, Function1 onToggle, Function0 onRefresh, int changedFlags, int changedFlags1, int defaultFlags) {
        this.status = status;
        this.title = title;
        this.popularItem = popularItem;
        this.enabled = enabled;
        this.itemList = itemList;
        this.selectedIndex = selectedIndex;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onTextChange = onTextChange;
        this.onToggle = onToggle;
        this.onRefresh = onRefresh;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The first argument must be a Composer, or the cast throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return DomeRankMetricWholesaleScreenKt.ScreenContent(this.status, this.title, this.popularItem, this.enabled, this.itemList, this.selectedIndex, this.onClick, this.onDismiss, this.onTextChange, this.onToggle, this.onRefresh, this.changedFlags, this.changedFlags1, this.defaultFlags, (Composer) obj);
    }
}
