/*
 * Captures everything a bottom sheet needs to draw and replays it with the Composer on each call.
 * The state includes a modifier, a container, an expanded flag, a title and a scope. It also holds
 * a MultiBottomSheetState and many event and slot callbacks. When invoked, it passes every
 * captured value, in constructor order, to BottomSheetComposables.sheetContent, followed by the
 * Composer and the unboxed int from the second argument. Fields are set only in the constructor.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

/**
 * Unlike the other content wrappers, this one uses both invoke arguments rather than ignoring the
 * second.
 */
public final class SheetContentLambda implements Function2 {
    private Modifier modifier;
    private BottomSheetContainer container;
    private boolean expanded;
    private Function0 onShow;
    private String title;
    private Function0 onTitleClick;
    private Function1 onStateChange;
    private Function1 onPositionChange;
    private Function0 onOpen;
    private Function0 onClose;
    private Function1 onSwipe;
    private Function0 onTap;
    private Function1 onDrag;
    private Function0 onRelease;
    private Function1 onFling;
    private Function0 onSettle;
    private Function1 onMeasure;
    private Function0 onLayout;
    /**
     * The scope and sheet state are handed to sheetContent as captured, between the event
     * callbacks and the slot callbacks.
     */
    private SheetScope scope;
    private MultiBottomSheetState sheetState;
    private Function0 headerSlot;
    private Function0 contentSlot;
    private Function0 footerSlot;
    private Function0 scrimSlot;
    private Function0 handleSlot;
    private Function0 backgroundSlot;
    private Function0 dragSlot;
    private Function0 dividerSlot;
    private Function0 actionsSlot;
    /**
     * Accepts 29 values and stores them unchanged with no null checks, so the forwarding in invoke
     * must keep this same order.
     */
    public SheetContentLambda(Modifier modifier,
                               BottomSheetContainer container,
                               boolean expanded,
                               Function0 onShow,
                               String title,
                               Function0 onTitleClick,
                               Function1 onStateChange,
                               Function1 onPositionChange,
                               Function0 onOpen,
                               Function0 onClose,
                               Function1 onSwipe,
                               Function0 onTap,
                               Function1 onDrag,
                               Function0 onRelease,
                               Function1 onFling,
                               Function0 onSettle,
                               Function1 onMeasure,
                               Function0 onLayout,
                               SheetScope scope,
                               MultiBottomSheetState sheetState,
                               Function0 headerSlot,
                               Function0 contentSlot,
                               Function0 footerSlot,
                               Function0 scrimSlot,
                               Function0 handleSlot,
                               Function0 backgroundSlot,
                               Function0 dragSlot,
                               Function0 dividerSlot,
                               Function0 actionsSlot) {
        this.modifier = modifier;
        this.container = container;
        this.expanded = expanded;
        this.onShow = onShow;
        this.title = title;
        this.onTitleClick = onTitleClick;
        this.onStateChange = onStateChange;
        this.onPositionChange = onPositionChange;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSwipe = onSwipe;
        this.onTap = onTap;
        this.onDrag = onDrag;
        this.onRelease = onRelease;
        this.onFling = onFling;
        this.onSettle = onSettle;
        this.onMeasure = onMeasure;
        this.onLayout = onLayout;
        this.scope = scope;
        this.sheetState = sheetState;
        this.headerSlot = headerSlot;
        this.contentSlot = contentSlot;
        this.footerSlot = footerSlot;
        this.scrimSlot = scrimSlot;
        this.handleSlot = handleSlot;
        this.backgroundSlot = backgroundSlot;
        this.dragSlot = dragSlot;
        this.dividerSlot = dividerSlot;
        this.actionsSlot = actionsSlot;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Sends 31 arguments: the 29 captured values, then the Composer and the second argument
        // unboxed as an Integer. A non-Integer second argument throws ClassCastException, and a
        // null one throws NullPointerException on intValue.
        return BottomSheetComposables.sheetContent(modifier,
            container,
            expanded,
            onShow,
            title,
            onTitleClick,
            onStateChange,
            onPositionChange,
            onOpen,
            onClose,
            onSwipe,
            onTap,
            onDrag,
            onRelease,
            onFling,
            onSettle,
            onMeasure,
            onLayout,
            scope,
            sheetState,
            headerSlot,
            contentSlot,
            footerSlot,
            scrimSlot,
            handleSlot,
            backgroundSlot,
            dragSlot,
            dividerSlot,
            actionsSlot,
            (Composer) p1,
            ((Integer) p2).intValue());
    }
}
