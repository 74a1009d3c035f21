/*
 * Empty marker interface that HiltComposeBottomSheetFragment casts its generated component to.
 */
package app.network;

public interface FragmentComponent {}
