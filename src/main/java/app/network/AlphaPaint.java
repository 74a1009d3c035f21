/*
 * Paint subclass that ignores text locale changes and sends every alpha value through
 * MathUtils.clampAlpha before storing it. Below API 30 it writes the clamped alpha into the
 * colour's top byte; from API 30 on it uses the platform setter.
 */
package app.network;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class AlphaPaint extends Paint {
    @Override
    public final void setTextLocales(LocaleList localeList) {
    }

    @Override
    public final void setAlpha(int alpha) {
        // Before API 30 the alpha is written into the color's top byte
        if (Build.VERSION.SDK_INT < 30) {
            // 16777215 is 0x00FFFFFF, which keeps the red, green and blue bits. The clamped alpha
            // is shifted into bits 24 to 31 in place of the old alpha byte.
            setColor((getColor() & 16777215) | (MathUtils.clampAlpha(alpha) << 24));
        } else {
            super.setAlpha(MathUtils.clampAlpha(alpha));
        }
    }

    public AlphaPaint(int defaultFlags) {
        super(defaultFlags);
    }

    public AlphaPaint() {
        super();
    }

    /**
     * The byte argument is not read. This overload differs from the next one only by turning on
     * anti-aliasing.
     */
    public AlphaPaint(PorterDuff.Mode mode, byte defaultDensity) {
        super(Paint.ANTI_ALIAS_FLAG);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(PorterDuff.Mode porterDuffMode) {
        super();
        setXfermode(new PorterDuffXfermode(porterDuffMode));
    }
}
