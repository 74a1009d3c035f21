/*
 * Holds every argument of DomeUploadSearchColorScreen.SelectorFullContent so the Compose runtime
 * can call that composable again when it recomposes. The constructor stores the arguments, and
 * invoke passes them back in the same order with the composer it receives. Both stored flag words
 * go through updateChangedFlags before the call, and only the first has bit 1 set first. The
 * runtime's own changed argument is never read.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for {@code DomeUploadSearchColorScreen.SelectorFullContent}.
 */
public final class SelectorFullContent implements Function2 {

    private boolean visible;
    private String title;
    private List options;
    private String searchHint;
    private List recentItems;
    private List popularItems;
    /**
     * Each callback is only passed on to the composable; this class never calls any of them
     * itself.
     */
    private Function1 onItemClick;
    private Function1 onOptionSelect;
    private Function1 onRemoveRecent;
    private Function1 onSearch;
    private Function1 onTextChange;
    private Function0 onBack;
    private Function1 onColorSelect;
    private Function0 onClear;
    private Function0 onDismiss;
    private Function0 onRetry;
    /**
     * First flag word; invoke ORs in 1 before it goes through updateChangedFlags.
     */
    private int changedFlags;
    /**
     * Second flag word; it goes through updateChangedFlags as stored, without the extra bit that
     * changedFlags gets.
     */
    private int changedFlags2;

    /**
     * Stores the sixteen composable arguments and two flag words exactly as given, with no checks.
     * The lists are kept by reference, so later changes to them show up in the next recomposition.
     */
    public SelectorFullContent(boolean visible, String title, List options, String searchHint, List recentItems, List popularItems, Function1 onItemClick, Function1 onOptionSelect, Function1 onRemoveRecent, Function1 onSearch, Function1 onTextChange, Function0 onBack, Function1 onColorSelect, Function0 onClear, Function0 onDismiss, Function0 onRetry, int changedFlags, int changedFlags2) {
        this.visible = visible;
        this.title = title;
        this.options = options;
        this.searchHint = searchHint;
        this.recentItems = recentItems;
        this.popularItems = popularItems;
        this.onItemClick = onItemClick;
        this.onOptionSelect = onOptionSelect;
        this.onRemoveRecent = onRemoveRecent;
        this.onSearch = onSearch;
        this.onTextChange = onTextChange;
        this.onBack = onBack;
        this.onColorSelect = onColorSelect;
        this.onClear = onClear;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Recomposes the full content with the captured arguments.
     *
     * @param composer the current {@link Composer}
     * @param changed change flags passed by the runtime, not used
     * @return {@link Unit#INSTANCE}
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only reads fields into locals, so the instance never changes and repeated recompositions
        // reuse the same arguments.
        boolean visible = this.visible;
        String title = this.title;
        List options = this.options;
        String searchHint = this.searchHint;
        List recentItems = this.recentItems;
        List popularItems = this.popularItems;
        Function1 onItemClick = this.onItemClick;
        Function1 onOptionSelect = this.onOptionSelect;
        Function1 onRemoveRecent = this.onRemoveRecent;
        Function1 onSearch = this.onSearch;
        Function1 onTextChange = this.onTextChange;
        Function0 onBack = this.onBack;
        Function1 onColorSelect = this.onColorSelect;
        Function0 onClear = this.onClear;
        Function0 onDismiss = this.onDismiss;
        Function0 onRetry = this.onRetry;
        int changedFlags = this.changedFlags;
        int changedFlags2 = this.changedFlags2;
        // Casts the first argument to Composer, so invoke must be called with a Composer there;
        // the flag words come from the fields, not from the changed argument.
        DomeUploadSearchColorScreen.SelectorFullContent(visible, title, options, searchHint, recentItems, popularItems, onItemClick, onOptionSelect, onRemoveRecent, onSearch, onTextChange, onBack, onColorSelect, onClear, onDismiss, onRetry, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags2));
        return Unit.INSTANCE;
    }
}
