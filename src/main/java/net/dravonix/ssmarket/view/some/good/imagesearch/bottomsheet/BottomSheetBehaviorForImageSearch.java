/*
 * A CoordinatorLayout behavior that moves a sheet view vertically between an expanded top
 * (minOffset), a collapsed top (maxOffset) and, when hideable, a hidden top at the parent's
 * bottom, driven mainly by nested scroll events from the sheet's content. Layout derives those
 * offsets from the parent size and the peek settings, then places the child according to the
 * stored state. Pre-scroll moves the child and updates the state, and the stop handler may snap to
 * an end by handing the move to the drag helper and a posted SettleRunnable. Each move goes
 * through updateSheet, which resizes the results container and reports a slide offset to an
 * optional Callback. The state int is shared by all of these and is persisted through SavedState.
 */
package net.dravonix.ssmarket.view.some.good.imagesearch.bottomsheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

import net.dravonix.ssmarket.R;

import o.CH;
import o.DH;
import o.Dz;
import o.GO;
import o.cLK;
import o.cts;
import o.ctu;

public class BottomSheetBehaviorForImageSearch<V extends View> extends CoordinatorLayout.c<V> {
    /**
     * Child top values: maxOffset is the collapsed top and minOffset the expanded top. Both are
     * recomputed on each layout, which keeps maxOffset at or below minOffset's position in the
     * range, never above it.
     */
    private int maxOffset;
    private int minOffset;

    private GO contentView;

    /**
     * When positive, layout sets the child's layout height to the parent height minus this value.
     */
    private int topOffset;

    /**
     * Starts as 4, the collapsed state; see the constants below for the other values.
     */
    private int state = 4;

    /**
     * Peek height in pixels: 0 in fit-to-contents mode, derived from the parent's width in auto
     * mode, otherwise the fixed value given to setPeekHeight.
     */
    private int collapsedHeight;

    private int parentHeight;
    private int lastTop;

    /**
     * The dy of the latest pre-scroll. A positive value means the sheet was being pushed upward,
     * and the stop handler uses this to choose a snap direction.
     */
    private int lastNestedScrollDy;

    /**
     * Set by each pre-scroll and cleared at nested scroll start and at stop, so post-scroll and
     * stop act only when this gesture actually moved through pre-scroll.
     */
    private boolean nestedScrolled;

    private DH viewDragHelper;

    private VelocityTracker velocityTracker;
    private float maxVelocity;

    private boolean hideable;

    private boolean skipCollapsed;
    public Callback callback;
    private WeakReference<V> viewRef;

    private final DH.c dragCallback = new DH.c() {
        @Override
        public final boolean AudioAttributesCompatParcelizer(View child, int pointerId) {
            // Returns false for any view and pointer.
            return false;
        }

        @Override
        public final void write(View changedView, int left, int top) {
            // Forwards the new top to updateSheet so the content height follows moves made through
            // the helper.
            updateSheet(top);
        }

        @Override
        public final int read(View child) {
            // The vertical range. For example, with parentHeight 1600, minOffset 400 and maxOffset
            // 1000 it is 1200 when hideable and 600 otherwise.
            if (hideable) {
                return parentHeight - minOffset;
            } else {
                return maxOffset - minOffset;
            }
        }
    };

    private boolean peekHeightAuto;
    private boolean fitToContents;

    /**
     * onStateChanged receives only the view, not the new state; onSlide receives the offset
     * computed in updateSheet.
     */
    public abstract static class Callback {
        public abstract void onStateChanged(View bottomSheet);
        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    public BottomSheetBehaviorForImageSearch() {
    }

    public BottomSheetBehaviorForImageSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute index 1 is the peek height, 0 hideable, 3 the top offset and 2 skipCollapsed.
        TypedArray a = context.obtainStyledAttributes(attrs, R.e.AudioAttributesCompatParcelizer);
        TypedValue value = a.peekValue(1);
        // A raw -1 or -2 is passed on as the auto or fit-to-contents marker. Anything else is read
        // as a pixel size, defaulting to -1 (auto) when absent.
        if (value != null && (value.data == -1 || value.data == -2)) {
            setPeekHeight(value.data);
        } else {
            setPeekHeight(a.getDimensionPixelSize(1, -1));
        }
        hideable = a.getBoolean(0, false);
        topOffset = a.getDimensionPixelSize(3,
                0);
        skipCollapsed = a.getBoolean(2, false);
        a.recycle();
        ViewConfiguration configuration = ViewConfiguration.get(context);
        maxVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final Parcelable AudioAttributesCompatParcelizer(CoordinatorLayout parent, V child) {
        // Persists the parent's state together with the current state int.
        return new SavedState(super.AudioAttributesCompatParcelizer(parent, child), state);
    }

    @Override
    public final void AudioAttributesCompatParcelizer(CoordinatorLayout parent, V child, Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.AudioAttributesCompatParcelizer(parent, child, savedState.AudioAttributesCompatParcelizer);
        // Dragging (1) and settling (2) are restored as collapsed (4), since no gesture or settle
        // carries over a restore.
        if (savedState.state == 1 || savedState.state == 2) {
            this.state = 4;
        } else {
            this.state = savedState.state;
        }
    }

    @Override
    public final boolean IconCompatParcelizer(CoordinatorLayout parent, V child, int layoutDirection) {
        // Taken before the parent lays the child out, so a dragging or settling position can be
        // restored afterwards by offsetting by the difference.
        int savedTop = child.getTop();
        parent.AudioAttributesCompatParcelizer(child, layoutDirection);
        parentHeight = parent.getHeight();
        if (topOffset > 0) {
            ((CoordinatorLayout.b) child.getLayoutParams())
                    .height = parent.getHeight() - topOffset;
        }

        int peekHeight;
        // Fit-to-contents takes precedence over auto; otherwise the fixed collapsedHeight is kept.
        if (fitToContents) {
            peekHeight = -2;
        } else {
            if (peekHeightAuto) {
                peekHeight = -1;
            } else {
                peekHeight = collapsedHeight;
            }
        }

        if (peekHeight == -2) {
            collapsedHeight = 0;
        } else if (peekHeight == -1) {
            // Worked example: with a 1080 by 2000 parent, 1080 * 9 / 16 = 607, so collapsedHeight
            // = 2000 - 607 = 1393. It is clamped at 0 for very wide parents.
            collapsedHeight = Math.max(0, parentHeight - (parent.getWidth() * 9) / 16);
        }

        // Example: with child height 1500 in a 2000 parent, minOffset is 500 and maxOffset =
        // max(2000 - 1393, 500) = 607. The max keeps the collapsed top from rising above the
        // expanded top.
        minOffset = Math.max(0, parentHeight - child.getHeight());
        maxOffset = Math.max(parentHeight - collapsedHeight, minOffset);

        // Runs on the first layout only. It finds the results container and starts its height at
        // the peek height, and nested scrolling and updateSheet use contentView after this.
        if (contentView == null) {
            contentView = (GO) child.findViewById(R.f.resultsContainer);
            int newPeekHeight = collapsedHeight;
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            layoutParams.height = newPeekHeight;
            contentView.setLayoutParams(layoutParams);
        }

        // Expanded moves the child by minOffset, hidden by parentHeight (only when hideable), and
        // collapsed by maxOffset. Dragging or settling shifts it by savedTop minus the new top. A
        // hidden state without hideable matches no branch, so the child is not moved.
        if (state == 3) {
            CH.AudioAttributesCompatParcelizer(child, minOffset);
        } else if (hideable && state == 5) {
            CH.AudioAttributesCompatParcelizer(child, parentHeight);
        } else if (state == 4) {
            CH.AudioAttributesCompatParcelizer(child, maxOffset);
        } else if (state == 1 || state == 2) {
            CH.AudioAttributesCompatParcelizer(child, savedTop - child.getTop());
        }
        // Created once and reused across layouts.
        if (viewDragHelper == null) {
            viewDragHelper = DH.write(parent, dragCallback);
        }

        // Refreshed on every layout. setStateInternal and updateSheet dereference it, so they rely
        // on a layout having run first.
        viewRef = new WeakReference<>(child);

        ctu.write("BehaviorForImageSearch", "mMaximumVelocity : " + maxVelocity);
        ctu.write("BehaviorForImageSearch", "collapsedHeight : " + collapsedHeight);
        ctu.write("BehaviorForImageSearch", "mPeekHeightMin : " + (0));
        ctu.write("BehaviorForImageSearch", "mMinOffset : " + minOffset);
        ctu.write("BehaviorForImageSearch", "mMaxOffset : " + maxOffset);
        ctu.write("BehaviorForImageSearch", "mLastNestedScrollDy : " + lastNestedScrollDy);
        ctu.write("BehaviorForImageSearch", "topOffset : " + topOffset);
        ctu.write("BehaviorForImageSearch", "mParentHeight : " + parentHeight);

        return true;
    }

