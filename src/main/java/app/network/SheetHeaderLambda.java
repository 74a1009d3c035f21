/*
 * Captures twelve strings, a ProfileSettings, one boolean and fifteen callbacks. On invocation it
 * packs them, with the Composer and the unboxed int, into a 31-slot Object array and hands that
 * array to BottomSheetComposables2.dispatch instead of calling a sheet method directly. dispatch
 * also receives four ints drawn from ActivityIconComposable.nextValue and two constants, and its
 * result is cast to Unit. Fields reach dispatch only by array slot, so the slot order below is
 * what ties each captured value to its meaning.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetHeaderLambda implements Function2 {
    private String title;
    private String subtitle;
    private String caption;
    private String hint;
    private String tag;
    private String label;
    private String summary;
    private String note;
    private String helper;
    private String description;
    private String extra;
    private String footer;
    private ProfileSettings profile;
    private boolean expanded;
    /**
     * Arities follow this class alone. onRetry, onOpen, onReset and onSubmit take one argument,
     * while onValueChange, onLayout and onDismiss take none, unlike the same names in the sibling
     * classes.
     */
    private Function1 onSelect;
    private Function1 onChange;
    private Function0 onClick;
    private Function0 onCancel;
    private Function1 onRetry;
    private Function0 onAction;
    private Function0 onValueChange;
    private Function1 onItem;
    private Function1 onOpen;
    private Function0 onLayout;
    private Function1 onResult;
    private Function1 onReset;
    private Function0 onClose;
    private Function1 onSubmit;
    private Function0 onDismiss;

    public SheetHeaderLambda(String title, String subtitle, String caption, String hint,
                             String tag, String label, String summary, String note,
                             String helper, String description, String extra, String footer,
                             ProfileSettings profile, boolean expanded, Function1 onSelect,
                             Function1 onChange, Function0 onClick, Function0 onCancel,
                             Function1 onRetry, Function0 onAction, Function0 onValueChange,
                             Function1 onItem, Function1 onOpen, Function0 onLayout,
                             Function1 onResult, Function1 onReset, Function0 onClose,
                             Function1 onSubmit, Function0 onDismiss) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.hint = hint;
        this.tag = tag;
        this.label = label;
        this.summary = summary;
        this.note = note;
        this.helper = helper;
        this.description = description;
        this.extra = extra;
        this.footer = footer;
        this.profile = profile;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onClick = onClick;
        this.onCancel = onCancel;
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
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Size 31 is 12 strings + profile + expanded + 15 callbacks + composer + changed flags.
        // Adding a captured value needs a larger array and a new slot index.
        Object[] args = new Object[31];
        String title = this.title;
        String subtitle = this.subtitle;
        String caption = this.caption;
        String hint = this.hint;
        String tag = this.tag;
        String label = this.label;
        String summary = this.summary;
        String note = this.note;
        String helper = this.helper;
        String description = this.description;
        String extra = this.extra;
        String footer = this.footer;
        ProfileSettings profile = this.profile;
        boolean expanded = this.expanded;
        Function1 onSelect = this.onSelect;
        Function1 onChange = this.onChange;
        Function0 onClick = this.onClick;
        Function0 onCancel = this.onCancel;
        Function1 onRetry = this.onRetry;
        Function0 onAction = this.onAction;
        Function0 onValueChange = this.onValueChange;
        Function1 onItem = this.onItem;
        Function1 onOpen = this.onOpen;
        Function0 onLayout = this.onLayout;
        Function1 onResult = this.onResult;
        Function1 onReset = this.onReset;
        Function0 onClose = this.onClose;
        Function1 onSubmit = this.onSubmit;
        Function0 onDismiss = this.onDismiss;
        Composer composer = (Composer) p1;
        // A null p2 throws NullPointerException on unboxing, and a non-Integer throws
        // ClassCastException.
        int changedFlags = ((Integer) p2).intValue();
        // The boolean and the int are boxed explicitly because an Object array cannot hold
        // primitives. expanded goes in slot 13 and the flags in slot 30.
        Boolean expandedBoxed = expanded;
        Integer changedBoxed = changedFlags;
        // Slots 0 to 11 hold the strings in field order, 12 the profile, 14 to 28 the callbacks
        // and 29 the Composer. The mapping is positional only.
        args[0] = title;
        args[1] = subtitle;
        args[2] = caption;
        args[3] = hint;
        args[4] = tag;
        args[5] = label;
        args[6] = summary;
        args[7] = note;
        args[8] = helper;
        args[9] = description;
        args[10] = extra;
        args[11] = footer;
        args[12] = profile;
        args[13] = expandedBoxed;
        args[14] = onSelect;
        args[15] = onChange;
        args[16] = onClick;
        args[17] = onCancel;
        args[18] = onRetry;
        args[19] = onAction;
        args[20] = onValueChange;
        args[21] = onItem;
        args[22] = onOpen;
        args[23] = onLayout;
        args[24] = onResult;
        args[25] = onReset;
        args[26] = onClose;
        args[27] = onSubmit;
        args[28] = onDismiss;
        args[29] = composer;
        args[30] = changedBoxed;

        // The packed arguments are routed through the shared dispatcher.
        int firstValue = ActivityIconComposable.nextValue();
        // The four nextValue calls run in the order first, second, third, then the inline one.
        // dispatch takes them as second, inline, first, third, so reordering these statements
        // changes which result reaches which parameter.
        int secondValue = ActivityIconComposable.nextValue();
        int thirdValue = ActivityIconComposable.nextValue();
        // dispatch returns an Object that is cast to Unit, so any non-null return of another type
        // would throw ClassCastException here. The two integer constants are passed through as
        // given.
        return (Unit) BottomSheetComposables2.dispatch(secondValue, args, ActivityIconComposable.nextValue(),
                firstValue, thirdValue, -1265895514, 1265895517);
    }
}
