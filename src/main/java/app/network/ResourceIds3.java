package app.network;

// String resource ids.
public final class ResourceIds3 {
    /**
     * Every field is a static final int with a constant initializer, so the Java compiler copies
     * each value into the classes that read it. Changing a value here has no effect on those
     * callers until they are recompiled too.
     */
    public static final class StringIds {
        /**
         * Nearby values are not always consecutive, for example 2132017306 here and 2132017571 on
         * the next line. Never assume an id can be reached by adding an offset to another id.
         */
        public static final int copy_info = 2132017306;
        public static final int input_init = 2132017571;
        public static final int inquiry_call = 2132017574;
        public static final int insert_auth_num_correctly = 2132017575;
        public static final int report_some_store = 2132021578;
        public static final int request_goods_up = 2132021579;
        /**
         * The numbers in these six names appear only in the names. Nothing in this class maps a
         * numeric code to its id, so adding a code means adding a field and updating whatever does
         * that mapping.
         */
        public static final int request_goods_up_code_0_message = 2132021580;
        public static final int request_goods_up_code_2002_message = 2132021581;
        public static final int request_goods_up_code_2003_message = 2132021582;
        public static final int request_goods_up_code_2004_message = 2132021583;
        public static final int request_goods_up_code_2005_message = 2132021584;
        public static final int request_goods_up_code_2006_message = 2132021585;
        public static final int tooltip_perfection = 2132021689;
        public static final int tooltip_receipt = 2132021690;
        public static final int upload_edit = 2132021701;
        public static final int mixture_back_alert_message = 2132021239;
        public static final int not_setting_num = 2132021348;
        public static final int store_home_visit_count = 2132021630;
        public static final int zzim_count = 2132021766;

        public static final int auth_input = 2132017189;
        public static final int auto_input_register = 2132017192;
        public static final int color_select_insert = 2132017245;

        public static final int common_hide = 2132017292;

        public static final int common_report = 2132017297;

        public static final int confirm_input = 2132017303;

        public static final int deduction = 2132017311;

        public static final int delivery_able = 2132017316;

        public static final int delivery_activation = 2132017317;

        public static final int delivery_disable = 2132017318;

        public static final int delivery_price = 2132017319;

        public static final int dome_home_visit_count = 2132017333;
        public static final int dome_order_count = 2132017334;
        public static final int dome_order_price = 2132017335;

        public static final int first_text_for_buying_balance = 2132017501;

        public static final int go_to_request = 2132017512;

        public static final int html_text_length = 2132017543;

        public static final int image_registration_guide = 2132017547;

        public static final int info_delivery = 2132017550;

        public static final int info_detailTradeHistorySee = 2132017551;

        public static final int info_resumeOrderWithoutSpace = 2132017552;

        public static final int may_be_change_in_transfer = 2132021236;

        public static final int msg_for_ss_payment = 2132021247;

        public static final int msg_for_top30 = 2132021248;

        public static final int msg_let_uncle_know = 2132021250;

        public static final int msg_not_pack_wrong_product = 2132021251;

        public static final int msg_notify_changed_num = 2132021253;

        public static final int msg_tax_invoice_must_be_issue_for_ss_market = 2132021258;

        public static final int num = 2132021361;

        public static final int popup_message_deleteGoodsPermanently = 2132021531;

        public static final int popup_message_deleteGoodsWithArg = 2132021532;

        public static final int popup_message_schoiceCopyrightGoods = 2132021542;

        public static final int random_sort = 2132021566;

        public static final int read_before_report = 2132021569;
        public static final int receipt = 2132021570;

        public static final int recommend_goods_auto_registration = 2132021571;

        public static final int recommend_goods_registration = 2132021572;

        /**
         * The 5 is part of the resource name only; no count is stored or checked here.
         */
        public static final int remaining_5_times = 2132021573;

        public static final int reminder_for_this_month = 2132021575;

        public static final int select_with_star = 2132021607;

