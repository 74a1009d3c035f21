// Stand-in for the Lokalise SDK (not served here): only the member the app calls. It applies no
// over-the-air translations: the context is handed back as it is, so the app's own strings show.
package com.lokalise.sdk;

import android.content.Context;

public final class LokaliseContextWrapper {
    private LokaliseContextWrapper() {
    }

    public static Context wrap(Context base) {
        return base;
    }
}
