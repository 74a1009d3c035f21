/*
 * Options type joining DialogCallbacks and OptionsHolder, with no members of its own.
 */
package app.network;

public interface SignInOptions extends
        DialogCallbacks,
        OptionsHolder {

}