        public static final int send_alarm_to_all = 2132021609;

        public static final int ss_shipping_note = 2132021623;

        public static final int ssm_my_rank = 2132021624;

        public static final int store_to_report = 2132021632;
        public static final int store_trade_history = 2132021633;
        public static final int success_log_main_4_items_section = 2132021638;
        public static final int success_log_phone_call = 2132021639;
        public static final int success_log_schoice_goods_image_download = 2132021640;
        public static final int success_log_some_search = 2132021641;
        public static final int success_log_store_best_goods = 2132021642;
        public static final int tell_us_when_uncle_visit = 2132021649;
        public static final int three_to_four = 2132021652;

        public static final int ucrop_photoEdit = 2132021698;
        /**
         * The amounts in the upload_plus_*_won names are name text only. Their ids follow name
         * order, not amount order. For example, 100 maps to 2132021705 and 500 maps to 2132021710,
         * while 10000 further down maps to 2132021703.
         */
        public static final int upload_plus_100_won = 2132021705;
        public static final int upload_plus_2000_won = 2132021707;
        public static final int upload_plus_500_won = 2132021710;

        public static final int withdraw_info = 2132021756;
        public static final int write_down_the_date_of_receipt = 2132021757;
        public static final int write_notice = 2132021758;
        public static final int write_with_plus = 2132021759;

        /**
         * These five ids run consecutively, but in name order, not in the numeric order the names
         * suggest: zero_four comes before zero_one.
         */
        public static final int zero = 2132021761;
        public static final int zero_four = 2132021762;
        public static final int zero_one = 2132021763;
        public static final int zero_three = 2132021764;
        public static final int zero_two = 2132021765;


        public static final int apply_all = 2132017187;
        public static final int attach = 2132017188;

        public static final int auth_num_request = 2132017190;
        public static final int auth_num_request_first = 2132017191;

        public static final int business_address = 2132017201;
        public static final int business_registration = 2132017202;
        public static final int business_registration_number = 2132017203;
        public static final int business_type = 2132017204;
        public static final int business_type_corporate = 2132017205;
        public static final int business_type_private = 2132017206;
        public static final int buy_single_no_first = 2132017207;

        public static final int buyingBalanceDetail_autoDeduction = 2132017208;
        public static final int buyingBalanceDetail_collectDirectly = 2132017209;
        public static final int buyingBalanceDetail_diffPrice = 2132017210;
        public static final int buyingBalanceDetail_goodsName = 2132017211;
        public static final int buyingBalanceDetail_orderDetailView = 2132017212;
        public static final int buyingBalanceDetail_orderGoodsSettlementAmount = 2132017213;
        public static final int buyingBalanceDetail_realGetCountWithNewLine = 2132017214;
        public static final int buyingBalanceDetail_realGetGoodsSettlementAmount = 2132017215;
        public static final int buyingBalanceDetail_receiptOrderPrice = 2132017216;
        public static final int buyingBalanceDetail_receiptPrice = 2132017217;
        public static final int buyingBalanceDetail_someName = 2132017218;
        public static final int buyingBalanceDetail_ssMarketOrderPrice = 2132017219;
        public static final int buyingBalanceDetail_ssMarketPrice = 2132017220;
        public static final int buyingBalanceDetail_subtotal = 2132017221;

        public static final int camera_intent_not_found = 2132017229;

        public static final int can_not_report_bacause_not_korea_phone = 2132017230;

        public static final int can_not_send_because_not_korea_phone = 2132017231;

        public static final int ceo_name = 2132017234;

        public static final int cert_after_input_business_registration_number = 2132017235;

        public static final int choice_sort_recentGoodsUp = 2132017240;

        public static final int click_count = 2132017242;

        public static final int color_select_insert_empty_box_caption = 2132017246;

        public static final int comment_can_not_write_notice = 2132017272;

        public static final int common_abroad = 2132017273;
        public static final int common_apply = 2132017274;

        public static final int common_count_withArg = 2132017276;

