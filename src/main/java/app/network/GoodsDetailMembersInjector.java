/*
 * Static setters for SomeGoodsDetailActivity. Each writes one dependency straight into a field of
 * the given instance, with no checks, so a null argument simply stores null there.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailActivity;

public final class GoodsDetailMembersInjector implements MembersInjector<SomeGoodsDetailActivity> {

    public static void injectSessionChecker(SomeGoodsDetailActivity instance,
                                            SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }

    /**
     * The VisibilityTracker is stored in the field named
     * someGoodsDetailRelatedRecommendExposureCalc.
     */
    public static void injectVisibilityTracker(SomeGoodsDetailActivity instance,
                                               VisibilityTracker someGoodsDetailRelatedRecommendExposureCalc) {
        instance.someGoodsDetailRelatedRecommendExposureCalc = someGoodsDetailRelatedRecommendExposureCalc;
    }
}
