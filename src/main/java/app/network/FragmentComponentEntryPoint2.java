/*
 * Empty marker type that BaseHiltFragment4 casts its generated component to.
 */
package app.network;

public interface FragmentComponentEntryPoint2 {
}
