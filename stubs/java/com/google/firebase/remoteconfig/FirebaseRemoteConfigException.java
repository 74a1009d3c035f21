// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (firebase-config is not served here).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends com.google.firebase.FirebaseException {
    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }
}
