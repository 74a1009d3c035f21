/*
 * Empty marker type that BaseVmActivity3 casts its generated component to.
 */
package app.network;

    public interface ActivityComponentMarker {}
