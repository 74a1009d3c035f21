package app.network;

public class Constants3 {

    /**
     * Assigned before CompatConstants is touched, since that subclass forces this class to
     * initialize.
     */
    public static final int LIMIT;

    static {
        LIMIT = 0;
        // Reading the field makes sure CompatConstants is initialized.
        int flag = CompatConstants.FLAG;
    }


}
