/*
 * Computes the pixel size of a row or column of indicator dots and reconciles it with the parent's
 * measure specs. The dots are first sized as a vertical column, then the axes are swapped for
 * horizontal orientation, the cross axis is doubled for the drop animation, and the indicator's
 * own padding is added. The spec modes then decide the final size. The result is written back into
 * the Indicator and also returned as a width/height pair, so code holding only the indicator sees
 * the same values.
 */
package com.rd.draw.controller;

import android.util.Pair;
import android.view.View;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;

public class MeasureController {

    //region CONSTRUCTOR
    public MeasureController() {

    }
    //endregion

    //region VIEW MEASURE
    public Pair<Integer, Integer> measureViewSize(Indicator indicator, int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int measureWidth = View.MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int measureHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        int count = indicator.getCount();
        int radius = indicator.getRadius();
        int stroke = indicator.getStroke();
        int padding = indicator.getPadding();

        int paddingLeft = indicator.getPaddingLeft();
        int paddingTop = indicator.getPaddingTop();
        int paddingRight = indicator.getPaddingRight();
        int paddingBottom = indicator.getPaddingBottom();

        int width = 0;
        int height = 0;
        int diameter = radius * 2;

        Orientation orientation = indicator.getOrientation();
        // With zero dots both sizes stay 0, so only the padding added below contributes.
        if (count != 0) {
            // Main-axis length: each dot takes its diameter plus twice the stroke, and padding
            // goes only between neighbours. For count 3, radius 6, stroke 1 and padding 8 this is
            // 3*12 + 3*2 + 2*8 = 58.
            height = count * diameter + count * (stroke * 2) + (count - 1) * padding;
            // Cross-axis thickness is one diameter plus a single stroke, which is 13 in the
            // example above.
            width = diameter + stroke;

            // The sizes are computed as a vertical column, so horizontal swaps them and the
            // example's 13x58 becomes 58x13.
            if (orientation == Orientation.HORIZONTAL) {
                int temp = width;
                width = height;
                height = temp;
            }
        }

        // The drop animation doubles the cross axis. Horizontal doubles the height (13 to 26 in
        // the example) and vertical doubles the width.
        if (indicator.getAnimationType() == AnimationType.DROP) {
            if (orientation == Orientation.HORIZONTAL) {
                height *= 2;
            } else {
                width *= 2;
            }
        }

        // Padding is added after the swap and the doubling, so it is neither transposed nor
        // doubled.
        width += paddingLeft + paddingRight;
        height += paddingTop + paddingBottom;

        // EXACTLY takes the spec size as is, AT_MOST caps the computed size at the given size, and
        // an unspecified mode keeps the computed size with padding.
        if (widthMode != View.MeasureSpec.UNSPECIFIED) {
            if (widthMode == View.MeasureSpec.AT_MOST) {
                width = Math.min(width, measureWidth);
            } else {
                width = measureWidth;
            }
        }

        if (heightMode != View.MeasureSpec.UNSPECIFIED) {
            if (heightMode == View.MeasureSpec.AT_MOST) {
                height = Math.min(height, measureHeight);
            } else {
                height = measureHeight;
            }
        }

        // Negative inputs or padding can make the sum fall below zero. Such results are clamped to
        // 0 before being stored.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }

        // The size is stored on the indicator as well as returned, so it is available to code that
        // holds only the indicator.
        indicator.setWidth(width);
        indicator.setHeight(height);

        return new Pair<>(width, height);
    }
    //endregion
}
