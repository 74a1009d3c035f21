package app.network;

/** The store whose components hand CallDispatcher the log writer for each level. */
public class AppDataStore {
    public final Components components;

    public AppDataStore(Components components) {
        this.components = components;
    }

    public interface Components {
        Logger logger();
    }

    /** One writer per level; levels two and five also have a primary and a secondary writer. */
    public interface Logger {
        LogWriter levelOneWriter();
        LogWriter levelTwoWriter();
        LogWriter levelTwoPrimaryWriter();
        LogWriter levelTwoSecondaryWriter();
        LogWriter levelFourWriter();
        LogWriter levelFiveWriter();
        LogWriter levelFivePrimaryWriter();
        LogWriter levelFiveSecondaryWriter();
        LogWriter defaultWriter();
    }
}
