package app.network;

public interface TypeSelector {
    String nameDefault();

    String nameForModeOne();

    String nameForModeTwo();

    String nameForModeThree();

    default String selectName() {
        StringCipher cipher = StringCipher.INSTANCE;
        switch (StringCipher.mode()) {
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
