/*
 * Groups integer resource identifiers for views, drawables and a layout into nested constant
 * holders. Some entries forward to the generated R class, while others carry fixed integer values.
 */
package app.network;

import net.dravonix.ssmarket.R;

public final class AppResourceIds2 {
    /**
     * Entries set from R.id take whatever value R holds. Entries with a literal number keep that
     * number as written, even when R changes.
     */
    public static final class ViewIds {
        public static final int clMain = R.id.clMain;
        public static final int clItem = 2131427594;
        public static final int exoPlayerView = 2131427904;
        public static final int flClose = 2131428013;
        public static final int ivImage = R.id.ivImage;
        public static final int ivPlayPause = 2131428312;
        public static final int ivThumbnail = 2131428351;
        public static final int pbTop = 2131428646;
        public static final int tvGoodsName = R.id.tvGoodsName;
        public static final int tvPrice = 2131429392;
        public static final int tvStoreName = R.id.tvStoreName;
        public static final int tvTitle = R.id.tvTitle;
    }

    public static final class DrawableIds {
        public static final int bg_gradient_00000000_to_80000000 = R.drawable.bg_gradient_00000000_to_80000000;
        public static final int ic_x_24_white100_ver01 = R.drawable.ic_x_24_white100_ver01;
        public static final int progress_video_horizontal = R.drawable.progress_video_horizontal;
        public static final int ic_pausebtn_64_v01 = 2131231572;
        public static final int ic_playbtn_64_v01 = 2131231579;
    }

    public static final class LayoutIds {
        public static final int activity_common_video = R.layout.activity_common_video;
    }
}
