/*
 * Holds drawable resource ids as static finals assigned in a static block, not in their
 * declarations. They are therefore not compile-time constants, and other classes read them at run
 * time rather than copying the values.
 */
package app.network;

/**
 * Resource ids used by this module.
 */
public final class ResourceIds13 {

    /** Drawable resource ids. */
    public static final class Drawable2 {
        public static final int ic_global_16;
        public static final int ic_preview_no_24_ver01;
        public static final int ic_preview_yes_24_ver01;
        public static final int ic_stockcheck_filled;
        public static final int img_access_lock;
        public static final int img_ch_ssmklogo_36_ver03;
        public static final int img_email_16_ver01;
        public static final int img_glb_ssmklogo_257_ver02;
        public static final int img_kakao_16_ver01;
        public static final int img_ssmklogo_164_ver02;
        public static final int img_wechat_16_ver01;

        static {
            ic_global_16 = 2131231433;
            ic_preview_no_24_ver01 = 2131231593;
            ic_preview_yes_24_ver01 = 2131231595;
            ic_stockcheck_filled = 2131231669;
            img_access_lock = 2131231745;
            img_ch_ssmklogo_36_ver03 = 2131231758;
            img_email_16_ver01 = 2131231813;
            img_glb_ssmklogo_257_ver02 = 2131231819;
            img_kakao_16_ver01 = 2131231834;
            img_ssmklogo_164_ver02 = 2131231989;
            img_wechat_16_ver01 = 2131232016;
        }
    }
}
