/*
 * Compose content callback that captures screen values and handlers at construction. When called
 * with a Composer and change flags, it forwards all of them to ComposableDispatcher.dispatch as
 * one Object array. invoke copies the 58 stored values into locals, boxes the four booleans and
 * the flags int, appends the Composer and flags, and passes the array on. Along with the array it
 * passes four keys from MessageFolderErrorCollector.dispatchKey and two fixed integers. Slot
 * positions in the array follow field order, so that order is the contract between this class and
 * whatever dispatch calls.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;
import net.dravonix.ssmarket.feature.some.zzim.list.presentation.MessageFolderErrorCollector;

public final class ZzimListContent implements Function2 {

    /**
     * Goes to args[0], ahead of every text value.
     */
    private ProfileSettings profileSettings;

    /**
     * The 23 String fields from name to badgeText fill args[1] through args[23] in declaration
     * order; inserting or reordering one shifts every later slot the receiver reads.
     */
    private String name;

    private String label;

    private String hint;

    private String caption;

    private String description;

    private String subtitle;

    private String actionText;

    private String footer;

    private String emptyText;

    private String buttonText;

    private String secondaryText;

    private String tag;

    private String iconUrl;

    private String linkText;

    private String errorText;

    private String rightText;

    private String leftText;

    private String titleA;

    private String titleB;

    private String note;

    private String priceText;

    private String countText;

    private String badgeText;

    /**
     * The four booleans from isSelected to isChecked are boxed into args[24] through args[27].
     */
    private boolean isSelected;

    private boolean isEnabled;

    private boolean isVisible;

    private boolean isChecked;

    /**
     * Placed in args[28], with state following in args[29].
     */
    private BottomSheetState sheetState;

    private MutableState state;

    /**
     * The ten Function0 fields from onDismiss to onShareClick fill args[30] through args[39].
     */
    private Function0 onDismiss;

    private Function0 onAddClick;

    private Function0 onSelect;

    private Function0 onBackClick;

    private Function0 onRefresh;

    private Function0 onClear;

    private Function0 onRetry;

    private Function0 onItemClick;

    private Function0 onLoginClick;

    private Function0 onShareClick;

    /**
     * The ten Function1 fields from onSortChange to onItemLongClick fill args[40] through
     * args[49]; they are forwarded as-is and never invoked here.
     */
    private Function1 onSortChange;

    private Function1 onQueryChange;

    private Function1 onFilterClick;

    private Function1 onMoreClick;

    private Function1 onProductClick;

    private Function1 onWishClick;

    private Function1 onCartClick;

    private Function1 onSelectAll;

    private Function1 onDeleteClick;

    private Function1 onItemLongClick;

    /**
     * The eight Function0 fields from onEmptyAction to onCloseClick fill args[50] through
     * args[57], the last captured slots before the Composer.
     */
    private Function0 onEmptyAction;

    private Function0 onReload;

    private Function0 onHeaderClick;

    private Function0 onFooterClick;

    private Function0 onSwipe;

    private Function0 onPageEnd;

    private Function0 onLinkClick;

    private Function0 onCloseClick;

    /**
     * Stores every argument unchanged and without null checks, so invoke forwards exactly what was
     * captured. The parameter order is the order args uses, and a caller that swaps two same-typed
     * arguments compiles but moves values into the wrong slots.
     */
    public ZzimListContent(ProfileSettings profileSettings, String name, String label, String hint, String caption, String description, String subtitle, String actionText, String footer, String emptyText, String buttonText, String secondaryText, String tag, String iconUrl, String linkText, String errorText, String rightText, String leftText, String titleA, String titleB, String note, String priceText, String countText, String badgeText, boolean isSelected, boolean isEnabled, boolean isVisible, boolean isChecked, BottomSheetState sheetState, MutableState state, Function0 onDismiss, Function0 onAddClick, Function0 onSelect, Function0 onBackClick, Function0 onRefresh, Function0 onClear, Function0 onRetry, Function0 onItemClick, Function0 onLoginClick, Function0 onShareClick, Function1 onSortChange, Function1 onQueryChange, Function1 onFilterClick, Function1 onMoreClick, Function1 onProductClick, Function1 onWishClick, Function1 onCartClick, Function1 onSelectAll, Function1 onDeleteClick, Function1 onItemLongClick, Function0 onEmptyAction, Function0 onReload, Function0 onHeaderClick, Function0 onFooterClick, Function0 onSwipe, Function0 onPageEnd, Function0 onLinkClick, Function0 onCloseClick) {
        this.profileSettings = profileSettings;
        this.name = name;
        this.label = label;
        this.hint = hint;
        this.caption = caption;
        this.description = description;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.footer = footer;
        this.emptyText = emptyText;
        this.buttonText = buttonText;
        this.secondaryText = secondaryText;
        this.tag = tag;
        this.iconUrl = iconUrl;
        this.linkText = linkText;
        this.errorText = errorText;
        this.rightText = rightText;
        this.leftText = leftText;
        this.titleA = titleA;
        this.titleB = titleB;
        this.note = note;
        this.priceText = priceText;
        this.countText = countText;
        this.badgeText = badgeText;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isChecked = isChecked;
        this.sheetState = sheetState;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onAddClick = onAddClick;
        this.onSelect = onSelect;
        this.onBackClick = onBackClick;
        this.onRefresh = onRefresh;
        this.onClear = onClear;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onLoginClick = onLoginClick;
        this.onShareClick = onShareClick;
        this.onSortChange = onSortChange;
        this.onQueryChange = onQueryChange;
        this.onFilterClick = onFilterClick;
        this.onMoreClick = onMoreClick;
        this.onProductClick = onProductClick;
        this.onWishClick = onWishClick;
        this.onCartClick = onCartClick;
        this.onSelectAll = onSelectAll;
        this.onDeleteClick = onDeleteClick;
        this.onItemLongClick = onItemLongClick;
        this.onEmptyAction = onEmptyAction;
        this.onReload = onReload;
        this.onHeaderClick = onHeaderClick;
        this.onFooterClick = onFooterClick;
        this.onSwipe = onSwipe;
        this.onPageEnd = onPageEnd;
        this.onLinkClick = onLinkClick;
        this.onCloseClick = onCloseClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        final ProfileSettings profileSettings = this.profileSettings;
        final String name = this.name;
        final String label = this.label;
        final String hint = this.hint;
        final String caption = this.caption;
        final String description = this.description;
        final String subtitle = this.subtitle;
        final String actionText = this.actionText;
        final String footer = this.footer;
        final String emptyText = this.emptyText;
        final String buttonText = this.buttonText;
        final String secondaryText = this.secondaryText;
        final String tag = this.tag;
        final String iconUrl = this.iconUrl;
        final String linkText = this.linkText;
        final String errorText = this.errorText;
        final String rightText = this.rightText;
        final String leftText = this.leftText;
        final String titleA = this.titleA;
        final String titleB = this.titleB;
        final String note = this.note;
        final String priceText = this.priceText;
        final String countText = this.countText;
        final String badgeText = this.badgeText;
        final boolean isSelected = this.isSelected;
        final boolean isEnabled = this.isEnabled;
        final boolean isVisible = this.isVisible;
        final boolean isChecked = this.isChecked;
        final BottomSheetState sheetState = this.sheetState;
        final MutableState state = this.state;
        final Function0 onDismiss = this.onDismiss;
        final Function0 onAddClick = this.onAddClick;
        final Function0 onSelect = this.onSelect;
        final Function0 onBackClick = this.onBackClick;
        final Function0 onRefresh = this.onRefresh;
        final Function0 onClear = this.onClear;
        final Function0 onRetry = this.onRetry;
        final Function0 onItemClick = this.onItemClick;
        final Function0 onLoginClick = this.onLoginClick;
        final Function0 onShareClick = this.onShareClick;
        final Function1 onSortChange = this.onSortChange;
        final Function1 onQueryChange = this.onQueryChange;
        final Function1 onFilterClick = this.onFilterClick;
        final Function1 onMoreClick = this.onMoreClick;
        final Function1 onProductClick = this.onProductClick;
        final Function1 onWishClick = this.onWishClick;
        final Function1 onCartClick = this.onCartClick;
        final Function1 onSelectAll = this.onSelectAll;
        final Function1 onDeleteClick = this.onDeleteClick;
        final Function1 onItemLongClick = this.onItemLongClick;
        final Function0 onEmptyAction = this.onEmptyAction;
        final Function0 onReload = this.onReload;
        final Function0 onHeaderClick = this.onHeaderClick;
        final Function0 onFooterClick = this.onFooterClick;
        final Function0 onSwipe = this.onSwipe;
        final Function0 onPageEnd = this.onPageEnd;
        final Function0 onLinkClick = this.onLinkClick;
        final Function0 onCloseClick = this.onCloseClick;
        // The first argument must be a Composer or null; any other type throws ClassCastException.
        final Composer composer = (Composer) composerObject;
        // The flags must arrive as an Integer: null throws NullPointerException when unboxed, and
        // any other type throws ClassCastException.
        final int changed = ((Integer) changedObject).intValue();
        // Holds 60 entries: the 58 captured values in field order, then the Composer at index 58
        // and the flags at index 59.
        final Object[] args = new Object[]{profileSettings, name, label, hint, caption, description, subtitle, actionText, footer, emptyText, buttonText, secondaryText, tag, iconUrl, linkText, errorText, rightText, leftText, titleA, titleB, note, priceText, countText, badgeText, Boolean.valueOf(isSelected), Boolean.valueOf(isEnabled), Boolean.valueOf(isVisible), Boolean.valueOf(isChecked), sheetState, state, onDismiss, onAddClick, onSelect, onBackClick, onRefresh, onClear, onRetry, onItemClick, onLoginClick, onShareClick, onSortChange, onQueryChange, onFilterClick, onMoreClick, onProductClick, onWishClick, onCartClick, onSelectAll, onDeleteClick, onItemLongClick, onEmptyAction, onReload, onHeaderClick, onFooterClick, onSwipe, onPageEnd, onLinkClick, onCloseClick, composer, Integer.valueOf(changed)};
        // Java evaluates left to right, so dispatchKey runs four times: firstKey, secondKey, then
        // the two inline calls in argument order. If its result depends on call order, moving
        // these calls changes which value reaches which parameter.
        final int firstKey = MessageFolderErrorCollector.dispatchKey();
        final int secondKey = MessageFolderErrorCollector.dispatchKey();
        // The cast accepts a Unit or null from dispatch; any other return type throws
        // ClassCastException.
        return (Unit) ComposableDispatcher.dispatch(firstKey, MessageFolderErrorCollector.dispatchKey(), secondKey, -2131108271, MessageFolderErrorCollector.dispatchKey(), args, 2131108275);
    }
}
