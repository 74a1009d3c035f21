/*
 * Holds a filter config, an enabled flag, seven callbacks, a content function and two int flag
 * values, so that a later two-argument call can render the screen. When invoked, it casts the
 * first argument to Composer and passes it, after all stored values, to
 * SelectGoodsInquiryStockScreenKt.screenContent, and returns whatever that call returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheetContentLambda16 implements Function2 {

    private FilterConfig2 filterConfig;

    private boolean enabled;

    private Function0 onCancel;

    private Function0 onConfirm;

    private Function0 onOpen;

    private Function0 onReset;

    private Function0 onDone;

    private Function1 onChange;

    private Function0 onShow;

    private Function3 content;

    private int changedFlags;

    private int defaultFlags;

    public BottomSheetContentLambda16(FilterConfig2 filterConfig2, boolean z, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function1, Function0 function06, Function3 function3, int changedFlags, int defaultFlags) {
        this.filterConfig = filterConfig2;
        this.enabled = z;
        this.onCancel = function0;
        this.onConfirm = function02;
        this.onOpen = function03;
        this.onReset = function04;
        this.onDone = function05;
        this.onChange = function1;
        this.onShow = function06;
        this.content = function3;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is never read. The two flag ints passed on are the ones captured at
        // construction, so different flags need a new instance.
        return SelectGoodsInquiryStockScreenKt.screenContent(this.filterConfig, this.enabled, this.onCancel, this.onConfirm, this.onOpen, this.onReset, this.onDone, this.onChange, this.onShow, this.content, this.changedFlags, this.defaultFlags, (Composer) obj);
    }
}
