/*
 * A bottom order panel whose header sheet is dragged or animated between a collapsed spot at the
 * bottom and higher open positions, with the option list, total row and button area laid out
 * relative to it. DragHelper and DragCallback track header drags and write collapsedTop and
 * slideOffset, which onLayout then uses to place the other children. slideTo starts animated moves
 * and computeScroll steps them frame by frame. Views are bound in onFinishInflate, so the setters
 * that use them must run after inflation. Rows added with index -2 go into optionContent, and
 * their count decides how far setExpanded opens the panel.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.dravonix.ssmarket.core.appbase.view.common.RippleTextView;
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtilExtensionKt;
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils;
import net.dravonix.ssmarket.core.utils.essential.toast.Toast;

import common.ContextResourceUtil;
import common.DragAreaClickListener;
import common.DragHelper;
import common.OrderBlockClickListener;
import net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice.OrderButtonClickListener;
import app.network.ResourceIds2;
import common.ViewAnimationHelper;

public class CustomPayButton extends ViewGroup {
    private final String className = getClass().getSimpleName();

    /**
     * Receives the order button's view id when notifyOrderClick, or notifyCollapsed in the
     * collapsed state, forwards a click.
     */
    public interface OrderClickListener {
        void onOrderClick(int id);
    }
    private OrderClickListener orderClickListener;

    /**
     * Slide ratios, where 1 means collapsed with the header at the bottom; setExpanded passes the
     * smaller ones, but with dragCall false they only mark the panel expanded.
     */
    private final float fullSlide = 1;
    private final float halfSlide = 0.46f;
    private final float thirdSlide = 0.3f;
    private final float minSlide = 0.07f;

    /**
     * Height of one option row, 76dp converted to pixels when the view is built; slideTo sizes the
     * opened area in multiples of it.
     */
    private final int rowHeight = CommonUtilExtensionKt.getDpToPx(76);
    /**
     * onMeasure uses this 600dp value as the cap on the view's height.
     */
    private final int maxWidthDp = 600;

    private final DragHelper dragHelper;
    /**
     * Header position as a fraction of expandedOffset. Drags write it, and first layout or
     * clamping sets it to exactly 1. notifyCollapsed compares it with fullSlide for equality.
     */
    private float slideOffset;
    /**
     * Current header top within this view; onLayout places the header and everything below it from
     * this value.
     */
    private int collapsedTop;
    /**
     * Distance the header may travel from the top padding, recomputed on each layout as height
     * minus header height.
     */
    private int expandedOffset;

    public boolean expanded;
    /**
     * Counts rows routed into optionContent by addView; slideTo and setExpanded size the opened
     * panel from it.
     */
    public int addedChildCount;
    /**
     * True only until the first onLayout pass, which places the header collapsed.
     */
    private boolean firstLayout = true;

    private View headerView;
    private View descriptionView;
    private View totalLayout;
    private View optionContentScroll;
    public LinearLayout optionContent;
    private View dragArea;
    private View buttonArea;
    private View basicButtonArea;
    private View expandedButtonArea;
    private FrameLayout orderClickBlock;
    private RippleTextView orderButton;
    public View cartSsdLayout;
    private View cartStoLayout;
    private ImageView lineDisabledImage;
    private View arrowImage;


    public CustomPayButton(Context context) {
        this(context, null);
    }

    public CustomPayButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Bridges DragHelper events to this view's fields; it holds the enclosing view as owner.
     */
    final class DragCallback extends DragHelper.Callback {
        private CustomPayButton owner;

        @Override
        public final boolean tryCaptureView(View child, int pointerId) {
            // Only the header can be grabbed, so drags that start on other children do not move
            // the sheet.
            return child == owner.headerView;
        }

        @Override
        public final void onViewPositionChanged(View changedView, int left, int top) {
            owner.collapsedTop = top;
            // The ratio is the header top over the travel distance, e.g. top 300 with
            // expandedOffset 600 gives 0.5; requestLayout then re-places the children around the
            // new collapsedTop.
            owner.slideOffset = (float) top / owner.expandedOffset;
            owner.requestLayout();
        }

        @Override
        public final void onViewReleased(View releasedChild, float xvel, float yvel) {
            final int top = owner.getPaddingTop();
            final int finalTop;
            // A downward fling, or a still release past halfway, settles at paddingTop +
            // expandedOffset (collapsed); otherwise the header opens fully to paddingTop. For
            // example, yvel 0 with slideOffset 0.6 collapses.
            if (yvel > 0 || (yvel == 0 && owner.slideOffset > 0.5f)) {
                finalTop = top + owner.expandedOffset;
            } else {
                finalTop = top;
            }
            owner.dragHelper.settleCapturedViewAt(releasedChild.getLeft(), finalTop);
        }

        @Override
        public final int getViewVerticalDragRange(View child) {
            return child.getHeight();
        }

        @Override
        public final int clampViewPositionVertical(View child, int top) {
            // Keeps the header between the top padding and the lowest top at which it still fits
            // above the bottom, less its bottom padding. For example, height 1800 and a header of
            // 200 with padding 10 cap the top at 1590.
            final int paddingTop = owner.getPaddingTop();
            final int newTop = Math.max(top, paddingTop);
            final int maxTop = owner.getHeight() -
                    owner.headerView.getHeight()
                    - owner.headerView.getPaddingBottom();
            return Math.min(newTop, maxTop);
        }

        private DragCallback() {
            owner = CustomPayButton.this;
        }
    }

    public CustomPayButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // DragHelper.create로 dragHelper를 생성한다.
        // sensitivity는 1로 설정한다.
        dragHelper = DragHelper.create(this, 1.0f,
                new DragCallback());


    }

    @Override
    protected void onFinishInflate() {
        // These lookups only work once the children are inflated; later methods use the fields
        // without null checks, except setLlTotalVisibility.
        headerView = findViewById(ResourceIds2.id.llHeader);
        descriptionView = findViewById(ResourceIds2.id.llDescription);
        dragArea = findViewById(ResourceIds2.id.rlDragArea);
        lineDisabledImage = findViewById(ResourceIds2.id.ivLineDisabled);


        buttonArea = findViewById(ResourceIds2.id.flButtonArea);
        basicButtonArea = findViewById(ResourceIds2.id.llBasicButtonArea);
        expandedButtonArea = findViewById(ResourceIds2.id.flExpandedButtonArea);
        totalLayout = findViewById(ResourceIds2.id.clTotal);
        optionContentScroll = findViewById(ResourceIds2.id.NSVOptionContent);
        optionContent = findViewById(ResourceIds2.id.llOptionContent); // scrollView 의 내부 linearLayout을 강제 바인딩
        orderButton = findViewById(ResourceIds2.id.rtvOrder);

        cartStoLayout = findViewById(ResourceIds2.id.clCartSTO);
        cartSsdLayout = findViewById(ResourceIds2.id.clCartSSD);
        orderClickBlock = findViewById(ResourceIds2.id.flOrderClickBlock);
        arrowImage = findViewById(ResourceIds2.id.ivArrow);

        // Moving these two to the end of the child list makes them draw over the description and
        // option views that overlap them.
        bringChildToFront(headerView); // bringChildToFront : add 된 view를 z-축 상의 가장 최상단으로 이동
        bringChildToFront(buttonArea);

        // 주문 버튼 클릭/drag 영역 클릭
        orderButton.setOnClickListener(new OrderButtonClickListener(this));
        dragArea.setOnClickListener(new DragAreaClickListener(this));


        super.onFinishInflate();
    }



    /**
     * header를 slideOffset 비율에 해당하는 위치로 이동시킨다.
     * @param slideOffset 세로 방향 슬라이드 비율 (1이면 접힌 상태)
     * @param dragCall false이면 추가된 항목 수에 맞춰 위치를 계산한다.
     */
    private boolean slideTo(float slideOffset, boolean dragCall) {
        // slideOffset == 1 : 접힌 상태
        if (slideOffset == 1) {
            // The keyboard is hidden in both branches, so it closes whenever the panel is moved.
            SoftInputUtils.hideSoftInput(this);
            basicButtonArea.setVisibility(VISIBLE);
            expandedButtonArea.setVisibility(GONE);
            arrowImage.setSelected(true);
            expanded = false;

        // 그 외 : 펼친 상태
        } else {
            // 키보드 hide
            SoftInputUtils.hideSoftInput(this);

            basicButtonArea.setVisibility(GONE);
            expandedButtonArea.setVisibility(VISIBLE);
            arrowImage.setSelected(false);
            expanded = true;
        }

        final int top = getPaddingTop();
        // The target top comes from the ratio; with padding 0 and expandedOffset 1200, a ratio of
        // 0.5 gives 600.
        int y = (int) (top + slideOffset * expandedOffset);
        int newTop = y;
        int toLimitHeight = 4;
        int extraTop = 0;
        // A target below the lowest spot where the header still fits is clamped there and treated
        // as fully collapsed, resetting slideOffset and both offsets. For example, setCollapsed
        // with padding 24, height 1800 and header 200 asks for 1624 and is clamped to 1600.
        if (newTop > getHeight() - headerView.getMeasuredHeight()) {
            newTop = getHeight() - headerView.getMeasuredHeight();
            this.slideOffset = fullSlide;
            // get top(절대 좌표의 top이 아닌 값)
            collapsedTop = getHeight() - headerView.getMeasuredHeight();
            expandedOffset = getHeight() - dragArea.getMeasuredHeight();
        }

        int tmpAddedChildCount = addedChildCount;

        // For opens made in code, the ratio is ignored, and the header top is raised from the
        // bottom by the visible rows, the total row, the padding and the header height.
        if (!dragCall) {
            // Beyond 4 rows, only 4 rows plus half of the next are shown. For example, 6 rows at
            // 228px, total 150, header 200 and padding 0 on height 1800 give
            // 1800-912-150-114-0-200 = 424.
            if (tmpAddedChildCount > toLimitHeight) {
                extraTop = rowHeight / 2; // 다음 항목이 절반 더 보이도록 영역 조절.
                tmpAddedChildCount = toLimitHeight;
            }

            y = getHeight() - (tmpAddedChildCount * rowHeight) - totalLayout.getMeasuredHeight() - extraTop - top - headerView.getMeasuredHeight();
            newTop = y;
        }



        // When this returns true, an invalidate is posted so computeScroll keeps the motion going;
        // the result is returned, but setExpanded and setCollapsed ignore it.
        if (dragHelper.smoothSlideViewTo(headerView, headerView.getLeft(),
                newTop)) {
            ViewAnimationHelper.postInvalidateOnAnimation(this);
            return true;
        }
        return false;
    }

    @Override
    public void computeScroll() {
        // Runs on each draw, and each step still in progress schedules another frame; the motion
        // ends once continueSettling returns false.
        if (dragHelper.continueSettling()) {
            ViewAnimationHelper.postInvalidateOnAnimation(this);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with the parent's specs unchanged, so the height cap below does
        // not limit them.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int oldHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int newHeight;
        // Caps the height at 600dp in pixels. At density 3, EXACTLY 2000 becomes EXACTLY 1800 and
        // UNSPECIFIED becomes AT_MOST 1800, which resolves to 1800 because resolveSizeAndState is
        // given the spec's own size.
        switch (View.MeasureSpec.getMode(heightMeasureSpec)) {
            case View.MeasureSpec.UNSPECIFIED:
                newHeight = View.MeasureSpec.makeMeasureSpec(CommonUtilExtensionKt.getDpToPx(maxWidthDp), View.MeasureSpec.AT_MOST);
                break;
            case View.MeasureSpec.AT_MOST:
                newHeight = View.MeasureSpec.makeMeasureSpec(Math.min(oldHeight, CommonUtilExtensionKt.getDpToPx(maxWidthDp)), View.MeasureSpec.AT_MOST);
                break;
            case View.MeasureSpec.EXACTLY:
                newHeight = View.MeasureSpec.makeMeasureSpec(Math.min(oldHeight, CommonUtilExtensionKt.getDpToPx(maxWidthDp)), View.MeasureSpec.EXACTLY);
                break;
            default:
                newHeight = heightMeasureSpec;
                break;
        }

        // 마지막: onMeasure()에서 반드시 호출해야 하는 함수!!
        setMeasuredDimension(resolveSizeAndState(
                View.MeasureSpec.getSize(widthMeasureSpec),
                widthMeasureSpec,
                0),
                resolveSizeAndState(
                View.MeasureSpec.getSize(newHeight),
                newHeight,
                0)
        );
    }

    /**
     * View 들의 실제 layout이 결정되는 함수
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // The first pass starts collapsed with the header flush against the bottom. It returns
        // early, so descriptionView and the scroll heights are only set from the second pass on.
        if (firstLayout) {
            collapsedTop = (getHeight() - headerView.getMeasuredHeight());
            expandedOffset = (getHeight() - headerView.getMeasuredHeight());

            // header는 항상 전체 보기. 드래그 이벤트에 의해서만 변화하도록.
            headerView.layout(
                    0,
                    getHeight() -headerView.getMeasuredHeight(),
                    r - l,
                    getHeight()); // header 시작점은 컴포넌트 top으로부터 max 드래그 이동한 거리

            buttonArea.layout(
                    0,
                    collapsedTop + dragArea.getMeasuredHeight(),
                    r - l,
                    getHeight());

            totalLayout.layout(
                    0,
                    collapsedTop + dragArea.getMeasuredHeight(),
                    r - l,
                    getHeight());

            slideOffset = fullSlide;
            firstLayout = false;


            basicButtonArea.setVisibility(VISIBLE);
            expandedButtonArea.setVisibility(GONE);
            arrowImage.setSelected(true);
            return;
        }


        // Recomputed on each pass so that a size change moves the collapsed position to the new
        // height minus the header height.
        expandedOffset = (getHeight() - headerView.getMeasuredHeight());

        headerView.layout(0,
                collapsedTop,
                r - l,
                collapsedTop + headerView.getMeasuredHeight());

        // buttonArea는 항상 화면 맨 하단부에 위치.
        buttonArea.layout(
                0,
                getHeight() - buttonArea.getMeasuredHeight(),
                r - l,
                getHeight());


        // totalLayout은 버튼 위에 위치
        if (getHeight() - buttonArea.getMeasuredHeight() - totalLayout.getMeasuredHeight() - dragArea.getMeasuredHeight() > collapsedTop) {

            totalLayout.layout(
                    0,
                    getHeight() - buttonArea.getMeasuredHeight() - totalLayout.getMeasuredHeight(),
                    r - l,
                    getHeight() - buttonArea.getMeasuredHeight());
        } else {
            totalLayout.layout(
                    0,
                    collapsedTop + dragArea.getMeasuredHeight(),
                    r - l,
                    getHeight() - buttonArea.getMeasuredHeight()
            );
        }

        descriptionView.layout(
                0,
                collapsedTop + dragArea.getMeasuredHeight(),
                r - l,
                getHeight());

        // Heights written to layout params take effect at the next measure, not in this layout.
        // For example, height 1800, collapsedTop 400, drag 60, buttons 180 and total 150 leave
        // 1010px: the description and scroll get 1010 plus 20dp, and optionContent gets exactly
        // 1010.
        descriptionView.getLayoutParams().height = getHeight() - collapsedTop - dragArea.getMeasuredHeight() - buttonArea.getMeasuredHeight() - totalLayout.getMeasuredHeight() + CommonUtilExtensionKt.getDpToPx(20);
        optionContentScroll.getLayoutParams().height = getHeight() - collapsedTop - dragArea.getMeasuredHeight() - buttonArea.getMeasuredHeight() - totalLayout.getMeasuredHeight() + CommonUtilExtensionKt.getDpToPx(20);
        optionContent.getLayoutParams().height = getHeight() - collapsedTop - dragArea.getMeasuredHeight() - buttonArea.getMeasuredHeight() - totalLayout.getMeasuredHeight();
    }


    /**
     * index가 -2인 child는 이 view가 아닌 옵션 목록(optionContent)에 추가한다.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        child.getId();

        // Any index other than -2, including the -1 that addView(child, params) passes during
        // inflation, adds the child to this view itself.
        if (index != -2) {
            super.addView(child, index, params);
            return;
        }

        optionContent.addView(child, index, params);
        addedChildCount++;
    }



    /**
     * 추가된 항목 수에 따라 펼치는 정도를 정한다.
     */
    public void setExpanded() {
        // More rows open the panel further: 6 or more use minSlide, 3 or fewer halfSlide, and 4 or
        // 5 thirdSlide. The actual header top comes from addedChildCount inside slideTo.
        if (addedChildCount >= 6) {
            slideTo(minSlide, false);
            return;
        }


        if (addedChildCount <= 3) {
            slideTo(halfSlide, false);
            return;
        }

        slideTo(thirdSlide, false);
    }


    /**
     * 버튼 크기 최소화
     */
    public void setCollapsed() {
        // dragCall true keeps the ratio path, so the target is paddingTop + expandedOffset,
        // clamped to the collapsed spot.
        slideTo(fullSlide, true);
    }

    public void setBtnOrderEnabled(boolean be) {
        orderButton.setEnabled(be);
    }

    /**
     * Hides the drag handle and shows the disabled line image in its place; setDragAreaEnable
     * reverses both.
     */
    public void setDragAreaDisable() {
        dragArea.setVisibility(GONE);
        lineDisabledImage.setVisibility(VISIBLE);
    }

    public void setDragAreaEnable() {
        dragArea.setVisibility(VISIBLE);
        lineDisabledImage.setVisibility(GONE);
    }

    public void setMyCallback(OrderClickListener listener) {
        orderClickListener = listener;
    }

    /**
     * STO 카트는 항상 보이고, flag가 true이면 SSD 카트를 숨긴다.
     */
    public final void setCartVisibility(boolean flag) {
        cartStoLayout.setVisibility(VISIBLE);
        cartSsdLayout.setVisibility(((flag) ? GONE : VISIBLE));
    }

    /**
     * Shows only the SSD cart layout, the opposite of setButtonForAGB.
     */
    public void setButtonForSinsangChoice() {
        cartStoLayout.setVisibility(GONE);
        cartSsdLayout.setVisibility(VISIBLE);
    }

    /**
     * flag가 false이면 주문 버튼과 드래그 영역을 막고, 클릭 시 안내 toast를 띄운다.
     */
    public void setButtonForGlobalNormal(Boolean flag, Boolean check) {
        // flag is unboxed in the if below, so passing null throws NullPointerException.
        cartStoLayout.setVisibility(GONE);
        cartSsdLayout.setVisibility(VISIBLE);

        // Looks the text views up again on each call, relabels the SSD cart with the shared
        // product string and hides its description.
        TextView tvCartSdd = findViewById(ResourceIds2.id.tvCartSDD);
        TextView tvDesSSD = findViewById(ResourceIds2.id.tvCartSDDDescription);

        String productText = getContext().getString(ResourceIds2.string.loc_text_2378);

        tvCartSdd.setText(productText);
        tvDesSSD.setVisibility(GONE);

        if (flag) {
            cartSsdLayout.setEnabled(true);
            setBtnOrderEnabled(true);
            setDragAreaEnable();
            // Hiding the overlay lets clicks reach the order button again.
            orderClickBlock.setVisibility(GONE);

        } else {
            cartSsdLayout.setEnabled(false);
            setBtnOrderEnabled(false);
            setDragAreaDisable();
            // A new OrderBlockClickListener built from check is attached on each disabled call.
            orderClickBlock.setVisibility(VISIBLE);
            orderClickBlock.setOnClickListener(new OrderBlockClickListener(
                    check));
        }
    }

    /**
     * Static, so it needs no view; isGlobal picks one of two message strings, and a null value
     * throws NullPointerException on unboxing.
     */
    public static void showCartToast(Boolean isGlobal) {

        if (isGlobal) {
            Toast.customToastShow(ResourceIds2.string.loc_zaijian_202, false);
        } else {
            Toast.customToastShow(ResourceIds2.string.loc_text_1769, false);
        }
    }

    /**
     * Shows only the STO cart, gives it the same product text as setButtonForGlobalNormal, and
     * swaps in a selector text color and background.
     */
    public void setButtonForAGB() {
        cartStoLayout.setVisibility(VISIBLE);
        cartSsdLayout.setVisibility(GONE);

        // id에 매치되는 view를 자식 view 중에서 찾아낸다.
        // layout 이 inflate 되어야 사용할 수 있기 때문에 여기서 사용
        TextView tvCartSto = (TextView) findViewById(ResourceIds2.id.tvCartSTO);
        TextView tvDescription = (TextView) findViewById(ResourceIds2.id.tvCartSTODescription);
        String productText = getContext().getString(ResourceIds2.string.loc_text_2378);

        tvCartSto.setText(productText);
        tvDescription.setVisibility(GONE);
        tvCartSto.setTextColor(ContextResourceUtil.getColorStateList(getContext(), ResourceIds2.drawable.selector_text_color_white100_disabled_gray60));
        cartStoLayout.setBackground(ContextResourceUtil.getDrawable(getContext(), ResourceIds2.drawable.selector_some_cart_ssd));
    }

    public void setLlTotalVisibility(boolean isVisible) {
        // Guards against calls made before onFinishInflate has bound the view.
        if (totalLayout == null) return;
        totalLayout.setVisibility(isVisible ? VISIBLE: GONE);
    }

    /**
     * Only when slideOffset is exactly 1 is the order button id forwarded to the listener; in any
     * other position the panel is collapsed instead. The exact match relies on first layout and
     * slideTo's clamp setting fullSlide directly.
     */
    public static void notifyCollapsed(CustomPayButton tmpButton) {
        if (tmpButton.slideOffset == tmpButton.fullSlide) {
            if (tmpButton.orderClickListener != null) {
                tmpButton.orderClickListener.onOrderClick(tmpButton.orderButton.getId()); // slideOffset이 1(접힌 상태)일 때만 onOrderClick을 호출한다.
            }
        } else {
            tmpButton.setCollapsed();
        }
    }
    /**
     * Forwards the order button id whatever the panel position; if no listener is set, nothing
     * happens.
     */
    public static void notifyOrderClick(CustomPayButton tmpButton) {
        if (tmpButton.orderClickListener != null) {
            tmpButton.orderClickListener.onOrderClick(tmpButton.orderButton.getId());
        }
    }

}
