/*
 * Declares one method that receives a SomeTradeRecommendNudgeBottomSheet instance so an
 * implementing component can inject its dependencies.
 */
package net.dravonix.ssmarket.core.ui.some.nudge.presentation;

public interface SomeTradeRecommendNudgeBottomSheet_GeneratedInjector {
   void injectSomeTradeRecommendNudgeBottomSheet(SomeTradeRecommendNudgeBottomSheet someTradeRecommendNudgeBottomSheet);
}
