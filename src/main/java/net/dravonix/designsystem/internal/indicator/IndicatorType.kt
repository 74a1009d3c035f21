/*
 * Chooses which color pair IndicatorDefaults returns for an indicator.
 */
package net.dravonix.designsystem.internal.indicator

/** 인디케이터 타입 */
public enum class IndicatorType {
    DOTS,
    DOTS_WHITE,
}
