/*
 * Captures a large set of bottom-sheet flags, sizes and callbacks. When Compose invokes it, it
 * boxes them into a single Object array with the Composer appended last, then delegates to
 * CapturedContent.render. Meaning crosses that call through array positions, not field names, so
 * capture order and array order must stay aligned. Each invocation draws four RenderKeys values
 * and passes them beside two fixed integer constants.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda: packs every captured value plus the composer
 * into one argument array and hands it to CapturedContent.render.
 */
public final class CapturedContentLambda implements Function2 {
    /**
     * Boxed with Boolean.valueOf into slot 0 of the render array.
     */
    private boolean enabled;
    private ProfileSettings settings;
    private String title;
    private String subtitle;
    private String tag;
    private String label;
    private Function1 onClose;
    private Function1 onOpen;
    private Function1 onDrag;
    private Function1 onSettle;
    private Function1 onExpand;
    private Function1 onCollapse;
    private Function1 onSwipe;
    private Function0 onDismiss;
    private boolean dismissible;
    private Function0 onShow;
    private boolean cancelable;
    private Function0 onHide;
    private Function0 onReset;
    private boolean animated;
    private Function0 onStart;
    private boolean skipCollapsed;
    private Function0 onEnd;
    private boolean hideable;
    private Function0 onChange;
    private boolean draggable;
    private Function0 onLayout;
    private Function0 onFinish;
    /**
     * width, height and radius are boxed with Integer.valueOf into slots 28, 29 and 30.
     */
    private int width;
    private int height;
    private int radius;

    /**
     * Thirty-one values are captured. The parameters mix callbacks and flags in the same order
     * that invoke writes them out, with width, height and radius as the final three.
     */
    public CapturedContentLambda(boolean _enabled, ProfileSettings _settings, String _title, String _subtitle, String _tag, String _label, Function1 _onClose, Function1 _onOpen, Function1 _onDrag, Function1 _onSettle, Function1 _onExpand, Function1 _onCollapse, Function1 _onSwipe, Function0 _onDismiss, boolean _dismissible, Function0 _onShow, boolean _cancelable, Function0 _onHide, Function0 _onReset, boolean _animated, Function0 _onStart, boolean _skipCollapsed, Function0 _onEnd, boolean _hideable, Function0 _onChange, boolean _draggable, Function0 _onLayout, Function0 _onFinish, int _width, int _height, int _radius) {
        this.enabled = _enabled;
        this.settings = _settings;
        this.title = _title;
        this.subtitle = _subtitle;
        this.tag = _tag;
        this.label = _label;
        this.onClose = _onClose;
        this.onOpen = _onOpen;
        this.onDrag = _onDrag;
        this.onSettle = _onSettle;
        this.onExpand = _onExpand;
        this.onCollapse = _onCollapse;
        this.onSwipe = _onSwipe;
        this.onDismiss = _onDismiss;
        this.dismissible = _dismissible;
        this.onShow = _onShow;
        this.cancelable = _cancelable;
        this.onHide = _onHide;
        this.onReset = _onReset;
        this.animated = _animated;
        this.onStart = _onStart;
        this.skipCollapsed = _skipCollapsed;
        this.onEnd = _onEnd;
        this.hideable = _hideable;
        this.onChange = _onChange;
        this.draggable = _draggable;
        this.onLayout = _onLayout;
        this.onFinish = _onFinish;
        this.width = _width;
        this.height = _height;
        this.radius = _radius;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer argument is used. It is cast here, so a non-Composer value throws
        // ClassCastException.
        Composer composer = (Composer) obj;
        // The array has thirty-two slots: the thirty-one fields in constructor order, then the
        // Composer at index 31. BottomSheetContentLambda11 also appends a changed-flags value
        // after its Composer; this array does not.
        Object[] args = new Object[]{Boolean.valueOf(this.enabled), this.settings, this.title, this.subtitle, this.tag, this.label, this.onClose, this.onOpen, this.onDrag, this.onSettle, this.onExpand, this.onCollapse, this.onSwipe, this.onDismiss, Boolean.valueOf(this.dismissible), this.onShow, Boolean.valueOf(this.cancelable), this.onHide, this.onReset, Boolean.valueOf(this.animated), this.onStart, Boolean.valueOf(this.skipCollapsed), this.onEnd, Boolean.valueOf(this.hideable), this.onChange, Boolean.valueOf(this.draggable), this.onLayout, this.onFinish, Integer.valueOf(this.width), Integer.valueOf(this.height), Integer.valueOf(this.radius), composer};
        int key1 = RenderKeys.next();
        int key2 = RenderKeys.next();
        // key1 and key2 are drawn first. The third RenderKeys draw is then evaluated as the third
        // argument and the fourth as the last.
        return (Unit) CapturedContent.render(207649616, -207649613, RenderKeys.next(), key1, key2, args, RenderKeys.next());
    }
}
