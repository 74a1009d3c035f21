/*
 * Captures twenty-eight function values, a session config and four ints. When invoked with a
 * Composer, it copies all of them plus that Composer into a 34-slot array and hands the array to
 * LazyLambdaFactory.dispatch. The array is built fresh on each call, so invocations share only the
 * captured references. The dispatcher gets the values by position, so moving a slot changes which
 * value it sees at that index.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableFieldsHolder implements Function2 {

    private Function0 sectionHeader;

    private Function1 sectionHeaderItem;

    private Function0 sectionFooter;

    private Function1 sectionFooterItem;

    private Function0 emptyState;

    private Function1 emptyStateItem;

    private Function0 errorState;

    private Function1 errorStateItem;

    private Function0 loadingState;

    private Function1 loadingStateItem;

    private Function0 headerState;

    private Function1 headerStateItem;

    private Function0 itemState;

    private Function1 itemStateItem;

    private Function0 dividerState;

    private Function1 dividerStateItem;

    private Function0 spacerState;

    private Function1 spacerStateItem;

    private Function1 chipState;

    private Function1 chipStateItem;

    private Function0 badgeState;

    private Function1 badgeStateItem;

    private Function0 tagState;

    private Function1 tagStateItem;

    private Function0 toolbarState;

    private Function0 toolbarTitle;

    private Function0 toolbarSubtitle;

    private Function0 toolbarAction;

    private SessionConfig2 sessionConfig;

    private int keyA;

    private int keyB;

    private int keyC;

    private int keyD;

    /**
     * Each argument is stored unchanged in the field at the same position. No argument is checked
     * for null, so a null reaches the payload as given.
     */
    public ComposableFieldsHolder(Function0 sectionHeader, Function1 sectionHeaderItem, Function0 sectionFooter, Function1 sectionFooterItem, Function0 emptyState, Function1 emptyStateItem, Function0 errorState, Function1 errorStateItem, Function0 loadingState, Function1 loadingStateItem, Function0 headerState, Function1 headerStateItem, Function0 itemState, Function1 itemStateItem, Function0 dividerState, Function1 dividerStateItem, Function0 spacerState, Function1 spacerStateItem, Function1 chipState, Function1 chipStateItem, Function0 badgeState, Function1 badgeStateItem, Function0 tagState, Function1 tagStateItem, Function0 toolbarState, Function0 toolbarTitle, Function0 toolbarSubtitle, Function0 toolbarAction, SessionConfig2 sessionConfig, int keyA, int keyB, int keyC, int keyD) {
        this.sectionHeader = sectionHeader;
        this.sectionHeaderItem = sectionHeaderItem;
        this.sectionFooter = sectionFooter;
        this.sectionFooterItem = sectionFooterItem;
        this.emptyState = emptyState;
        this.emptyStateItem = emptyStateItem;
        this.errorState = errorState;
        this.errorStateItem = errorStateItem;
        this.loadingState = loadingState;
        this.loadingStateItem = loadingStateItem;
        this.headerState = headerState;
        this.headerStateItem = headerStateItem;
        this.itemState = itemState;
        this.itemStateItem = itemStateItem;
        this.dividerState = dividerState;
        this.dividerStateItem = dividerStateItem;
        this.spacerState = spacerState;
        this.spacerStateItem = spacerStateItem;
        this.chipState = chipState;
        this.chipStateItem = chipStateItem;
        this.badgeState = badgeState;
        this.badgeStateItem = badgeStateItem;
        this.tagState = tagState;
        this.tagStateItem = tagStateItem;
        this.toolbarState = toolbarState;
        this.toolbarTitle = toolbarTitle;
        this.toolbarSubtitle = toolbarSubtitle;
        this.toolbarAction = toolbarAction;
        this.sessionConfig = sessionConfig;
        this.keyA = keyA; this.keyB = keyB; this.keyC = keyC; this.keyD = keyD;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast comes first, so a non-Composer first argument fails before any array work. The
        // second argument is never read.
        Composer local29 = (Composer) obj;
        // The length of 34 is 28 functions, plus sessionConfig, plus 4 keys, plus the Composer.
        // Adding a field means growing this length and shifting every later slot.
        Object[] payload = new Object[34];
        // Slots 0 to 27 follow field declaration order, mostly in pairs of a Function0 followed by
        // a Function1. chipState at slot 18 is a Function1, as declared.
        payload[0] = sectionHeader; payload[1] = sectionHeaderItem; payload[2] = sectionFooter; payload[3] = sectionFooterItem;
        payload[4] = emptyState; payload[5] = emptyStateItem; payload[6] = errorState; payload[7] = errorStateItem;
        payload[8] = loadingState; payload[9] = loadingStateItem; payload[10] = headerState; payload[11] = headerStateItem;
        payload[12] = itemState; payload[13] = itemStateItem; payload[14] = dividerState; payload[15] = dividerStateItem;
        payload[16] = spacerState; payload[17] = spacerStateItem; payload[18] = chipState; payload[19] = chipStateItem;
        payload[20] = badgeState; payload[21] = badgeStateItem; payload[22] = tagState; payload[23] = tagStateItem;
        payload[24] = toolbarState; payload[25] = toolbarTitle; payload[26] = toolbarSubtitle; payload[27] = toolbarAction;
        // Slot 28 sits between the functions and the keys, so the key slots begin at 29.
        payload[28] = sessionConfig;
        // Each int field is read into key and then autoboxed into its slot. Reusing key is
        // harmless because each value is stored before the next read. For example, keyA 3 and keyD
        // 7 give payload[29] = 3 and payload[32] = 7.
        int key = this.keyA;
        payload[29] = key;
        key = this.keyB;
        payload[30] = key;
        key = this.keyC;
        payload[31] = key;
        key = this.keyD;
        payload[32] = key;
        // The last slot, index 33, holds the Composer cast at the top of the method.
        payload[33] = local29;

        // Four keys come from BottomBehaviorObserver.nextKey: three here and one inside the call,
        // which is evaluated first among its arguments. Dispatch receives them as fourth, third,
        // second, first, alongside the payload and two fixed constants.
        int nextKey = BottomBehaviorObserver.nextKey();
        int nextKey1 = BottomBehaviorObserver.nextKey();
        int nextKey2 = BottomBehaviorObserver.nextKey();
        // Forwards the captured values to the shared dispatcher.
        return (Unit) LazyLambdaFactory.dispatch(BottomBehaviorObserver.nextKey(), payload, nextKey2, nextKey1, -373020644, nextKey, 373020646);
    }
}
