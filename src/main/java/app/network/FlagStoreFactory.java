/*
 * Creates a FlagStore3 for a context and a version string.
 */
package app.network;

public interface FlagStoreFactory {
    FlagStore3 create(PhenotypeContext context, String version);
}
