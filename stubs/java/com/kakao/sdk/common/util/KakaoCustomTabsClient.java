// Stand-in for the Kakao SDK's KakaoCustomTabsClient (com.kakao.sdk:v2-common is not served here).
// It opens the address in whatever app views it (the SDK prefers a Custom Tab of the default browser).
package com.kakao.sdk.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class KakaoCustomTabsClient {
    private KakaoCustomTabsClient() {
    }

    public static void openWithDefault(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
