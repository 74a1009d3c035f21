/*
 * Single-method contract that the base activity calls once, through its generated component, to
 * inject a DomeUploadSearchMaterialActivity.
 */
package app.network;

public interface ActivityInjector7 {
    void inject(DomeUploadSearchMaterialActivity domeUploadSearchMaterialActivity);
}