        public static final int common_hongKong = 2132017293;
        public static final int common_japan = 2132017294;
        public static final int common_macau = 2132017295;

        public static final int common_soldOut = 2132017300;
        public static final int common_taiwan = 2132017301;

        public static final int confirm_continue_selected_price_with_arg = 2132017302;

        public static final int continue_registration = 2132017305;

        public static final int corporate_registration = 2132017308;
        public static final int creative_select_insert = 2132017309;
        public static final int creative_select_insert_empty_box_caption = 2132017310;
        public static final int delivery_setting = 2132017320;
        public static final int dome_benchmark_exposure_count = 2132017321;
        public static final int dome_cash_history_charge = 2132017322;
        public static final int dome_cash_history_disappear = 2132017323;
        public static final int dome_cash_history_refund = 2132017324;
        public static final int dome_cash_history_refund2 = 2132017325;
        public static final int dome_cash_history_save = 2132017326;
        public static final int dome_cash_history_transfer = 2132017327;
        public static final int dome_cash_history_type = 2132017328;
        public static final int dome_cash_history_use = 2132017329;
        public static final int dome_cash_history_use_target = 2132017330;

        public static final int dome_category_page_sub_title = 2132017331;

        public static final int dome_home_filter_has_video = 2132017332;

        public static final int dome_popup_push_alarm_info = 2132017336;

        public static final int dome_recent_month = 2132017337;
        public static final int dome_recent_week = 2132017338;
        public static final int dome_sales_research_bottom_goodstab_fifth = 2132017339;
        public static final int dome_sales_research_bottom_goodstab_first = 2132017340;
        public static final int dome_sales_research_bottom_goodstab_fourth = 2132017341;
        public static final int dome_sales_research_bottom_goodstab_second = 2132017342;
        public static final int dome_sales_research_bottom_goodstab_sixth = 2132017343;
        public static final int dome_sales_research_bottom_goodstab_third = 2132017344;
        public static final int dome_sales_research_bottom_keywordtab_first = 2132017345;
        public static final int dome_sales_research_bottom_keywordtab_second = 2132017346;
        public static final int dome_sales_research_bottom_title = 2132017347;
        public static final int dome_sales_research_goodstab_first_empty = 2132017348;
        public static final int dome_sales_research_goodstab_first_title = 2132017349;
        public static final int dome_sales_research_goodstab_fourth_empty = 2132017350;
        public static final int dome_sales_research_goodstab_fourth_title = 2132017351;
        public static final int dome_sales_research_goodstab_second_empty = 2132017352;
        public static final int dome_sales_research_goodstab_second_title = 2132017353;
        public static final int dome_sales_research_goodstab_third_empty = 2132017354;
        public static final int dome_sales_research_goodstab_third_title = 2132017355;
        public static final int dome_sales_research_keyword_tab = 2132017356;
        public static final int dome_sales_research_keywordtab_first_empty = 2132017357;
        public static final int dome_sales_research_keywordtab_first_title = 2132017358;
        public static final int dome_sales_research_keywordtab_second_empty = 2132017359;
        public static final int dome_sales_research_keywordtab_second_title = 2132017360;
        public static final int dome_sales_research_keywordtab_third_empty = 2132017361;
        public static final int dome_sales_research_keywordtab_third_title = 2132017362;
        public static final int dome_sales_research_mystoretab_average = 2132017363;
        public static final int dome_sales_research_mystoretab_fifth_empty = 2132017364;
        public static final int dome_sales_research_mystoretab_fifth_title = 2132017365;
        public static final int dome_sales_research_mystoretab_first_title = 2132017366;
        public static final int dome_sales_research_mystoretab_fourth_empty = 2132017367;
        public static final int dome_sales_research_mystoretab_fourth_title = 2132017368;
        public static final int dome_sales_research_mystoretab_mystore = 2132017369;
        public static final int dome_sales_research_mystoretab_second_empty = 2132017370;
        public static final int dome_sales_research_mystoretab_second_title = 2132017371;
        public static final int dome_sales_research_mystoretab_second_title_last_month = 2132017372;
        public static final int dome_sales_research_mystoretab_seventh_title = 2132017373;
        public static final int dome_sales_research_mystoretab_sixth_title = 2132017374;
        public static final int dome_sales_research_mystoretab_third_empty = 2132017375;
        public static final int dome_sales_research_mystoretab_third_title = 2132017376;
        public static final int dome_sales_research_show_less = 2132017377;
        public static final int dome_sales_research_show_more = 2132017378;
        public static final int dome_sales_research_start_end_date = 2132017379;

