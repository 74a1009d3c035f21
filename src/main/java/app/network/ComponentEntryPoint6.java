/*
 * Empty interface that BaseBindingActivity6 casts its generated component to.
 */
package app.network;

public interface ComponentEntryPoint6 {
}
