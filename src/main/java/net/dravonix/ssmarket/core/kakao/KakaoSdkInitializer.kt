/*
 * An App Startup initializer that calls KakaoSdk.init with the native app key, so the Kakao SDK is
 * set up before other code uses it.
 */
package net.dravonix.ssmarket.core.kakao

import android.content.Context
import androidx.startup.Initializer
import com.kakao.sdk.common.KakaoSdk

class KakaoSdkInitializer: Initializer<Unit> {

    override fun create(context: Context) {
        // 카카오 sdk 초기화
        KakaoSdk.init(context, "YOUR_KAKAO_NATIVE_APP_KEY")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
