/*
 * Contract for an object that owns the filter state and can show a fragment through a
 * FragmentManager. It also exposes page state, selection, keyword, date, title and enabled
 * setters. getFilterState reads filterState from whatever UsageSummary the state holder currently
 * holds, so it reflects the state at call time. The static applyFilters and showSheet helpers read
 * a bit mask, replace the flagged arguments with null, false or a no-op, and then forward
 * everything to the matching abstract method on the same host.
 */
package app.network;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentManager;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface FilterSheetHost {
    /**
     * The state holder's current value is cast to UsageSummary before its filterState field is
     * read.
     */
    default UsageSummary.Lookup getFilterState() {
        return ((UsageSummary) getStateHolder().getState()).filterState;
    }

    // Fills in defaults for the arguments whose bits are set in defaultsMask.
    static void applyFilters(FilterSheetHost host, List groups, String primaryText, String secondaryText,
            Long firstValue, Long secondValue, Long thirdValue, Boolean option, Date date, boolean firstFlag,
            boolean secondFlag, boolean thirdFlag, boolean fourthFlag, int defaultsMask) {
        // Example: a defaultsMask of 0x12 nulls primaryText and secondValue and passes every other
        // argument through. groups is always forwarded and note is always null, because bits 1 and
        // 0x100 are never read.
        host.applyFilters(groups, (defaultsMask & 2) != 0 ? null : primaryText,
                (defaultsMask & 4) != 0 ? null : secondaryText, (defaultsMask & 8) != 0 ? null : firstValue,
                (defaultsMask & 0x10) != 0 ? null : secondValue, (defaultsMask & 0x20) != 0 ? null : thirdValue,
                (defaultsMask & 0x40) != 0 ? null : option, (defaultsMask & 0x80) != 0 ? null : date, null,
                (defaultsMask & 0x200) != 0 ? false : firstFlag, (defaultsMask & 0x400) != 0 ? false : secondFlag,
                (defaultsMask & 0x800) != 0 ? false : thirdFlag, (defaultsMask & 0x1000) != 0 ? false : fourthFlag);
    }

    // Fills in defaults for the arguments whose bits are set in defaultsMask.
    static void showSheet(FilterSheetHost host, FragmentManager manager, String tag, FilterGroup group,
            SheetContext context, Function1 onResult, Function0 firstCallback, Function0 secondCallback,
            Function0 thirdCallback, int defaultsMask) {
        // Only bits 4, 0x40 and 0x80 are read. Bit 4 drops the group to null, while 0x40 and 0x80
        // replace the second and third callbacks with ones that do nothing. manager, tag, context,
        // onResult and firstCallback always pass through as given.
        host.show(manager, tag, (defaultsMask & 4) != 0 ? null : group, context, onResult, firstCallback,
                (defaultsMask & 0x40) != 0 ? FilterSheetHost::emptySecondCallback : secondCallback,
                (defaultsMask & 0x80) != 0 ? FilterSheetHost::emptyThirdCallback : thirdCallback);
    }

    /**
     * Does nothing and returns Unit. showSheet passes it in place of secondCallback when bit 0x40
     * is set.
     */
    static Unit emptySecondCallback() {
        return Unit.INSTANCE;
    }

    /**
     * Does nothing and returns Unit. showSheet passes it in place of thirdCallback when bit 0x80
     * is set.
     */
    static Unit emptyThirdCallback() {
        return Unit.INSTANCE;
    }

    /**
     * Held in a MutableState, so Compose code that reads the page index recomposes when it
     * changes.
     */
    MutableState<Integer> getPageIndex();

    void dismiss();

    void reset();

    void apply(FilterAction action);

    void apply(FilterGroup group);

    void apply(FilterOption option);

    StateHolder<UsageSummary> getStateHolder();

    void setPage(int page);

    void applyFilters(List<FilterGroup> groups, String primaryText, String secondaryText, Long firstValue,
            Long secondValue, Long thirdValue, Boolean option, Date date, String note, boolean firstFlag,
            boolean secondFlag, boolean thirdFlag, boolean fourthFlag);

    void show(FragmentManager manager, String tag, FilterGroup group, SheetContext context,
            Function1<? super Boolean, Unit> onResult, Function0<Unit> firstCallback,
            Function0<Unit> secondCallback, Function0<Unit> thirdCallback);

    void setTitle(String title);

    void select(FilterGroup.FilterType type, long id);

    void select(FilterGroup.FilterType type, FilterGroup group);

    void setEnabled(boolean enabled);

    /**
     * Taking a Continuation makes this a Kotlin suspend function as seen from Java, so it may
     * return the coroutine suspension marker instead of a finished result.
     */
    Object update(long id, Continuation<? super Unit> continuation);

    /**
     * Like the page index, the page count is a MutableState that Compose readers observe.
     */
    MutableState<Integer> getPageCount();

    void setKeyword(String keyword);

    void setDate(Date date);
}
