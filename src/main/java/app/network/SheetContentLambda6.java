/*
 * Captures twelve strings, a ProfileSettings, two booleans, fifteen callbacks and three ints, and
 * passes them into BottomSheetComposables2.sheetContent each time it is invoked as a two-argument
 * function with a Composer. The constructor is the only writer of the fields, so every invocation
 * passes the same captured values. invoke reads the fields into locals and forwards them in
 * constructor order, with the Composer added last. The Integer second argument is only
 * type-checked.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Raw Function2: callers supply the Composer first and an Integer second, and the result is
 * whatever sheetContent returns.
 */
public final class SheetContentLambda6 implements Function2 {
    private String title;
    private String subtitle;
    private String body;
    private String caption;
    private String hint;
    private String tag;
    private String label;
    private String summary;
    private String note;
    private String helper;
    private String description;
    private String extra;
    private ProfileSettings profile;
    private boolean expanded;
    private boolean visible;
    /**
     * Callback arities are fixed per position. onClose is Function0 here but Function1 in
     * SheetFooterLambda, and onDismiss is Function1 here but Function0 in SheetHeaderLambda, so
     * callbacks cannot be swapped between these classes by name.
     */
    private Function1 onDismiss;
    private Function1 onExpand;
    private Function0 onClick;
    private Function0 onAction;
    private Function1 onSelect;
    private Function0 onCancel;
    private Function0 onRetry;
    private Function1 onChange;
    private Function1 onValueChange;
    private Function0 onOpen;
    private Function1 onItem;
    private Function1 onLayout;
    private Function0 onClose;
    private Function1 onResult;
    private Function0 onReset;
    /**
     * flags, index and count are the last three values before the Composer. They come from
     * construction, not from the Integer passed to invoke.
     */
    private int flags;
    private int index;
    private int count;

    /**
     * Thirty-three parameters, matching the fields one to one. sheetContent receives them by
     * position, and many neighbours share a type (twelve Strings, runs of Function0 and
     * Function1), so reordering here without matching invoke would still compile but pass the
     * wrong values.
     */
    public SheetContentLambda6(String title, String subtitle, String body, String caption, String hint,
                               String tag, String label, String summary, String note, String helper,
                               String description, String extra, ProfileSettings profile,
                               boolean expanded, boolean visible, Function1 onDismiss, Function1 onExpand,
                               Function0 onClick, Function0 onAction, Function1 onSelect,
                               Function0 onCancel, Function0 onRetry, Function1 onChange,
                               Function1 onValueChange, Function0 onOpen, Function1 onItem,
                               Function1 onLayout, Function0 onClose, Function1 onResult,
                               Function0 onReset, int flags, int index, int count) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.caption = caption;
        this.hint = hint;
        this.tag = tag;
        this.label = label;
        this.summary = summary;
        this.note = note;
        this.helper = helper;
        this.description = description;
        this.extra = extra;
        this.profile = profile;
        this.expanded = expanded;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onExpand = onExpand;
        this.onClick = onClick;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onChange = onChange;
        this.onValueChange = onValueChange;
        this.onOpen = onOpen;
        this.onItem = onItem;
        this.onLayout = onLayout;
        this.onClose = onClose;
        this.onResult = onResult;
        this.onReset = onReset;
        this.flags = flags;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String title = this.title;
        String subtitle = this.subtitle;
        String body = this.body;
        String caption = this.caption;
        String hint = this.hint;
        String tag = this.tag;
        String label = this.label;
        String summary = this.summary;
        String note = this.note;
        String helper = this.helper;
        String description = this.description;
        String extra = this.extra;
        ProfileSettings profile = this.profile;
        boolean expanded = this.expanded;
        boolean visible = this.visible;
        Function1 onDismiss = this.onDismiss;
        Function1 onExpand = this.onExpand;
        Function0 onClick = this.onClick;
        Function0 onAction = this.onAction;
        Function1 onSelect = this.onSelect;
        Function0 onCancel = this.onCancel;
        Function0 onRetry = this.onRetry;
        Function1 onChange = this.onChange;
        Function1 onValueChange = this.onValueChange;
        Function0 onOpen = this.onOpen;
        Function1 onItem = this.onItem;
        Function1 onLayout = this.onLayout;
        Function0 onClose = this.onClose;
        Function1 onResult = this.onResult;
        Function0 onReset = this.onReset;
        int flags = this.flags;
        int index = this.index;
        int count = this.count;
        Composer composer = (Composer) p1;
        // p2 is cast but not unboxed, so null passes here while a non-Integer throws
        // ClassCastException.
        Integer changed = (Integer) p2;

        // Argument order is the twelve strings, profile, expanded, visible, the fifteen callbacks,
        // flags, index, count, then composer, which makes 34 values in all.
        return BottomSheetComposables2.sheetContent(title, subtitle, body, caption, hint, tag, label, summary, note,
                helper, description, extra, profile, expanded, visible, onDismiss, onExpand, onClick, onAction,
                onSelect, onCancel, onRetry, onChange, onValueChange, onOpen, onItem, onLayout, onClose, onResult,
                onReset, flags, index, count, composer);
    }
}
