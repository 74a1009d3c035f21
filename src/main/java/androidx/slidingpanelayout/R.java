package androidx.slidingpanelayout;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int alpha = 2130968629;
        public static final int font = 2130969209;
        public static final int fontProviderAuthority = 2130969211;
        public static final int fontProviderCerts = 2130969212;
        public static final int fontProviderFetchStrategy = 2130969214;
        public static final int fontProviderFetchTimeout = 2130969215;
        public static final int fontProviderPackage = 2130969216;
        public static final int fontProviderQuery = 2130969217;
        public static final int fontStyle = 2130969219;
        public static final int fontVariationSettings = 2130969220;
        public static final int fontWeight = 2130969221;
        public static final int ttcIndex = 2130970198;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2131100902;
        public static final int notification_icon_bg_color = 2131100903;
        public static final int ripple_material_light = 2131101316;
        public static final int secondary_text_default_material_light = 2131101325;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131165290;
        public static final int compat_button_inset_vertical_material = 2131165291;
        public static final int compat_button_padding_horizontal_material = 2131165292;
        public static final int compat_button_padding_vertical_material = 2131165293;
        public static final int compat_control_corner_material = 2131165294;
        public static final int compat_notification_large_icon_max_height = 2131165295;
        public static final int compat_notification_large_icon_max_width = 2131165296;
        public static final int notification_action_icon_size = 2131166290;
        public static final int notification_action_text_size = 2131166291;
        public static final int notification_big_circle_margin = 2131166292;
        public static final int notification_content_margin_start = 2131166293;
        public static final int notification_large_icon_height = 2131166294;
        public static final int notification_large_icon_width = 2131166295;
        public static final int notification_main_column_padding_top = 2131166296;
        public static final int notification_media_narrow_margin = 2131166297;
        public static final int notification_right_icon_size = 2131166298;
        public static final int notification_right_side_padding_top = 2131166299;
        public static final int notification_small_icon_background_padding = 2131166300;
        public static final int notification_small_icon_size_as_large = 2131166301;
        public static final int notification_subtext_size = 2131166302;
        public static final int notification_top_pad = 2131166303;
        public static final int notification_top_pad_large_text = 2131166304;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 2131232094;
        public static final int notification_bg = 2131232095;
        public static final int notification_bg_low = 2131232096;
        public static final int notification_bg_low_normal = 2131232097;
        public static final int notification_bg_low_pressed = 2131232098;
        public static final int notification_bg_normal = 2131232099;
        public static final int notification_bg_normal_pressed = 2131232100;
        public static final int notification_icon_background = 2131232101;
        public static final int notification_template_icon_bg = 2131232103;
        public static final int notification_template_icon_low_bg = 2131232104;
        public static final int notification_tile_bg = 2131232105;
        public static final int notify_panel_notification_icon_bg = 2131232106;
    }

    public static final class id {
        private id() {}

        public static final int action_container = 2131427414;
        public static final int action_divider = 2131427416;
        public static final int action_image = 2131427417;
        public static final int action_text = 2131427425;
        public static final int actions = 2131427426;
        public static final int async = 2131427451;
        public static final int blocking = 2131427489;
        public static final int chronometer = 2131427542;
        public static final int forever = 2131428102;
        public static final int icon = 2131428175;
        public static final int icon_group = 2131428176;
        public static final int info = 2131428189;
        public static final int italic = 2131428197;
        public static final int line1 = 2131428396;
        public static final int line3 = 2131428397;
        public static final int normal = 2131428585;
        public static final int notification_background = 2131428587;
        public static final int notification_main_column = 2131428588;
        public static final int notification_main_column_container = 2131428589;
        public static final int right_icon = 2131428790;
        public static final int right_side = 2131428791;
        public static final int tag_transition_group = 2131428964;
        public static final int tag_unhandled_key_event_manager = 2131428965;
        public static final int tag_unhandled_key_listeners = 2131428966;
        public static final int text = 2131428970;
        public static final int text2 = 2131428971;
        public static final int time = 2131428995;
        public static final int title = 2131428996;
    }

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 2131492937;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 2131624299;
        public static final int notification_action_tombstone = 2131624300;
        public static final int notification_template_custom_big = 2131624307;
        public static final int notification_template_icon_group = 2131624308;
        public static final int notification_template_part_chronometer = 2131624312;
        public static final int notification_template_part_time = 2131624313;
    }

    public static final class string {
        private string() {}

        public static final int status_bar_notification_info_overflow = 2132021629;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2132083362;
        public static final int TextAppearance_Compat_Notification_Info = 2132083363;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132083365;
        public static final int TextAppearance_Compat_Notification_Time = 2132083368;
        public static final int TextAppearance_Compat_Notification_Title = 2132083370;
        public static final int Widget_Compat_NotificationActionContainer = 2132083791;
        public static final int Widget_Compat_NotificationActionText = 2132083792;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] ColorStateListItem = new int[] { 16843173, 16843551, 16844359, 2130968629, 2130969354 };
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int[] FontFamily = new int[] { 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218 };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int[] FontFamilyFont = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969209, 2130969219, 2130969220, 2130969221, 2130970198 };
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int[] GradientColor = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static final int[] GradientColorItem = new int[] { 16843173, 16844052 };
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
    }
}