    @Override
    public final boolean AudioAttributesCompatParcelizer(CoordinatorLayout parent, V child, MotionEvent event) {
        boolean preventTouchAction = false;
        // A sheet that is not shown never intercepts.
        if (!child.isShown()) {
            return false;
        }
        final int action = event.getActionMasked();
        // Start a fresh velocity tracker on each new gesture
        if (action == MotionEvent.ACTION_DOWN) {
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }

        // While settling, every event is claimed before it reaches the tracker or the drag helper.
        if (state == BottomSheetBehaviorForImageSearch.STATE_SETTLING) {
            return true;
        }

        // The tracker sees every event of the gesture; a down event recycles the previous tracker
        // first.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                event.getPointerId(event.getActionIndex());

                break;

        }

        // If the drag helper's check on the event returns true, the event is intercepted.
        if (viewDragHelper.write(event)) {
            return true;
        }

        // Intercept a down event that lands on the bottom sheet but outside the scrollable content,
        // since the ViewDragHelper may not capture the sheet there.
        preventTouchAction = event.getActionMasked() == MotionEvent.ACTION_DOWN
                && cLK.AudioAttributesCompatParcelizer(parent, child, (int) event.getX(),
                (int) event.getY())
                && !cLK.AudioAttributesCompatParcelizer(parent, child.findViewById(R.f.resultsContainer),
                (int) event.getX(), (int) event.getY());
        return preventTouchAction;
    }

