/*
 * Empty interface that HiltBaseFragment.inject uses as the cast target for the generated
 * component.
 */
package app.network;

public interface FragmentEntryPoint {
}
