package net.dravonix.designsystem;

import android.content.Context;

public final class R {
    private R() {}

    public static final class color {
        public static final int b10 = 2131099677;
        public static final int b2 = 2131099678;
        public static final int b20 = 2131099679;
        public static final int b30 = 2131099680;
        public static final int b40 = 2131099681;
        public static final int b5 = 2131099682;
        public static final int b50 = 2131099683;
        public static final int b70 = 2131099684;
        public static final int error = 2131099802;
        public static final int g05 = 2131099814;
        public static final int g10 = 2131099815;
        public static final int g100 = 2131099816;
        public static final int g20 = 2131099817;
        public static final int g30 = 2131099818;
        public static final int g40 = 2131099819;
        public static final int g50 = 2131099820;
        public static final int g60 = 2131099821;
        public static final int g70 = 2131099822;
        public static final int g80 = 2131099823;
        public static final int linkAndInfo = 2131100074;
        public static final int mbs01 = 2131100845;
        public static final int mbs02 = 2131100846;
        public static final int primary01 = 2131100950;
        public static final int primary02 = 2131100951;
        public static final int primary03 = 2131100952;
        public static final int primary04 = 2131100953;
        public static final int primary05 = 2131100954;
        public static final int primary06 = 2131100955;
        public static final int primary07 = 2131100956;
        public static final int ripple = 2131101314;
        public static final int secondary01 = 2131101318;
        public static final int secondary02 = 2131101319;
        public static final int secondary03 = 2131101320;
        public static final int secondary04 = 2131101321;
        public static final int secondary05 = 2131101322;
        public static final int secondary06 = 2131101323;
        public static final int success = 2131101329;
        public static final int transparent = 2131101341;
        public static final int w10 = 2131101348;
        public static final int w15 = 2131101349;
        public static final int w20 = 2131101350;
        public static final int w30 = 2131101351;
        public static final int w5 = 2131101352;
        public static final int w50 = 2131101353;
        public static final int w70 = 2131101354;
        public static final int w90 = 2131101355;
        public static final int warning = 2131101357;

        private color() {}
    }

