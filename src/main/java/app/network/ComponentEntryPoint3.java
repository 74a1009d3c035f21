/*
 * Empty interface that ComponentWebViewActivity casts its generated component to.
 */
package app.network;

public interface ComponentEntryPoint3 {
}
