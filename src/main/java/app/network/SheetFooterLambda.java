/*
 * Holds twelve strings, a ProfileSettings, one boolean and fifteen callbacks captured at
 * construction. Each two-argument invocation forwards them, with the Composer and the unboxed int,
 * to BottomSheetComposables2.sheetFooter. Unlike SheetContentLambda6, the integer passed to invoke
 * is forwarded as the final argument, and no constructor-supplied ints are sent. The constructor
 * is the only writer of the fields, so repeated invocations reuse the same captured values.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetFooterLambda implements Function2 {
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
    /**
     * Callback arities differ from the sibling classes. onClose is Function1 here but Function0 in
     * SheetContentLambda6, and onRetry is Function0 here but Function1 in SheetHeaderLambda.
     */
    private Function1 onDismiss;
    private Function1 onSelect;
    private Function0 onClick;
    private Function0 onCancel;
    private Function1 onChange;
    private Function0 onRetry;
    private Function0 onAction;
    private Function1 onValueChange;
    private Function1 onItem;
    private Function0 onOpen;
    private Function1 onLayout;
    private Function1 onResult;
    private Function0 onReset;
    private Function1 onClose;
    private Function0 onSubmit;

    /**
     * Twenty-nine parameters, in the same order as the fields and as the sheetFooter call.
     * Adjacent parameters share types, so a reordering compiles but delivers values to the wrong
     * positions.
     */
    public SheetFooterLambda(String title, String subtitle, String body, String caption, String hint,
                             String tag, String label, String summary, String note, String helper,
                             String description, String extra, ProfileSettings profile,
                             boolean expanded, Function1 onDismiss, Function1 onSelect,
                             Function0 onClick, Function0 onCancel, Function1 onChange,
                             Function0 onRetry, Function0 onAction, Function1 onValueChange,
                             Function1 onItem, Function0 onOpen, Function1 onLayout,
                             Function1 onResult, Function0 onReset, Function1 onClose,
                             Function0 onSubmit) {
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
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onCancel = onCancel;
        this.onChange = onChange;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.onItem = onItem;
        this.onOpen = onOpen;
        this.onLayout = onLayout;
        this.onResult = onResult;
        this.onReset = onReset;
        this.onClose = onClose;
        this.onSubmit = onSubmit;
    }

    /**
     * Returns whatever sheetFooter returns, unchanged.
     */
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
        Function1 onDismiss = this.onDismiss;
        Function1 onSelect = this.onSelect;
        Function0 onClick = this.onClick;
        Function0 onCancel = this.onCancel;
        Function1 onChange = this.onChange;
        Function0 onRetry = this.onRetry;
        Function0 onAction = this.onAction;
        Function1 onValueChange = this.onValueChange;
        Function1 onItem = this.onItem;
        Function0 onOpen = this.onOpen;
        Function1 onLayout = this.onLayout;
        Function1 onResult = this.onResult;
        Function0 onReset = this.onReset;
        Function1 onClose = this.onClose;
        Function0 onSubmit = this.onSubmit;
        Composer composer = (Composer) p1;
        // Unboxing requires a non-null Integer: null throws NullPointerException and another type
        // throws ClassCastException. The resulting int becomes the last argument to sheetFooter,
        // so an invocation with 0 passes 0 straight through.
        int changed = ((Integer) p2).intValue();

        // Thirty-one arguments: the twenty-nine captured values in constructor order, then
        // composer, then changed. Unlike the sheetContent call there is no visible flag.
        return BottomSheetComposables2.sheetFooter(title, subtitle, body, caption, hint, tag, label, summary, note,
                helper, description, extra, profile, expanded, onDismiss, onSelect, onClick, onCancel, onChange,
                onRetry, onAction, onValueChange, onItem, onOpen, onLayout, onResult, onReset, onClose, onSubmit,
                composer, changed);
    }
}