        public static final int dome_soplus_sort_by_last_alarmtalk = 2132017380;
        public static final int dome_soplus_sort_by_last_order = 2132017381;
        public static final int dome_soplus_status_canceled = 2132017382;
        public static final int dome_soplus_status_confirmed = 2132017383;
        public static final int dome_soplus_status_unconfirmed = 2132017384;
        public static final int dome_trade_contact = 2132017385;
        public static final int dome_upload_color_image_selection_back_alert_message = 2132017386;
        public static final int dome_upload_color_image_selection_bottom_caption = 2132017387;
        public static final int dome_upload_color_image_selection_more_than_5_image = 2132017388;
        public static final int dome_upload_color_image_selection_no_image = 2132017389;
        public static final int dome_upload_color_image_selection_title = 2132017390;
        public static final int dome_upload_color_image_selection_top_info = 2132017391;
        public static final int dome_upload_color_not_prepared = 2132017392;
        public static final int dome_upload_color_selection_dome_bottomsheet_title = 2132017393;
        public static final int dome_upload_color_selection_title = 2132017394;
        public static final int dome_upload_color_selection_tooltip3 = 2132017395;
        public static final int dome_upload_image_duplicated_goods_registration_message = 2132017396;
        public static final int dome_upload_image_registration_guide_message = 2132017397;
        public static final int dome_upload_info_caption = 2132017398;
        public static final int dome_upload_laundry_method = 2132017399;
        public static final int dome_upload_please_input_price_first = 2132017400;
        public static final int dome_upload_please_select_category_first = 2132017401;
        public static final int dome_upload_please_select_color_and_size_first_for_option_price = 2132017402;
        public static final int dome_upload_please_select_color_first_for_option_price = 2132017403;
        public static final int dome_upload_remain_zero_alert_but_can_reserve_message = 2132017404;
        public static final int dome_upload_remain_zero_alert_message = 2132017405;
        public static final int dome_upload_remain_zero_alert_title = 2132017406;
        public static final int dome_upload_sale_price_validation_failed_common = 2132017407;
        public static final int dome_upload_sale_price_validation_failed_no_100 = 2132017408;
        public static final int dome_upload_sale_price_validation_failed_no_value = 2132017409;
        public static final int dome_upload_sale_price_validation_failed_not_allowed_sale_name = 2132017410;
        public static final int dome_upload_sale_price_validation_failed_over_90 = 2132017411;
        public static final int dome_upload_sale_price_validation_failed_under_price = 2132017412;
        public static final int dome_upload_size_bottom_sheet_info = 2132017413;
        public static final int dome_upload_size_bottom_sheet_title = 2132017414;

        public static final int dome_upload_size_text_input_hint = 2132017415;
        public static final int dome_yesterday = 2132017416;
        public static final int dome_zoomoon_title = 2132017417;
        public static final int duplicate_registration_product = 2132017419;
        public static final int duplicated_goods_registration = 2132017420;
        /**
         * This field holds a nonzero resource id like the others; the name says nothing about the
         * id's value.
         */
        public static final int empty = 2132017421;
        public static final int en_shop_name = 2132017422;
        public static final int exceeded_max_pic = 2132017428;
        public static final int fabricInfoAndLaundryInfo = 2132017484;
        public static final int fabric_select = 2132017485;
        public static final int fabric_select_detail = 2132017486;
        public static final int fail_log_main_4_items_section = 2132017489;
        public static final int fail_log_phone_call = 2132017490;
        public static final int fail_log_schoice_goods_image_download = 2132017491;
        public static final int fail_log_some_search = 2132017492;
        public static final int fail_log_store_best_goods = 2132017493;