    public static final class drawable {
        public static final int bg_g10_stroke_g10_radius_4dp = 2131230899;
        public static final int bg_g40_stroke_g40_radius_6dp = 2131230903;
        public static final int bg_primary01_stroke_primary01_radius_6dp = 2131230956;
        public static final int bg_primary03_stroke_primary03_radius_4dp = 2131230957;
        public static final int bg_primary04_stroke_g20_radius_4dp = 2131230959;
        public static final int bg_primary04_stroke_g20_radius_6dp = 2131230960;
        public static final int bg_primary04_stroke_g30_radius_6dp = 2131230962;
        public static final int bg_primary04_stroke_primary01_radius_4dp = 2131230963;
        public static final int bg_primary04_stroke_primary01_radius_6dp = 2131230964;
        public static final int bg_primary04_stroke_primary04_top_radius_16 = 2131230965;
        public static final int bg_primary04_stroke_secondary01_radius_4dp = 2131230966;
        public static final int bg_primary04_stroke_secondary04_radius_4dp = 2131230967;
        public static final int bg_secondary03_stroke_secondary03_radius_4dp = 2131231014;
        public static final int bg_secondary06_stroke_secondary06_radius_4dp = 2131231015;
        public static final int ic_2gridview = 2131231238;
        public static final int ic_3gridview = 2131231239;
        public static final int ic_accountnumber_account = 2131231241;
        public static final int ic_accountnumber_bank = 2131231242;
        public static final int ic_ad = 2131231245;
        public static final int ic_adcenter = 2131231246;
        public static final int ic_addaccount = 2131231247;
        public static final int ic_alarm = 2131231248;
        public static final int ic_alarm_ad = 2131231250;
        public static final int ic_alarm_ad_filled = 2131231251;
        public static final int ic_alarm_announce = 2131231252;
        public static final int ic_alarm_announce_filled = 2131231253;
        public static final int ic_alarm_etc = 2131231254;
        public static final int ic_alarm_etc_filled = 2131231255;
        public static final int ic_alarm_filled = 2131231256;
        public static final int ic_alarm_order = 2131231257;
        public static final int ic_alarm_order_filled = 2131231258;
        public static final int ic_alarm_request = 2131231259;
        public static final int ic_alarm_request_filled = 2131231260;
        public static final int ic_alarmchecked = 2131231261;
        public static final int ic_alarmchecked_filled = 2131231262;
        public static final int ic_arrow_close = 2131231266;
        public static final int ic_arrow_close_1_filled = 2131231268;
        public static final int ic_arrow_close_2_filled = 2131231269;
        public static final int ic_arrow_left = 2131231275;
        public static final int ic_arrow_open = 2131231278;
        public static final int ic_arrow_open_1_filled = 2131231280;
        public static final int ic_arrow_open_2_filled = 2131231281;
        public static final int ic_arrow_right = 2131231282;
        public static final int ic_arrow_rightcircle = 2131231292;
        public static final int ic_arrow_up = 2131231293;
        public static final int ic_arrow_up_left = 2131231297;
        public static final int ic_arrowhead = 2131231298;
        public static final int ic_big_speechbubble = 2131231300;
        public static final int ic_calculate = 2131231301;
        public static final int ic_calendar = 2131231302;
        public static final int ic_calendar_filled = 2131231303;
        public static final int ic_camera = 2131231310;
        public static final int ic_camera_filled = 2131231311;
        public static final int ic_cart = 2131231316;
        public static final int ic_cart_filled = 2131231317;
        public static final int ic_cash = 2131231318;
        public static final int ic_cash_filled = 2131231322;
        public static final int ic_category = 2131231323;
        public static final int ic_category_1 = 2131231324;
        public static final int ic_category_1_filled = 2131231325;
        public static final int ic_category_filled = 2131231327;
        public static final int ic_certificate = 2131231329;
        public static final int ic_check = 2131231330;
        public static final int ic_check_filled = 2131232752;
        public static final int ic_check_s = 2131231337;
        public static final int ic_checkbox_disable = 2131231338;
        public static final int ic_checkbox_off = 2131231339;
        public static final int ic_checkbox_on = 2131231340;
        public static final int ic_checkbox_ondisable = 2131231341;
        public static final int ic_checkcircle = 2131231342;
        public static final int ic_checkcircle_disabled = 2131231344;
        public static final int ic_checkcircle_filled = 2131231345;
        public static final int ic_checkcircle_no1_filled = 2131231347;
        public static final int ic_checkcircle_no2_filled = 2131231348;
        public static final int ic_checkcircle_no3_filled = 2131231349;
        public static final int ic_checkcircle_off = 2131231350;
        public static final int ic_checkcircle_on = 2131231351;
        public static final int ic_checkcircle_onad = 2131231352;
        public static final int ic_checkcircle_ondisable = 2131231353;
        public static final int ic_checkline_disabled = 2131231357;
        public static final int ic_checkline_off = 2131231358;
        public static final int ic_checkline_on = 2131231359;
        public static final int ic_checkline_onad = 2131231360;
        public static final int ic_close = 2131232753;
        public static final int ic_comment = 2131231381;
        public static final int ic_controller = 2131231383;
        public static final int ic_cshelp = 2131231388;
        public static final int ic_delete_2 = 2131232754;
        public static final int ic_delivery = 2131231389;
        public static final int ic_deliverybox = 2131231390;
        public static final int ic_deliverybox_filled = 2131231391;
        public static final int ic_depth = 2131231392;
        public static final int ic_download_1 = 2131231394;
        public static final int ic_download_1_filled = 2131231395;
        public static final int ic_download_2 = 2131231396;
        public static final int ic_dresses = 2131231398;
        public static final int ic_earrings = 2131231402;
        public static final int ic_edit = 2131231404;
        public static final int ic_edit_line = 2131231407;
        public static final int ic_email = 2131231409;
        public static final int ic_empty40 = 2131231410;
        public static final int ic_error = 2131231411;
        public static final int ic_error_filled = 2131231412;
        public static final int ic_expander_filled = 2131231416;
        public static final int ic_file_copy = 2131231417;
        public static final int ic_file_text = 2131231418;
        public static final int ic_filter = 2131231419;
        public static final int ic_flash_auto = 2131231422;
        public static final int ic_flash_off = 2131231423;
        public static final int ic_flash_on = 2131231424;
        public static final int ic_flight_filled = 2131231425;
        public static final int ic_folder = 2131231426;
        public static final int ic_folder_add = 2131231427;
        public static final int ic_folder_move = 2131231428;
        public static final int ic_frequentchat = 2131231429;
        public static final int ic_frequentchat_filled = 2131231430;
        public static final int ic_global = 2131231432;
        public static final int ic_gotop = 2131231434;
        public static final int ic_hashtag = 2131231436;
        public static final int ic_heart = 2131231437;
        public static final int ic_heart_filled = 2131231438;
        public static final int ic_history = 2131231439;
        public static final int ic_home = 2131231440;
        public static final int ic_home_filled = 2131231441;
        public static final int ic_image = 2131231444;
        public static final int ic_image_1_filled = 2131231445;
        public static final int ic_image_2_filled = 2131231446;
        public static final int ic_image_multi_filled = 2131231448;
        public static final int ic_imgsearch = 2131231449;
        public static final int ic_info = 2131231450;
        public static final int ic_info_filled = 2131231459;
        public static final int ic_kakaoch = 2131231461;
        public static final int ic_kakaotalk = 2131231462;
        public static final int ic_kidsclothes = 2131231466;
        public static final int ic_kidshats = 2131231467;
        public static final int ic_lens = 2131231475;
        public static final int ic_lens_filled = 2131231476;
        public static final int ic_line = 2131231477;
        public static final int ic_list_sort = 2131231479;
        public static final int ic_listorder = 2131231481;
        public static final int ic_listview = 2131231484;
        public static final int ic_loading = 2131231486;
        public static final int ic_loading_filled = 2131231487;
        public static final int ic_location = 2131231489;
        public static final int ic_location_filled = 2131231490;
        public static final int ic_lock = 2131231493;
        public static final int ic_lock_filled = 2131231494;
        public static final int ic_manage = 2131231498;
        public static final int ic_mbs = 2131231500;
        public static final int ic_mbs_filled = 2131231503;
        public static final int ic_mbs_filled_w = 2131231504;
        public static final int ic_membership = 2131231505;
        public static final int ic_memo = 2131231517;
        public static final int ic_menbags = 2131231520;
        public static final int ic_menshoes = 2131231521;
        public static final int ic_message_1 = 2131231522;
        public static final int ic_message_1_filled = 2131231523;
        public static final int ic_message_2_filled = 2131231524;
        public static final int ic_minus = 2131231526;
        public static final int ic_minuscircle = 2131231530;
        public static final int ic_minuscircle_filled = 2131231531;
        public static final int ic_money_jpy = 2131231532;
        public static final int ic_money_jpy_filled = 2131231533;
        public static final int ic_money_kr = 2131231534;
        public static final int ic_money_kr_filled = 2131231535;
        public static final int ic_money_usa = 2131231536;
        public static final int ic_money_usa_filled = 2131231537;
        public static final int ic_more_horiz = 2131231538;
        public static final int ic_more_vert = 2131231539;
        public static final int ic_movelist = 2131231541;
        public static final int ic_movelist_filled = 2131231542;
        public static final int ic_myaccount = 2131231550;
        public static final int ic_mypage_editimage = 2131231551;
        public static final int ic_new_l = 2131231552;
        public static final int ic_new_m = 2131231553;
        public static final int ic_new_s = 2131231554;
        public static final int ic_noimage = 2131231555;
        public static final int ic_notice = 2131231556;
        public static final int ic_notice_filled = 2131231557;
        public static final int ic_notify = 2131231560;
        public static final int ic_notify_filled = 2131231562;
        public static final int ic_orderdetail_ac_copy = 2131231564;
        public static final int ic_orderlist = 2131231565;
        public static final int ic_orderlist_filled = 2131231567;
        public static final int ic_out = 2131231569;
        public static final int ic_outlink = 2131231570;
        public static final int ic_pause_filled = 2131231571;
        public static final int ic_pen = 2131231573;
        public static final int ic_pen_filled = 2131231574;
        public static final int ic_phone = 2131231575;
        public static final int ic_phone_filled = 2131231576;
        public static final int ic_play_filled = 2131231578;
        public static final int ic_plus = 2131231581;
        public static final int ic_plus_ad_forward = 2131231586;
        public static final int ic_pluscircle = 2131231590;
        public static final int ic_pluscircle_filled = 2131231591;
        public static final int ic_preview_no = 2131231592;
        public static final int ic_preview_yes = 2131231594;
        public static final int ic_price_arrow_close = 2131231596;
        public static final int ic_profile = 2131231597;
        public static final int ic_profile_filled = 2131231598;
        public static final int ic_qrcode = 2131231599;
        public static final int ic_radiobutton_disable = 2131231602;
        public static final int ic_radiobutton_off = 2131231603;
        public static final int ic_radiobutton_on = 2131231604;
        public static final int ic_recentproduct = 2131231605;
        public static final int ic_refresh_1 = 2131231606;
        public static final int ic_refresh_2 = 2131231608;
        public static final int ic_refresh_2_filled = 2131231609;
        public static final int ic_register = 2131231612;
        public static final int ic_repeat = 2131231614;
        public static final int ic_report = 2131231616;
        public static final int ic_restocked = 2131231618;
        public static final int ic_restore = 2131231619;
        public static final int ic_scash = 2131231620;
        public static final int ic_search = 2131231622;
        public static final int ic_search_filled = 2131231626;
        public static final int ic_send = 2131231628;
        public static final int ic_send_filled = 2131231629;
        public static final int ic_setting = 2131231630;
        public static final int ic_share_1 = 2131231633;
        public static final int ic_share_2 = 2131231635;
        public static final int ic_share_3 = 2131231636;
        public static final int ic_sinsanglens = 2131231638;
        public static final int ic_smartphone = 2131231639;
        public static final int ic_soldout = 2131231640;
        public static final int ic_spay = 2131231642;
        public static final int ic_speechbubble = 2131231647;
        public static final int ic_speechbubble_filled = 2131231649;
        public static final int ic_ssmall = 2131231651;
        public static final int ic_ssmk = 2131231652;
        public static final int ic_ssmk_filled = 2131231653;
        public static final int ic_star = 2131231654;
        public static final int ic_star_filled = 2131231656;
        public static final int ic_star_gray04 = 2131231660;
        public static final int ic_stockanswer = 2131231665;
        public static final int ic_stockanswer_filled = 2131231666;
        public static final int ic_stockcheck = 2131231668;
        public static final int ic_stockcheck_filled = 2131231669;
        public static final int ic_store_1 = 2131231671;
        public static final int ic_store_1_filled = 2131231674;
        public static final int ic_store_2 = 2131231675;
        public static final int ic_store_2_filled = 2131231676;
        public static final int ic_store_3 = 2131231677;
        public static final int ic_store_3_filled = 2131231678;
        public static final int ic_studio = 2131231679;
        public static final int ic_talk = 2131231680;
        public static final int ic_talk_check = 2131231681;
        public static final int ic_talk_check_filled = 2131231682;
        public static final int ic_talk_filled = 2131231683;
        public static final int ic_thumbs_down = 2131231686;
        public static final int ic_thumbs_down_filled = 2131231687;
        public static final int ic_thumbs_up = 2131231688;
        public static final int ic_thumbs_up_filled = 2131231689;
        public static final int ic_time = 2131231692;
        public static final int ic_time_filled = 2131231694;
        public static final int ic_trash = 2131231695;
        public static final int ic_trash_filled = 2131231698;
        public static final int ic_trophy_filled = 2131231700;
        public static final int ic_tsharts = 2131231701;
        public static final int ic_up = 2131231703;
        public static final int ic_up_1_filled = 2131231704;
        public static final int ic_users_profiles = 2131231708;
        public static final int ic_waitaccount = 2131231710;
        public static final int ic_wallet = 2131231711;
        public static final int ic_watches = 2131231712;
        public static final int ic_website = 2131231714;
        public static final int ic_wechat = 2131231715;
        public static final int ic_womenacc = 2131231718;
        public static final int ic_womenbags = 2131231719;
        public static final int ic_womenshoes = 2131231720;
        public static final int ic_x = 2131231721;
        public static final int ic_x_circle_filled = 2131231729;
        public static final int ic_x_circle_s = 2131231733;
        public static final int ic_x_circle_s_filled = 2131231734;
        public static final int ic_x_circle_solid = 2131231735;
        public static final int ic_x_s = 2131231736;
        public static final int ic_x_ss = 2131231737;
        public static final int ic_zzim_16 = 2131231738;
        public static final int ic_zzim_filled_16 = 2131231739;
        public static final int img_disabled_qr = 2131231811;
        public static final int img_mbs_filled = 2131231844;
        public static final int ripple_rounded_6dp = 2131232156;
        public static final int selector_btn_filled_large_01 = 2131232212;
        public static final int selector_btn_outline_large_01 = 2131232215;
        public static final int selector_btn_outline_medium_06 = 2131232216;
        public static final int selector_g80_disabled_g50 = 2131232243;
        public static final int selector_primary01_disabled_g50 = 2131232255;

