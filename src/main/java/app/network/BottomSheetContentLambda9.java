/*
 * Captures fifty-nine values once and forwards them on every invoke, in declaration order, to
 * ComposeHost.renderBottomSheetContent. The Compose composer and the unboxed change mask are added
 * last. Nothing is computed or checked here; the class only carries state from the call site to
 * the renderer. The field order, the constructor parameter order and the invoke argument order
 * must all stay aligned.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

/**
 * Most fields share a type, so the compiler cannot catch a misordered argument. Position alone
 * decides which value reaches which renderer parameter.
 */
public final class BottomSheetContentLambda9 implements Function2 {
    /**
     * Forwarded first, ahead of the ProfileSettings value, and read nowhere else in this class.
     */
    private boolean enabled;
    private ProfileSettings profile;
    /**
     * These twenty-three String fields run from title to summary and are passed on positionally,
     * as they were given. Null or empty values are not replaced here, so any default has to come
     * from the caller or the renderer.
     */
    private String title;
    private String subtitle;
    private String label;
    private String hint;
    private String description;
    private String primaryText;
    private String secondaryText;
    private String confirmText;
    private String cancelText;
    private String errorText;
    private String successText;
    private String footer;
    private String header;
    private String note;
    private String tag;
    private String placeholder;
    private String emptyText;
    private String actionText;
    private String iconName;
    private String badge;
    private String caption;
    private String link;
    private String summary;
    /**
     * These four booleans sit between the strings and the sheet state in the argument list.
     * Swapping any two of them compiles cleanly but changes what the renderer receives.
     */
    private boolean showIcon;
    private boolean showTitle;
    private boolean showBody;
    private boolean showAction;
    /**
     * The same BottomSheetState and MutableState objects are handed over on every invoke. Changes
     * made to them elsewhere are therefore seen by later renders without building a new instance.
     */
    private BottomSheetState sheetState;
    private MutableState expanded;
    /**
     * These ten Function0 callbacks are kept as passed, with no null check. Whether a missing
     * callback is allowed depends on the renderer.
     */
    private Function0 onDismiss;
    private Function0 onConfirm;
    private Function0 onCancel;
    private Function0 onClose;
    private Function0 onBack;
    private Function0 onShow;
    private Function0 onHide;
    private Function0 onRetry;
    private Function0 onLoad;
    private Function0 onEmpty;
    /**
     * These ten Function1 callbacks come between the two Function0 groups. The renderer's
     * signature expects them in exactly this slot.
     */
    private Function1 onSelect;
    private Function1 onChange;
    private Function1 onInput;
    private Function1 onFocus;
    private Function1 onScroll;
    private Function1 onItemClick;
    private Function1 onDrag;
    private Function1 onDrop;
    private Function1 onHover;
    private Function1 onResult;
    /**
     * This second run of eight Function0 callbacks ends the captured values. Inserting a new field
     * before it shifts every later argument unless invoke is changed to match.
     */
    private Function0 onStart;
    private Function0 onEnd;
    private Function0 onSwipe;
    private Function0 onTap;
    private Function0 onPreview;
    private Function0 onPress;
    private Function0 onRelease;
    private Function0 onReset;

    /**
     * Each parameter is stored in the field of the same name and never reassigned, because the
     * fields are private and only this constructor writes them. When adding a value, update the
     * field, this constructor and the invoke argument list together.
     */
    public BottomSheetContentLambda9(boolean enabled, ProfileSettings profile, String title, String subtitle, String label, String hint, String description, String primaryText, String secondaryText, String confirmText, String cancelText, String errorText, String successText, String footer, String header, String note, String tag, String placeholder, String emptyText, String actionText, String iconName, String badge, String caption, String link, String summary, boolean showIcon, boolean showTitle, boolean showBody, boolean showAction, BottomSheetState sheetState, MutableState expanded, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function0 onClose, Function0 onBack, Function0 onShow, Function0 onHide, Function0 onRetry, Function0 onLoad, Function0 onEmpty, Function1 onSelect, Function1 onChange, Function1 onInput, Function1 onFocus, Function1 onScroll, Function1 onItemClick, Function1 onDrag, Function1 onDrop, Function1 onHover, Function1 onResult, Function0 onStart, Function0 onEnd, Function0 onSwipe, Function0 onTap, Function0 onPreview, Function0 onPress, Function0 onRelease, Function0 onReset) {
        this.enabled = enabled;
        this.profile = profile;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.hint = hint;
        this.description = description;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.errorText = errorText;
        this.successText = successText;
        this.footer = footer;
        this.header = header;
        this.note = note;
        this.tag = tag;
        this.placeholder = placeholder;
        this.emptyText = emptyText;
        this.actionText = actionText;
        this.iconName = iconName;
        this.badge = badge;
        this.caption = caption;
        this.link = link;
        this.summary = summary;
        this.showIcon = showIcon;
        this.showTitle = showTitle;
        this.showBody = showBody;
        this.showAction = showAction;
        this.sheetState = sheetState;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onClose = onClose;
        this.onBack = onBack;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onRetry = onRetry;
        this.onLoad = onLoad;
        this.onEmpty = onEmpty;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onInput = onInput;
        this.onFocus = onFocus;
        this.onScroll = onScroll;
        this.onItemClick = onItemClick;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.onHover = onHover;
        this.onResult = onResult;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onSwipe = onSwipe;
        this.onTap = onTap;
        this.onPreview = onPreview;
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.onReset = onReset;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer is cast to Composer and the second argument to Integer. A value of another
        // type throws ClassCastException, and a null mask throws NullPointerException when it is
        // unboxed.
        return ComposeHost.renderBottomSheetContent(this.enabled, this.profile, this.title, this.subtitle, this.label, this.hint, this.description, this.primaryText, this.secondaryText, this.confirmText, this.cancelText, this.errorText, this.successText, this.footer, this.header, this.note, this.tag, this.placeholder, this.emptyText, this.actionText, this.iconName, this.badge, this.caption, this.link, this.summary, this.showIcon, this.showTitle, this.showBody, this.showAction, this.sheetState, this.expanded, this.onDismiss, this.onConfirm, this.onCancel, this.onClose, this.onBack, this.onShow, this.onHide, this.onRetry, this.onLoad, this.onEmpty, this.onSelect, this.onChange, this.onInput, this.onFocus, this.onScroll, this.onItemClick, this.onDrag, this.onDrop, this.onHover, this.onResult, this.onStart, this.onEnd, this.onSwipe, this.onTap, this.onPreview, this.onPress, this.onRelease, this.onReset, (Composer) composer, ((Integer) changed).intValue());
    }
}
