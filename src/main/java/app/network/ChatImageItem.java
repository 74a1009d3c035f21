/*
 * Holds one chat image's pixel size, name, URL and path; every field is final except the bitmap,
 * which can be set after the item is built.
 */
package app.network;

import android.graphics.Bitmap;

public final class ChatImageItem {
    final String path;
    public Bitmap bitmap;
    public final int width;
    public final int height;
    public final String name;
    public final String url;
    public ChatImageItem(int width, int height, String name, String url, String path) {
        this.width = width;
        this.height = height;
        this.name = name;
        this.url = url;
        this.path = path;
    }
}