        private drawable() {}
    }

    public static final class font {
        public static final int pretendard_bold = 2131296268;
        public static final int pretendard_fontfamily = 2131296269;
        public static final int pretendard_medium = 2131296270;
        public static final int pretendard_regular = 2131296271;
        public static final int pretendard_semibold = 2131296272;

        private font() {}
    }

    public static final class id {
        public static final int flContent = 2131428018;
        public static final int ivContent = 2131428244;
        public static final int ivXButton = 2131428372;
        public static final int llButtons = 2131428415;
        public static final int llHeader = 2131428439;
        public static final int tvContent = 2131429125;
        public static final int tvPrimaryButton = 2131429401;
        public static final int tvSecondaryButton = 2131429479;
        public static final int tvTitle = 2131429555;

        private id() {}
    }

    public static final class layout {
        public static final int fragment_bottom_sheet = 2131624155;

        private layout() {}

        // Reads the application's layout direction through reflection on the first call
        // and every 8717045th call after it; other calls return the cached value.
        public static int getLayoutDirection() {
            try {
                int counter = layout.counter;
                if (counter % 8717045 == 0) {
                    layout.counter = counter + 1;
                    return layoutDirection = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getResources().getConfiguration()
                            .getLayoutDirection();
                }
                layout.counter = counter + 1;
                return layoutDirection;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }

        public static int counter;
        public static int layoutDirection;
    }

