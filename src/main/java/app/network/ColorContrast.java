/*
 * Color helpers that compare contrast ratios computed from relative luminance, and that tint an
 * ImageView's drawable with a color while applying that color's alpha separately.
 */
package app.network;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ColorContrast {

  public static boolean checkContrast(int colorCandate, int parametric, int cr) {
    double l1 = luminance(colorCandate);
    double l2 = luminance(parametric);
    // Contrast ratio is (lighter + 0.05) / (darker + 0.05), rounded to two decimals; white against
    // black gives 1.05 / 0.05 = 21.
    double ratio = Math.round((Math.max(l2, l1) + 0.05) / (Math.min(l2, l1) + 0.05) * 100) / 100.0;
    // Returns false once the first pair exceeds 3; otherwise it is true only when the candidate
    // contrasts with cr at least as much.
    if (ratio > 3) return false;
    double l3 = luminance(cr);
    return ratio <= Math.round((Math.max(l3, l1)+0.05) / (Math.min(l3, l1) + 0.05)*100)/100.0;
  }

  private static double luminance(int color) {
    double red = Color.red(color) / 255.0;
    // Linearizes the sRGB channel before weighting.
    red = red <= 0.03928 ? red / 12.92 : Math.pow((red + 0.055) / 1.055, 2.4);
    double green = Color.green(color) / 255.0;
    green = green <= 0.03928 ? green / 12.92 : Math.pow((green + 0.055) / 1.055, 2.4);
    double blue = Color.blue(color) / 255.0;
    blue = blue <= 0.03928 ? blue / 12.92 : Math.pow((blue + 0.055) / 1.055, 2.4);
    return 0.2126 * red + 0.7152 * green + 0.0722 * blue;
  }

  public static void tint(ImageView imageView, int color) {
    Drawable drawable = imageView.getDrawable();
    int ret =
        Color.rgb(
            Color.red(color),
            Color.green(color),
            Color.blue(color));

    Drawable drawable1 = drawable.mutate();
    drawable1.setColorFilter(ret, PorterDuff.Mode.SRC_ATOP);
    drawable1.setAlpha(Color.alpha(color));
  }
}
