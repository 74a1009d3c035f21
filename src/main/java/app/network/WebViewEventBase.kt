/*
 * Empty subclass that fixes the TypeToken type argument to AlertText.
 */
package app.network

    class WebViewEventBase: TypeToken<AlertText>(){

    }
