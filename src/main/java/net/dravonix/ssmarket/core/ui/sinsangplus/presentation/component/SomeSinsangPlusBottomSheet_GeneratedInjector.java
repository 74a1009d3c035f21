package net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component;

/** The fragment component's entry for the Sinsang Plus sheet (no @Inject members). */
public interface SomeSinsangPlusBottomSheet_GeneratedInjector {
    void injectSomeSinsangPlusBottomSheet(SomeSinsangPlusBottomSheet fragment);
}
