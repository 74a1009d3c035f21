/*
 * Plain holder for one font's name, family, file path and size in sp. typeface stays null until
 * some code assigns it after construction.
 */
package app.network;

import android.graphics.Typeface;

public final class FontSpec {
    public final String name;
    public final String family;
    public final String path;
    private final float sizeSp;

    public Typeface typeface;

    public FontSpec(String name, String family, String path, float sizeSp) {
        this.name = name;
        this.family = family;
        this.path = path;
        this.sizeSp = sizeSp;
    }
}
