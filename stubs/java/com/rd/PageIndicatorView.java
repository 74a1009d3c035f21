// Stand-in for com.romandanylyk:pageindicatorview (not served here): only what the app calls.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.rd.animation.type.AnimationType;

/**
 * A row of dots, one a page of the attached ViewPager, the current page's dot in the selected
 * color. Radius and padding (the gap between dots) are in dp.
 */
public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;
    private int radiusDp = 6;
    private int paddingDp = 8;
    private int selectedColor = Color.parseColor("#ffffff");
    private int unselectedColor = Color.parseColor("#33ffffff");
    private AnimationType animationType = AnimationType.NONE;
    private boolean interactiveAnimation;
    @Nullable private ViewPager viewPager;

    public PageIndicatorView(Context context) { super(context); }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) { super(context, attrs); }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(@Nullable ViewPager pager) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            setCount(pager.getAdapter() == null ? 0 : pager.getAdapter().getCount());
            setSelection(pager.getCurrentItem());
        }
    }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = Math.max(count, 0); requestLayout(); invalidate(); }

    public int getSelection() { return selection; }

    public void setSelection(int position) { selection = position; invalidate(); }

    public void setSelected(int position) { setSelection(position); }

    public int getRadius() { return radiusDp; }

    public void setRadius(int radiusDp) { this.radiusDp = radiusDp; requestLayout(); invalidate(); }

    public int getPadding() { return paddingDp; }

    public void setPadding(int paddingDp) { this.paddingDp = paddingDp; requestLayout(); invalidate(); }

    public int getSelectedColor() { return selectedColor; }

    public void setSelectedColor(int color) { selectedColor = color; invalidate(); }

    public int getUnselectedColor() { return unselectedColor; }

    public void setUnselectedColor(int color) { unselectedColor = color; invalidate(); }

    public AnimationType getAnimationType() { return animationType; }

    public void setAnimationType(@Nullable AnimationType type) { animationType = type == null ? AnimationType.NONE : type; }

    public boolean isInteractiveAnimation() { return interactiveAnimation; }

    public void setInteractiveAnimation(boolean interactive) { interactiveAnimation = interactive; }

    private float px(int dp) { return dp * getResources().getDisplayMetrics().density; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count == 0 ? 0 : (int) (count * 2 * px(radiusDp) + (count - 1) * px(paddingDp));
        int height = (int) (2 * px(radiusDp));
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = px(radiusDp);
        float step = 2 * r + px(paddingDp);
        float cy = getPaddingTop() + r;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(getPaddingLeft() + r + i * step, cy, r, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
        if (viewPager != null && viewPager.getAdapter() != null) count = viewPager.getAdapter().getCount();
        setSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) { }
}