        public static final int failed_to_get_order_num = 2132017494;
        public static final int failed_work_image = 2132017495;
        public static final int full_payment_dispatch_can_check_settlement_by_goods_tab = 2132017508;
        public static final int go_to_goods = 2132017511;
        public static final int goodsDetail_businessVerifyExpire_withArg = 2132017513;
        public static final int goodsDetail_fabricInfo_good = 2132017514;
        public static final int goodsDetail_pullTop = 2132017515;
        public static final int goodsUp_sort_goodsName = 2132017516;
        public static final int goodsUp_sort_newest = 2132017517;
        public static final int goodsUp_sort_oldest = 2132017518;
        public static final int goodsUp_sort_zzimAsc = 2132017519;
        public static final int goodsUp_sort_zzimDesc = 2132017520;

        public static final int goods_manager_bottom_sheet_default_description = 2132017521;
        public static final int goods_modify = 2132017522;
        public static final int goods_register = 2132017523;
        public static final int goods_register_info = 2132017524;
        public static final int goods_under_price_with_arg = 2132017525;

        public static final int guide_graph_click = 2132017533;
        public static final int highlighted_guide = 2132017536;
        public static final int highlighted_recommend = 2132017537;
        public static final int home_sort_latest = 2132017538;
        public static final int home_sort_oldest = 2132017539;
        public static final int home_sort_soldoutGoods = 2132017540;
        public static final int home_sort_up = 2132017541;
        public static final int home_totalGoodsWithArg = 2132017542;

        public static final int html_upload_notice = 2132017544;
        public static final int id_card = 2132017546;

        public static final int input_numbers_only = 2132017572;
        public static final int input_price = 2132017573;

        public static final int insert_content = 2132017576;
        public static final int insert_goods_color = 2132017577;
        public static final int insert_goods_name = 2132017578;
        public static final int insert_goods_size = 2132017579;
        public static final int insert_mixture_rate = 2132017580;
        public static final int insert_name_of_depositor = 2132017581;
        public static final int insert_title = 2132017582;
        public static final int insert_unit_price = 2132017583;
        public static final int insert_unit_price_correctly = 2132017584;
        public static final int internet_domain = 2132017585;

        public static final int kr_shop_name = 2132017588;
        public static final int mall_type = 2132021212;
        public static final int max_delivery_price = 2132021235;

        public static final int mixture_input_rate = 2132021240;
        public static final int mixture_input_rate_by_rate = 2132021241;
        public static final int mixture_rate_back_alert_message = 2132021242;
        public static final int modified_goods = 2132021243;

        public static final int msg_confirm_resume_order_with_arg = 2132021244;
        public static final int msg_confirm_to_send_auth_num = 2132021245;

        public static final int msg_exhausted_notification = 2132021246;


        public static final int msg_init_detail_input = 2132021249;
        public static final int msg_notice_delete_with_arg = 2132021252;


        public static final int msg_phone_num_problem = 2132021254;
        public static final int msg_report_need_auth_num_insert = 2132021255;

        public static final int msg_report_to_false_order = 2132021256;
        public static final int msg_sent_auth_num = 2132021257;
        public static final int msg_trade_complete = 2132021259;
        public static final int msg_trade_complete_requested = 2132021260;
        public static final int msg_want_to_use_without_edit = 2132021261;
        /**
         * The limit in this name is text only; no range check happens in this class.
         */
        public static final int must_be_under_three_million = 2132021328;


        public static final int myPage_accountAndInfoManage = 2132021329;
        public static final int myPage_account_manage = 2132021330;



