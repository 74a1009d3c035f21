/*
 * Subclassing TypeToken keeps ClothesList readable as a runtime type argument.
 */
package app.network

class ItemQueryLoaderF3: TypeToken<ClothesList>()
