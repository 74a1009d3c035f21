/*
 * Abstract holder exposing a website address as an Android Uri.
 */
package app.network;

import android.net.Uri;

public abstract class WebsiteHolder {
    public abstract Uri uri();
}