        public static final int myPage_disturbMode_setting = 2132021331;
        public static final int myPage_purchasePointList = 2132021332;
        public static final int myPage_settlementHistory = 2132021333;
        public static final int myPage_settlementHistoryWithArgs = 2132021334;
        public static final int myPage_ssShippingPurchasePoint = 2132021335;
        public static final int myPage_ss_studio = 2132021336;

        public static final int myTrade_list = 2132021337;
        public static final int my_membership = 2132021338;
        public static final int my_store_notice = 2132021339;

        public static final int new_goods_inquiry = 2132021344;
        public static final int no_modify_anything = 2132021345;
        public static final int not_include_image = 2132021346;
        public static final int notice_delete = 2132021349;
        public static final int notice_first_content_for_order_report = 2132021350;
        public static final int notice_first_title_for_order_report = 2132021351;
        public static final int notice_for_delivery_price = 2132021352;
        public static final int notice_fourth_content_for_order_report = 2132021353;
        public static final int notice_fourth_title_for_order_report = 2132021354;
        public static final int notice_second_content_for_order_report = 2132021355;
        public static final int notice_second_title_for_order_report = 2132021356;
        public static final int notice_third_content_for_order_report = 2132021357;
        public static final int notice_third_title_for_order_report = 2132021358;
        public static final int notice_write = 2132021359;
        public static final int notify_my_store_to_trade = 2132021360;


        public static final int offline_store_photo = 2132021362;

        public static final int only_one = 2132021365;
        public static final int option_price_must_unit_of_100_won = 2132021366;
        public static final int option_price_need_original_price = 2132021367;
        public static final int orderDetail_callSsMarket = 2132021368;
        public static final int orderDetail_expressDay_pack_separately = 2132021369;
        public static final int orderDetail_payment = 2132021370;

        public static final int orderDetail_reportFakeOrder = 2132021371;
        public static final int order_detail_order = 2132021372;

        public static final int order_selectBuilding = 2132021373;

        public static final int order_trackingInfo_expressDelivery = 2132021374;

        public static final int orderlist_goodsArrivalWithArg = 2132021375;

        public static final int orderlist_orderDeleteAfterDaysWithArg = 2132021376;

        public static final int payList_numCountWithArg = 2132021383;

        public static final int phone_num_load_fail = 2132021384;
        public static final int phone_number = 2132021385;
        public static final int placeholder_business_registration_number = 2132021507;
        public static final int placeholder_email = 2132021508;
        public static final int placeholder_id = 2132021509;
        public static final int placeholder_internet_domain = 2132021510;
        public static final int placeholder_pw = 2132021511;
        public static final int placeholder_sales_item = 2132021512;
        public static final int placeholder_sales_method = 2132021513;
        public static final int placeholder_store_phone_number = 2132021514;
        public static final int popup_message_adCenterGoToVerify = 2132021528;
        public static final int popup_message_adCenterVerifyCEO = 2132021529;
        public static final int popup_message_callCs = 2132021530;


        public static final int popup_message_deleteNotUndo = 2132021533;
        public static final int popup_message_goodsDeleteOnlyCEO = 2132021534;
        public static final int popup_message_goodsRestockComfirmWithArg = 2132021535;
        public static final int popup_message_goodsSoldoutConfirmWithArg = 2132021536;
        public static final int popup_message_myTop30AutoRegister = 2132021537;
        public static final int popup_message_myTop30Hide = 2132021538;
        public static final int popup_message_myTop30RegisterWithArg = 2132021539;
        public static final int popup_message_myTop30RemoveWithArg = 2132021540;
        public static final int popup_message_noMoreOccur = 2132021541;

