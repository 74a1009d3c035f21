/*
 * Renders the body of the rank-metric bottom sheet for the selected tab. It reads the matching
 * slice of RankUiState and wires user actions back to the shared onEvent callback. Tab 0 shows the
 * daily goods list, tab 1 the weekly goods list and tab 2 the wholesale screen; any other value
 * draws nothing. Each callback is an adapter object from this package, kept in the composer's
 * remembered slots until onEvent changes (or tab, for the read actions), so child screens get the
 * same instances across recompositions.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class RankMetricSheetContent implements Function2 {
    private int tab;
    private RankUiState state;
    private Function1 onEvent;

    public RankMetricSheetContent(int tab, RankUiState state, Function1 onEvent) {
        this.tab = tab;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int tab = this.tab;
        RankUiState state = this.state;
        Function1 onEvent = this.onEvent;
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        // When the low two bits of flags equal 2, the caller reports no changed inputs. Example:
        // flags = 2 gives (2 & 3) == 2, so the first argument is false, the composer may skip, and
        // control reaches skipToGroupEnd.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Tracing is paired: traceEventStart here and traceEventEnd after the branches each
            // run only while a trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-463392656, flags, -1, "net.dravonix.ssmarket.block.dome.rankmetric.presentation.DomeRankMetricBottomSheetScreen.<anonymous>.<anonymous>.<anonymous> (DomeRankMetricBottomSheetScreen.kt:67)");
            }
            // Each tab opens its own replace group with a distinct key, so remembered slots from
            // one tab are never reused by another when the tab changes.
            if (tab != 0) {
                if (tab != 1) {
                    if (tab != 2) {
                        // A tab outside 0 to 2 still opens and closes a group, which keeps the
                        // slot table balanced, but it emits nothing.
                        composer.startReplaceGroup(-902048206);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-903444136);
                        // Wholesale tab: status, title, the popular item and the paged-list fields
                        // are read straight from state on every run and are not remembered.
                        Status2 status = state.wholesaleStatus;
                        String title = state.wholesaleTitle;
                        PopularItem popular = state.popularItem;
                        boolean hasMore = state.wholesaleItems.hasMore;
                        ImmutableList<Summary2> items = state.wholesaleItems.items;
                        int count = state.wholesaleItems.totalCount;
                        // Each remember block keeps the stored adapter unless onEvent changed or
                        // the slot is still empty. The five blocks must keep this order because
                        // remembered slots are matched by position within the group.
                        boolean changed = composer.changed(onEvent);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion_2.getEmpty()) {
                            rememberedValue = new RefreshAction(onEvent);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onRefresh = (Function0) rememberedValue;
                        boolean changed2 = composer.changed(onEvent);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == Composer.Companion_2.getEmpty()) {
                            rememberedValue2 = new BackAction(onEvent);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function0 onBack = (Function0) rememberedValue2;
                        boolean changed3 = composer.changed(onEvent);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == Composer.Companion_2.getEmpty()) {
                            rememberedValue3 = new ToggleEventLambda(onEvent);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Function1 onToggle = (Function1) rememberedValue3;
                        boolean changed4 = composer.changed(onEvent);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changed4 || rememberedValue4 == Composer.Companion_2.getEmpty()) {
                            rememberedValue4 = new PageEventLambda(onEvent);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        Function1 onPageChange = (Function1) rememberedValue4;
                        boolean changed5 = composer.changed(onEvent);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (changed5 || rememberedValue5 == Composer.Companion_2.getEmpty()) {
                            // The wholesale screen's last callback sends Confirm rather than an
                            // event tied to an item.
                            rememberedValue5 = new ItemClickAction(onEvent);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        DomeRankMetricWholesaleScreenKt.wholesaleScreen(status, title, popular, hasMore, items, count, onRefresh, onBack, onToggle, onPageChange, (Function0) rememberedValue5, composer, 0, 0, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Tab 1 reads the goods fields of state. Its empty-list message refers to the
                    // weekly ranking.
                    composer.startReplaceGroup(-904527834);
                    Status2 status = state.goodsStatus;
                    String title = state.goodsTitle;
                    ImmutableList<GoodsModel> items = state.goodsItems;
                    boolean changed6 = composer.changed(onEvent);
                    // The read-detail adapter also captures tab, so a change in tab alone rebuilds
                    // it. On this path tab is 1, so a tap sends ReadItem(1).
                    boolean changed7 = composer.changed(tab);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed6 | changed7 || rememberedValue6 == Composer.Companion_2.getEmpty()) {
                        rememberedValue6 = new ReadDetailAction(onEvent, tab);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Function0 onReadDetail = (Function0) rememberedValue6;
                    boolean changed8 = composer.changed(onEvent);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed8 || rememberedValue7 == Composer.Companion_2.getEmpty()) {
                        // Close sends the same Dismiss event as the daily tab's DismissAction.
                        rememberedValue7 = new CloseAction(onEvent);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    Function0 onClose = (Function0) rememberedValue7;
                    boolean changed9 = composer.changed(onEvent);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changed9 || rememberedValue8 == Composer.Companion_2.getEmpty()) {
                        rememberedValue8 = new GoodsRankEventLambda(onEvent);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    // The Korean text is the empty-state message. It says no goods were chosen for
                    // the ranking and that the weekly ranking can be viewed only in the week of
                    // the selection date.
                    DomeRankMetricGoodsScreenKt.goodsScreen(status, title, items, "아쉽게도 랭킹 상품에 선정된 상품이 없어요.\n주간 랭킹은 선정된 날짜에 해당되는 주에만 확인 가능합니다.", onReadDetail, onClose, (Function2) rememberedValue8, composer, 0, 0);
                    composer.endReplaceGroup();
                }
            } else {
                // Tab 0 reads the daily fields of state and mirrors tab 1. Its message says daily
                // rankings are viewable only within 24 hours of the selection time.
                composer.startReplaceGroup(-905594265);
                Status2 status = state.dailyStatus;
                String title = state.dailyTitle;
                ImmutableList<GoodsModel> items = state.dailyItems;
                boolean changed10 = composer.changed(onEvent);
                boolean changed11 = composer.changed(tab);
                Object rememberedValue9 = composer.rememberedValue();
                if (changed10 | changed11 || rememberedValue9 == Composer.Companion_2.getEmpty()) {
                    // Built with tab, which is 0 on this path, so a tap sends ReadItem(0).
                    rememberedValue9 = new ReadClickAction(onEvent, tab);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Function0 onReadClick = (Function0) rememberedValue9;
                boolean changed12 = composer.changed(onEvent);
                Object rememberedValue10 = composer.rememberedValue();
                if (changed12 || rememberedValue10 == Composer.Companion_2.getEmpty()) {
                    rememberedValue10 = new DismissAction(onEvent);
                    composer.updateRememberedValue(rememberedValue10);
                }
                Function0 onDismiss = (Function0) rememberedValue10;
                boolean changed13 = composer.changed(onEvent);
                Object rememberedValue11 = composer.rememberedValue();
                if (changed13 || rememberedValue11 == Composer.Companion_2.getEmpty()) {
                    // The goods screen's third callback takes two arguments, unlike the
                    // no-argument read and dismiss adapters above.
                    rememberedValue11 = new DailyRankEventLambda(onEvent);
                    composer.updateRememberedValue(rememberedValue11);
                }
                DomeRankMetricGoodsScreenKt.goodsScreen(status, title, items, "아쉽게도 랭킹 상품에 선정된 상품이 없어요.\n일간 랭킹은 선정 시간 기준 24시간 이내에만 확인 가능합니다.", onReadClick, onDismiss, (Function2) rememberedValue11, composer, 0, 0);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the composer jumps past this group and keeps what it emitted on the
            // previous run.
            composer.skipToGroupEnd();
        }
        // Always returns Unit, because the content is emitted through the composer rather than
        // returned.
        return Unit.INSTANCE;
    }
}
