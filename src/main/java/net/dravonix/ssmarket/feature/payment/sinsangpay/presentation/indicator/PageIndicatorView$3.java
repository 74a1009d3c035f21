/*
 * Holds a lookup table that turns an IndicatorMode into a switch index: On to 1, Off to 2, Auto to
 * 3.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.indicator;

import app.network.IndicatorMode;

final class PageIndicatorView$3 {
    // Maps each IndicatorMode constant to its switch case index.
    static final int[] $SwitchMap$app$network$IndicatorMode = new int[IndicatorMode.values().length];

    static {
        // Each entry has its own try. If a constant is absent at run time, only its slot stays 0
        // and the other entries still load.
        try {
            $SwitchMap$app$network$IndicatorMode[IndicatorMode.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$network$IndicatorMode[IndicatorMode.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$network$IndicatorMode[IndicatorMode.Auto.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