        public static final int popup_message_storeBestTop = 2132021543;
        public static final int popup_message_tradeRequestApproveWithArg = 2132021544;
        public static final int popup_message_tradeRequestRejectWithArg = 2132021545;
        public static final int popup_message_verifyBusiness = 2132021546;
        public static final int popup_message_verifyBusinessOnlyCEO = 2132021547;
        public static final int popup_orderlist_pack_complete = 2132021548;
        public static final int popup_orderlist_pack_complete_selected = 2132021549;
        public static final int popup_orderlist_request_complete = 2132021550;
        public static final int popup_orderlist_request_complete_selected = 2132021551;
        public static final int popup_title_adCenterGuide = 2132021552;
        public static final int popup_title_callAgent = 2132021553;
        public static final int popup_title_goodsRestockComfirm = 2132021554;
        public static final int popup_title_goodsSoldoutConfirm = 2132021555;
        public static final int popup_title_myTop30 = 2132021556;
        public static final int popup_title_myTop30AutoRegister = 2132021557;
        public static final int popup_title_myTop30Hide = 2132021558;
        public static final int popup_title_myTop30Register = 2132021559;
        public static final int popup_title_myTop30Remove = 2132021560;
        public static final int popup_title_needCEOBusinessVerify = 2132021561;
        public static final int popup_title_tradeRequest = 2132021562;
        public static final int problem_get_image = 2132021563;
        public static final int public_for_all = 2132021565;

        public static final int remaining_number_with_arg = 2132021574;


        public static final int request_restore_product = 2132021586;
        public static final int request_restore_product_message = 2132021587;
        public static final int requesting_authorization_with_arg = 2132021588;
        public static final int restock = 2132021589;
        public static final int resume_order = 2132021590;
        public static final int resumed_trading_successfully = 2132021591;
        public static final int sales_item = 2132021597;
        public static final int sales_method = 2132021598;
        public static final int scash_charge_completed = 2132021599;



        public static final int select_buy_single_state = 2132021604;
        public static final int select_country_of_manufacture = 2132021605;
        public static final int select_public_private = 2132021606;
        public static final int sent_my_store_notice = 2132021610;
        public static final int separately_pack = 2132021611;
        public static final int setting_complete = 2132021612;
        public static final int setting_do = 2132021613;
        public static final int settlement = 2132021614;


        public static final int signup_styleSelect = 2132021618;



        public static final int sinsang_ad = 2132021619;
        public static final int sms_some_store = 2132021620;
        public static final int sold_out_n = 2132021622;
        public static final int store_phone_number = 2132021631;
        public static final int store_trade_with_arg = 2132021634;
        public static final int style_select_detail = 2132021635;
        public static final int style_select_without_duplicate = 2132021636;
        public static final int subscriber_name = 2132021637;


        public static final int success_to_report_false_order = 2132021643;

        public static final int toast_complete_completePacking = 2132021653;
        public static final int toast_complete_deleteGoods = 2132021654;
        public static final int toast_complete_deleteOrder = 2132021655;
        public static final int toast_complete_delivery_Setting = 2132021656;
        public static final int toast_complete_myTop30AutoRegister = 2132021657;
        public static final int toast_complete_myTop30Hide = 2132021658;
        public static final int toast_complete_myTop30Register = 2132021659;
        public static final int toast_complete_restockGoods = 2132021660;
        public static final int toast_complete_soldoutGoods = 2132021661;
        public static final int toast_complete_uploadedToTop = 2132021662;

        public static final int toast_dome_upload_size_already_added = 2132021663;
        public static final int toast_dome_upload_size_illegal_custom_name = 2132021664;
        public static final int toast_dome_upload_size_illegal_keyboard_input = 2132021665;
        public static final int toast_dome_upload_size_max_count_limited = 2132021666;
        public static final int toast_dome_upload_size_max_length_limited = 2132021667;

