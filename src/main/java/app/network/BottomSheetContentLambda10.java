/*
 * Holds a fixed snapshot of bottom sheet content arguments (text strings, display flags, the sheet
 * state, an expansion MutableState and many callbacks) and replays them into
 * ComposeHost.bottomSheetContent whenever Compose invokes it as a two-argument composable lambda.
 * Fields are assigned only in the constructor, so every invoke renders with the same references,
 * and only the Composer and the changed mask differ between calls. Build one instance with all
 * values, then hand it to any slot that expects a Function2 content lambda.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

/**
 * Implements the raw Function2 type, so argument types are not checked at compile time, and a
 * mismatch shows up as a ClassCastException inside invoke.
 */
public final class BottomSheetContentLambda10 implements Function2 {
    /**
     * Passed as the first argument to bottomSheetContent, which decides what it controls.
     */
    private boolean enabled;
    private SheetModel composeHolder;
    /**
     * The strings from title through sectionNote go out in declaration order, and
     * bottomSheetContent's parameters must follow the same order, because swapping two adjacent
     * String parameters compiles cleanly but shows the wrong text.
     */
    private String title;
    private String subtitle;
    private String label;
    private String description;
    private String buttonText;
    private String secondaryText;
    private String hint;
    private String tag;
    private String actionLabel;
    private String cancelLabel;
    private String confirmLabel;
    private String footerText;
    private String noticeText;
    private String linkText;
    private String imageUrl;
    private String iconUrl;
    private String badgeText;
    private String caption;
    private String dividerText;
    private String sectionTitle;
    private String sectionSubtitle;
    private String sectionFooter;
    private String sectionNote;
    /**
     * Display flags are forwarded as plain booleans, so a swap between two of them also compiles
     * and changes only what appears on screen.
     */
    private boolean showHeader;
    private boolean showFooter;
    private boolean showDivider;
    private boolean showBadge;
    /**
     * Held by reference, not copied, so the creator of this lambda and bottomSheetContent work on
     * the same instance.
     */
    private BottomSheetState sheetState;
    /**
     * A Compose MutableState shared by reference, so a composable that reads it recomposes when
     * another holder writes a new value.
     */
    private MutableState expandedState;
    /**
     * No-argument callbacks; a swap within this group compiles silently, while a swap with a
     * Function1 field fails to compile.
     */
    private Function0 onClose;
    private Function0 onConfirm;
    private Function0 onCancel;
    private Function0 onDismiss;
    private Function0 onExpand;
    private Function0 onCollapse;
    private Function0 onOpen;
    private Function0 onRetry;
    private Function0 onAction;
    private Function0 onSecondaryAction;
    /**
     * One-argument callbacks, forwarded in this order after the Function0 group that ends with
     * onSecondaryAction.
     */
    private Function1 onItemSelected;
    private Function1 onValueChange;
    private Function1 onBack;
    private Function1 onPageChange;
    private Function1 onSwipe;
    private Function1 onTouchStart;
    private Function1 onTouchEnd;
    private Function1 onDrag;
    private Function1 onProgress;
    private Function1 onResult;
    private Function0 onRefresh;
    private Function0 onNavigate;
    private Function0 onSubmit;
    private Function0 onLoad;
    private Function0 onReset;
    private Function0 onSave;
    private Function0 onDelete;
    private Function0 onFinish;

    /**
     * Stores each argument without checks, so a null reference is accepted here and only matters
     * if bottomSheetContent dereferences it.
     */
    public BottomSheetContentLambda10(boolean enabled, SheetModel composeHolder, String title, String subtitle, String label, String description, String buttonText, String secondaryText, String hint, String tag, String actionLabel, String cancelLabel, String confirmLabel, String footerText, String noticeText, String linkText, String imageUrl, String iconUrl, String badgeText, String caption, String dividerText, String sectionTitle, String sectionSubtitle, String sectionFooter, String sectionNote, boolean showHeader, boolean showFooter, boolean showDivider, boolean showBadge, BottomSheetState sheetState, MutableState expandedState, Function0 onClose, Function0 onConfirm, Function0 onCancel, Function0 onDismiss, Function0 onExpand, Function0 onCollapse, Function0 onOpen, Function0 onRetry, Function0 onAction, Function0 onSecondaryAction, Function1 onItemSelected, Function1 onValueChange, Function1 onBack, Function1 onPageChange, Function1 onSwipe, Function1 onTouchStart, Function1 onTouchEnd, Function1 onDrag, Function1 onProgress, Function1 onResult, Function0 onRefresh, Function0 onNavigate, Function0 onSubmit, Function0 onLoad, Function0 onReset, Function0 onSave, Function0 onDelete, Function0 onFinish) {
        this.enabled = enabled;
        this.composeHolder = composeHolder;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.description = description;
        this.buttonText = buttonText;
        this.secondaryText = secondaryText;
        this.hint = hint;
        this.tag = tag;
        this.actionLabel = actionLabel;
        this.cancelLabel = cancelLabel;
        this.confirmLabel = confirmLabel;
        this.footerText = footerText;
        this.noticeText = noticeText;
        this.linkText = linkText;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
        this.badgeText = badgeText;
        this.caption = caption;
        this.dividerText = dividerText;
        this.sectionTitle = sectionTitle;
        this.sectionSubtitle = sectionSubtitle;
        this.sectionFooter = sectionFooter;
        this.sectionNote = sectionNote;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.showDivider = showDivider;
        this.showBadge = showBadge;
        this.sheetState = sheetState;
        this.expandedState = expandedState;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onOpen = onOpen;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onItemSelected = onItemSelected;
        this.onValueChange = onValueChange;
        this.onBack = onBack;
        this.onPageChange = onPageChange;
        this.onSwipe = onSwipe;
        this.onTouchStart = onTouchStart;
        this.onTouchEnd = onTouchEnd;
        this.onDrag = onDrag;
        this.onProgress = onProgress;
        this.onResult = onResult;
        this.onRefresh = onRefresh;
        this.onNavigate = onNavigate;
        this.onSubmit = onSubmit;
        this.onLoad = onLoad;
        this.onReset = onReset;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onFinish = onFinish;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Unboxing throws a NullPointerException if the second argument is null, and the cast
        // throws a ClassCastException if it is not an Integer.
        int changed = ((Integer) changedObj).intValue();
        // Returns the result of bottomSheetContent unchanged, and this call's argument order has
        // to match both the field list and the callee's signature.
        return ComposeHost.bottomSheetContent(this.enabled, this.composeHolder, this.title, this.subtitle, this.label, this.description, this.buttonText, this.secondaryText, this.hint, this.tag, this.actionLabel, this.cancelLabel, this.confirmLabel, this.footerText, this.noticeText, this.linkText, this.imageUrl, this.iconUrl, this.badgeText, this.caption, this.dividerText, this.sectionTitle, this.sectionSubtitle, this.sectionFooter, this.sectionNote, this.showHeader, this.showFooter, this.showDivider, this.showBadge, this.sheetState, this.expandedState, this.onClose, this.onConfirm, this.onCancel, this.onDismiss, this.onExpand, this.onCollapse, this.onOpen, this.onRetry, this.onAction, this.onSecondaryAction, this.onItemSelected, this.onValueChange, this.onBack, this.onPageChange, this.onSwipe, this.onTouchStart, this.onTouchEnd, this.onDrag, this.onProgress, this.onResult, this.onRefresh, this.onNavigate, this.onSubmit, this.onLoad, this.onReset, this.onSave, this.onDelete, this.onFinish, composer, changed);
    }
}
