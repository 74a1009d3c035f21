package app.network;

/**
 * Generated drawable resource id; the value is only valid within this app's resource table.
 */
public final class DrawableIds {

    public static final class Drawables {
        public static final int m240422_appguide = 0x7F080517;
    }
}
