package app.network;

public interface TypeSelector {
    String nameDefault();

    String nameForModeOne();

    String nameForModeTwo();

    String nameForModeThree();

    /**
     * The base URL of the calls: the system property ssm.baseUrl when set (the start command and
     * tests set it to the local REST stand-in of stubs/), else the one the server mode selects.
     */
    default String baseUrl() {
        String override = System.getProperty("ssm.baseUrl");
        return override != null ? override : selectName();
    }

    default String selectName() {
        StringCipher cipher = StringCipher.INSTANCE;
        switch (StringCipher.getMode()) {
            case 1:
                return nameForModeOne();
            case 2:
                return nameForModeTwo();
            case 3:
                return nameForModeThree();
            default:
                return nameDefault();
        }
    }
}
