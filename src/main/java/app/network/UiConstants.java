/*
 * Collects shared values as interface fields, each implicitly public static final and created once
 * when the interface initialises. Several are mutable objects, such as the PointF fields, the Path
 * and the bitmap, so every user gets the same instance and a change through one reference shows
 * through all.
 */
package app.network;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface UiConstants {
    public static final Integer ONE = 1;
    public static final Integer TWO = 2;
    public static final Integer THREE = 3;
    public static final Integer FOUR = 4;
    public static final Integer FIVE = 5;

    PointF POINT_1 = new PointF();
    PointF POINT_2 = new PointF();
    PointF POINT_3 = new PointF();
    PointF POINT_4 = new PointF();
    PointF POINT_5 = new PointF();

    Float FLOAT_0 = 0.0f;
    /**
     * The _COPY fields alias the same Float objects, so FLOAT_0 == FLOAT_0_COPY_2 compares true by
     * reference.
     */
    Float FLOAT_0_COPY = FLOAT_0;
    Float FLOAT_0_COPY_2 = FLOAT_0_COPY;
    Float FLOAT_1 = 1.0f;
    Float FLOAT_1_1 = 1.1f;
    Float FLOAT_1_2 = 1.2f;
    Float FLOAT_1_3 = 1.3f;
    Float FLOAT_2 = 2.0f;
    Float FLOAT_3 = 3.0f;
    Float FLOAT_4 = 4.0f;
    Float FLOAT_5 = 5.0f;
    Float FLOAT_6 = 6.0f;
    Float FLOAT_7 = 7.0f;
    Float FLOAT_8 = 8.0f;
    Float FLOAT_9 = 9.0f;
    Float FLOAT_10 = 10.0f;
    Float FLOAT_11 = 11.0f;
    Float FLOAT_12 = 12.0f;
    Float FLOAT_12_1 = 12.1f;
    Float FLOAT_13 = 13.0f;
    Float FLOAT_14 = 14.0f;
    Float FLOAT_15 = 15.0f;
    Float FLOAT_15_COPY = FLOAT_15;
    Float FLOAT_16 = 16.0f;
    Float FLOAT_16_COPY = FLOAT_16;
    Float FLOAT_17 = 17.0f;
    Float FLOAT_17_COPY = FLOAT_17;
    Float FLOAT_18 = 18.0f;

    ColorFilter COLOR_FILTER = new ColorFilter();
    MutablePoint MUTABLE_POINT = new MutablePoint();

    Integer[] EMPTY_INTEGERS = new Integer[0];
    Typeface TYPEFACE_DEFAULT = Typeface.DEFAULT;
    /**
     * Reading any non-constant field here initialises the whole interface, so this bitmap is
     * allocated on first access to any of these values.
     */
    Bitmap BITMAP_1X1 = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    Path PATH = new Path();

    CharSequence ACTIVITY_FLAGS = createActivityFlags();

    /**
     * Returns the same string literal on every call; ACTIVITY_FLAGS keeps the value from interface
     * initialisation.
     */
    static CharSequence createActivityFlags() {
        return "dynamic_text";
    }
}
