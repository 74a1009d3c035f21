/*
 * Empty interface; StoreHomeBottomSheetBase casts its generated component to it on first attach.
 */
package app.network;

public interface ComponentEntryPoint8 {}
