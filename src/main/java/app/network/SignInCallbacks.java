/*
 * Binder interface with a single callback that receives a SignInResult.
 */
package app.network;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface {
    void onSignInResult(SignInResult result);
}
