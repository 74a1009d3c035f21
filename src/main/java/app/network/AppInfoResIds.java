/*
 * Re-exports the resource ID for one layout and six views as int constants, grouped in nested
 * classes by resource kind.
 */
package app.network;

import net.dravonix.ssmarket.R;

public final class AppInfoResIds {
    public static final class LayoutIds {
        public static final int activity_app_version = R.layout.activity_app_version;
    }

    /**
     * Each constant copies the matching R.id field, so a view renamed in the layout needs its
     * entry renamed here too.
     */
    public static final class ViewIds {
        public static final int btnUpdate = R.id.btnUpdate;
        public static final int tvAppinfoContents = R.id.tvAppinfoContents;
        public static final int tvChinalLink = R.id.tvChinalLink;
        public static final int tvCurrentVer = R.id.tvCurrentVer;
        public static final int tvLicense = R.id.tvLicense;
        public static final int tvMyPhoneInfo = R.id.tvMyPhoneInfo;
    }
}
