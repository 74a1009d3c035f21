package app.network;

import net.dravonix.ssmarket.R;

/**
 * 멤버십 모듈 리소스 ID 상수 클래스
 */
public final class MembershipResourceIds {

    /**
     * 멤버십 관련 Drawable 리소스 ID
     */
    public static final class MembershipDrawableIds {

        /**
         * R.drawable.img_membership4_110
         */
        public static final int img_membership4_110 = 2131231880;
    }
}
