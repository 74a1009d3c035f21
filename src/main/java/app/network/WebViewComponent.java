/*
 * Empty interface. HiltWebViewActivity casts its generated component to this type.
 */
package app.network;

public interface WebViewComponent {}
