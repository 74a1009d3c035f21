/*
 * Empty interface: implementing it adds a type but no methods or behavior.
 */
package app.network;

public interface WebViewComponent2 {
}
