package net.dravonix.ssmarket.core.data.secrets

/**
 * The key the saved sign-in password is encrypted with, kept in the app's native library
 * (libsecrets.so). That library is not part of this source tree: where it is not installed the
 * load fails, and so does every call, rather than answering with a key of its own.
 */
object Secrets {
    init {
        System.loadLibrary("secrets")
    }

    @JvmStatic
    external fun getNativeSecretKey(): String

    @JvmStatic
    external fun getNativeKinesisCognitoPoolId(): String
}
