/*
 * Adds nothing to Identified; ChannelzRegistry.remove accepts values of this type.
 */
package app.network;

public interface IdentifiedRef extends Identified {
}