    public static final class style {
        public static final int ButtonLarge = 2132082981;
        public static final int ButtonMedium = 2132082982;
        public static final int SsmBottomSheetDialogTheme = 2132083258;
        public static final int SsmModalTheme = 2132083260;
        public static final int SsmRootTheme = 2132083261;
        public static final int SsmTextStyleB1r15 = 2132083263;
        public static final int SsmTextStyleB1sb15 = 2132083264;
        public static final int SsmTextStyleB2r14 = 2132083265;
        public static final int SsmTextStyleB2sb14 = 2132083266;
        public static final int SsmTextStyleB3r13 = 2132083267;
        public static final int SsmTextStyleB3sb13 = 2132083268;
        public static final int SsmTextStyleB4r12 = 2132083269;
        public static final int SsmTextStyleB4sb12 = 2132083270;
        public static final int SsmTextStyleBold = 2132083271;
        public static final int SsmTextStyleC1r10 = 2132083272;
        public static final int SsmTextStyleC1sb10 = 2132083273;
        public static final int SsmTextStyleH1sb32 = 2132083274;
        public static final int SsmTextStyleH2sb24 = 2132083275;
        public static final int SsmTextStyleH3sb28 = 2132083276;
        public static final int SsmTextStyleMedium = 2132083277;
        public static final int SsmTextStyleSh1r20 = 2132083278;
        public static final int SsmTextStyleSh1sb20 = 2132083279;
        public static final int SsmTextStyleSh2r18 = 2132083280;
        public static final int SsmTextStyleSh2sb18 = 2132083281;
        public static final int SsmTextStyleSh3r16 = 2132083282;
        public static final int SsmTextStyleSh3sb16 = 2132083283;
        public static final int Tag = 2132083286;
        public static final int TagFilledLarge01 = 2132083287;
        public static final int TagFilledLarge02 = 2132083288;
        public static final int TagFilledLarge03 = 2132083289;
        public static final int TagFilledLarge04 = 2132083290;
        public static final int TagFilledMedium01 = 2132083291;
        public static final int TagFilledMedium02 = 2132083292;
        public static final int TagFilledMedium03 = 2132083293;
        public static final int TagFilledMedium04 = 2132083294;
        public static final int TagFilledSmall01 = 2132083295;
        public static final int TagFilledSmall02 = 2132083296;
        public static final int TagFilledSmall03 = 2132083297;
        public static final int TagFilledSmall04 = 2132083298;
        public static final int TagLarge = 2132083299;
        public static final int TagMedium = 2132083300;
        public static final int TagOutlineLarge01 = 2132083301;
        public static final int TagOutlineLarge02 = 2132083302;
        public static final int TagOutlineLarge03 = 2132083303;
        public static final int TagOutlineLarge04 = 2132083304;
        public static final int TagOutlineSmall01 = 2132083305;
        public static final int TagOutlineSmall02 = 2132083306;
        public static final int TagOutlineSmall03 = 2132083307;
        public static final int TagOutlineSmall04 = 2132083308;
        public static final int TagOutlinedMedium01 = 2132083309;
        public static final int TagOutlinedMedium02 = 2132083310;
        public static final int TagOutlinedMedium03 = 2132083311;
        public static final int TagOutlinedMedium04 = 2132083312;
        public static final int TagSmall = 2132083313;
        public static final int btnFilledLarge01 = 2132084131;
        public static final int btnOutlineLarge01 = 2132084132;
        public static final int btnOutlineMedium06 = 2132084133;

        private style() {}
    }
}
