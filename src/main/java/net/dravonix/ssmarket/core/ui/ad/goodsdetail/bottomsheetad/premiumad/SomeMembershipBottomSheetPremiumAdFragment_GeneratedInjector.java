/*
 * Declares the one method that injects a SomeMembershipBottomSheetPremiumAdFragment instance.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.premiumad;

public interface SomeMembershipBottomSheetPremiumAdFragment_GeneratedInjector {
    void injectSomeMembershipBottomSheetPremiumAdFragment(SomeMembershipBottomSheetPremiumAdFragment someMembershipBottomSheetPremiumAdFragment);
}