        public static final int toast_fail_get_info = 2132021668;
        public static final int toast_fail_join_staff_search_store_num = 2132021669;
        public static final int toast_fail_search_store_list = 2132021670;
        public static final int toast_guide_detailCopyClipboard = 2132021671;
        public static final int toast_guide_linkForOnlySome = 2132021672;
        public static final int toast_guide_noAgentPhoneNum = 2132021673;
        public static final int toast_guide_selectCategory = 2132021674;
        public static final int toast_guide_sinsangComeOut = 2132021675;
        public static final int toast_inquiry_stock_add_ssd_cart = 2132021676;
        public static final int toast_inquiry_stock_answer_fail_message = 2132021677;
        public static final int toast_inquiry_stock_order_count = 2132021678;
        public static final int toast_option_price_cannot_be_lower_than_base_price = 2132021679;
        public static final int toast_refresh_dome_research = 2132021680;
        public static final int toast_select_delivery_setting_available = 2132021681;
        public static final int toast_success_request_restore = 2132021682;
        public static final int toast_sum_of_rate_cannot_exceed_100 = 2132021683;
        public static final int toast_textDelete_complete = 2132021684;



        public static final int tooltip_id_card = 2132021686;
        public static final int tooltip_option_price = 2132021688;

        public static final int trade_list_with_arg = 2132021691;
        public static final int trade_manage = 2132021692;
        public static final int trade_report = 2132021693;
        public static final int trade_request_count = 2132021694;
        public static final int trade_tradeWithArg_dome = 2132021695;

        public static final int upload = 2132021700;
        public static final int upload_option_required_two = 2132021702;
        public static final int upload_plus_10000_won = 2132021703;
        public static final int upload_plus_1000_won = 2132021704;
        public static final int upload_plus_20000_won = 2132021706;
        public static final int upload_plus_3000_won = 2132021708;
        public static final int upload_plus_5000_won = 2132021709;
        public static final int use_all_original_picture = 2132021711;
        public static final int validation_address_1 = 2132021712;

        public static final int validation_address_detail_1 = 2132021713;
        public static final int validation_address_detail_2 = 2132021714;
        public static final int validation_address_detail_3 = 2132021715;
        public static final int validation_business_registration_number_1 = 2132021716;
        public static final int validation_business_registration_number_2 = 2132021717;
        public static final int validation_business_registration_number_3 = 2132021718;
        public static final int validation_business_registration_number_4 = 2132021719;
        public static final int validation_business_registration_number_5 = 2132021720;
        public static final int validation_business_registration_path = 2132021721;
        public static final int validation_ceo_name_1 = 2132021722;
        public static final int validation_ceo_name_2 = 2132021723;
        public static final int validation_ceo_name_3 = 2132021724;
        public static final int validation_corporate_registration_path = 2132021725;
        public static final int validation_en_shop_name_1 = 2132021726;
        public static final int validation_en_shop_name_2 = 2132021727;
        public static final int validation_en_shop_name_3 = 2132021728;
        public static final int validation_id_1 = 2132021729;
        public static final int validation_id_card_path = 2132021730;
        public static final int validation_internet_domain_1 = 2132021731;
        public static final int validation_internet_domain_2 = 2132021732;
        public static final int validation_internet_domain_3 = 2132021733;
        public static final int validation_kr_shop_name_1 = 2132021734;
        public static final int validation_kr_shop_name_2 = 2132021735;
        public static final int validation_public_api_used_1 = 2132021736;
        public static final int validation_pw_1 = 2132021737;
        public static final int validation_pw_2 = 2132021738;
        public static final int validation_pw_3 = 2132021739;
        public static final int validation_re_pw_1 = 2132021740;
        public static final int validation_re_pw_2 = 2132021741;
        public static final int validation_sales_item_1 = 2132021742;
        public static final int validation_sales_item_2 = 2132021743;
        public static final int validation_sales_item_3 = 2132021744;
        public static final int validation_sales_method_1 = 2132021745;
        public static final int validation_sales_method_2 = 2132021746;
        public static final int validation_sales_method_3 = 2132021747;
        public static final int validation_store_phone_number_1 = 2132021748;
        public static final int validation_store_phone_number_2 = 2132021749;
        public static final int validation_store_phone_number_3 = 2132021750;

        public static final int wrote_my_store_notice = 2132021760;
    }
}