    @Override
    public final void write(CoordinatorLayout coordinatorLayout, V child,
                            View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // Post-scroll is forwarded only after this gesture has run through pre-scroll.
        if (!nestedScrolled) {
            return;
        }
        super.write(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }

    @Override
    public final boolean RemoteActionCompatParcelizer(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Resets per-gesture tracking, and accepts only scrolls with a vertical axis.
        lastNestedScrollDy = 0;
        nestedScrolled = false;
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public final void RemoteActionCompatParcelizer(CoordinatorLayout coordinatorLayout, V child,
                                                   View target, int dx, int dy, int[] consumed, int type) {
        int currentTop = child.getTop();
        int newTop = currentTop - dy;

        // Example: top 700, minOffset 500, dy 300 gives newTop 400. That passes the limit, so only
        // 200 is consumed, the child moves to 500 and the state becomes expanded. Otherwise the
        // whole dy is consumed.
        if (dy > 0) { // Upward
            if (newTop < minOffset) {
                consumed[1] = currentTop - minOffset;
                CH.AudioAttributesCompatParcelizer(child, -consumed[1]);
                setStateInternal(STATE_EXPANDED);
            } else {
                consumed[1] = dy;
                CH.AudioAttributesCompatParcelizer(child, -dy);
                setStateInternal(STATE_DRAGGING);
            }
        } else if (dy < 0) { // Downward
            // The sheet only moves down once the content cannot scroll further up. Until then
            // nothing is consumed, so the content scrolls instead.
            if (!contentView.canScrollVertically(-1)) {
                int currentMaxOffset;
                if (hideable) {
                    // Example: maxOffset 1000 and collapsedHeight 600 give a limit of 1600. Top
                    // 1500 with dy -200 gives newTop 1700, so consumed is -100, the child moves
                    // down 100 and the state becomes hidden.
                    currentMaxOffset = maxOffset + collapsedHeight;
                } else {
                    currentMaxOffset = maxOffset;
                }

                if (newTop > currentMaxOffset) {
                    consumed[1] = currentTop - currentMaxOffset;
                    CH.AudioAttributesCompatParcelizer(child, -consumed[1]);

                    // When collapsedHeight is 0 the hideable limit equals maxOffset, so this
                    // reports collapsed even for a hideable sheet.
                    if(currentMaxOffset == maxOffset){
                        setStateInternal(STATE_COLLAPSED);
                    }else{
                        setStateInternal(STATE_HIDDEN);
                    }
                } else {
                    consumed[1] = dy;
                    CH.AudioAttributesCompatParcelizer(child, -dy);
                    setStateInternal(STATE_DRAGGING);
                }
            }
        }
        // Runs on every pre-scroll, including ones that moved nothing.
        updateSheet(child.getTop());
        lastNestedScrollDy = dy;
        nestedScrolled = true;
    }

    @Override
    public final void read(CoordinatorLayout coordinatorLayout, V child,
                           View target, int type) {
        if (!nestedScrolled) {
            return;
        }

        // A sheet resting exactly at the expanded top is marked expanded without settling.
        if (child.getTop() == minOffset) {
            setStateInternal(STATE_EXPANDED);
            return;
        }

        int top = child.getTop();
        int maxTop = hideable ? parentHeight : maxOffset;
        // Snap to an end only when within a quarter of the range from it
        boolean nearBottom = skipCollapsed && top > maxTop - (maxTop - minOffset) / 4;
        boolean nearTop = skipCollapsed && top - minOffset < (maxTop - minOffset) / 4;
        int targetState;
        // Example: minOffset 500 and maxTop 1300 give a quarter of 200, so nearTop means top < 700
        // and nearBottom means top > 1100. Both are false unless skipCollapsed is set. An upward
        // last dy only checks nearTop; a zero or downward one only checks nearBottom. Any other
        // case leaves top unchanged and marks the sheet dragging.
        if (lastNestedScrollDy > 0) {
            if (nearTop) {
                top = minOffset;
                targetState = STATE_EXPANDED;
            } else {
                targetState = STATE_DRAGGING;
            }
        } else if (nearBottom) {
            if (hideable) {
                top = parentHeight;
                targetState = STATE_HIDDEN;
            } else {
                top = maxOffset;
                targetState = STATE_COLLAPSED;
            }
        } else {
            targetState = STATE_DRAGGING;
        }

        // When the helper call returns true, the state becomes settling and a SettleRunnable
        // posted on the child applies the target later; otherwise the target applies at once.
        if (viewDragHelper.RemoteActionCompatParcelizer(child, child.getLeft(), top)) {
            setStateInternal(STATE_SETTLING);
            CH.RemoteActionCompatParcelizer(child, new SettleRunnable(child, targetState));
        } else {
            setStateInternal(targetState);
        }
        nestedScrolled = false;
    }

    /**
     * Writes the parent's state and then the int; the Parcel constructor reads in that same order.
     */
    public static final class SavedState extends Dz {
        /**
         * A ClassLoaderCreator, so the supplied loader reaches the parent state when the parcel is
         * read.
         */
        public static final Creator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {
            @Override
            public final SavedState createFromParcel(Parcel in) {
                return new SavedState(in, null);
            }

            @Override
            public final SavedState createFromParcel(Parcel in, ClassLoader loader) {
                return new SavedState(in, loader);
            }

            @Override
            public final SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        final int state;

        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            state = source.readInt();
        }

        public SavedState(Parcelable superState, int state) {
            super(superState);
            this.state = state;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(state);
        }
    }

    /**
     * States 3 to 5 are public; dragging and settling are used only inside the package.
     */
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    static final int STATE_DRAGGING = 1;
    static final int STATE_SETTLING = 2;

    /**
     * -1 turns on auto mode and -2 turns on fit-to-contents, but neither marker clears the other,
     * and layout prefers fit-to-contents. Any other value clears both, stores max(0, value) and
     * updates maxOffset from the current parentHeight. Passing the current fixed height changes
     * nothing.
     */
    public final void setPeekHeight(int peekHeight) {
        boolean layout = false;
        if (peekHeight == -1) {
            if (!peekHeightAuto) {
                peekHeightAuto = true;
                layout = true;
            }
        } else if (peekHeight == -2) {
            if(!fitToContents) {
                fitToContents = true;
                layout = true;
            }
        } else if (fitToContents || collapsedHeight != peekHeight) {
            peekHeightAuto = false;
            fitToContents = false;
            collapsedHeight = Math.max(0, peekHeight);
            maxOffset = parentHeight - peekHeight;
            layout = true;
        }
        // A relayout is requested only on a change while collapsed and once a view has been laid
        // out.
        if (layout && state == STATE_COLLAPSED && viewRef != null) {
            V view = viewRef != null ? viewRef.get() : null;
            if (view != null) {
                view.requestLayout();
            }
        }
    }

    final void setStateInternal(int state) {
        // Repeated states are ignored, so the callback fires only on a real change.
        if (this.state == state) {
            return;
        }
        this.state = state;
        View bottomSheet = viewRef.get();
        if (bottomSheet != null && callback != null) {
            callback.onStateChanged(bottomSheet);
        }
    }

    final void updateSheet(int top) {
        lastTop = top;

        V bottomSheet = viewRef.get();
        // The container height is one cts value minus the sheet top minus another cts value, so
        // the container grows as the sheet moves up.
        int newHeight = cts.write - lastTop  - cts.IconCompatParcelizer;
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.height = newHeight;
        contentView.setLayoutParams(layoutParams);
        float slideOffset = -1;
        if (bottomSheet != null && callback != null) {
            // At or above maxOffset the offset runs from 0 (collapsed) to 1 (at minOffset); below
            // it, it runs from 0 toward -1 at parentHeight. Example: maxOffset 1000, minOffset
            // 500, parentHeight 1600. Top 750 gives 250 / 500 = 0.5, and top 1300 gives -300 / 600
            // = -0.5.
            if (top > maxOffset) {
                slideOffset = (float) (maxOffset - top) /
                        (parentHeight - maxOffset);
            } else {
                slideOffset = (float) (maxOffset - top) /
                        ((maxOffset - minOffset));
            }

            callback.onSlide(bottomSheet, slideOffset);
        }

        // Without a callback the offset stays -1, so neither reset branch runs. Exact 0 happens
        // only at top == maxOffset.
        if(slideOffset == 0){
            if(contentView.getOnBackPressedDispatcher != 0) {
                contentView.getOnBackPressedDispatcher = 0;
                contentView.IconCompatParcelizer();
                contentView.IconCompatParcelizer(0);
            }

            contentView.IconCompatParcelizer();
            return;
        }

        // Exact 1 happens only at top == minOffset, and this branch runs there only when the
        // content cannot scroll further down.
        if(slideOffset == 1 && !contentView.canScrollVertically(1)){
            if(contentView.getOnBackPressedDispatcher != 0) {
                contentView.getOnBackPressedDispatcher = 0;
                contentView.IconCompatParcelizer();
                contentView.IconCompatParcelizer(0);
            }

            contentView.IconCompatParcelizer();
            return;
        }

    }

    /**
     * Posted on the sheet by the stop handler to complete a settle.
     */
    final class SettleRunnable implements Runnable {

        private final View view;

        private final int targetState;

        private BottomSheetBehaviorForImageSearch behavior = BottomSheetBehaviorForImageSearch.this;

        SettleRunnable(View view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public final void run() {
            // While the helper's check returns true it reposts itself on the view, and only
            // afterwards applies the target state.
            if (behavior.viewDragHelper != null && behavior.viewDragHelper.IconCompatParcelizer()) {
                CH.RemoteActionCompatParcelizer(view, this);
            } else {
                behavior.setStateInternal(targetState);
            }
        }
    }
}
