package app.network;

public class ConfigEntry2
{
    public final String key;
    public final int version;

    public ConfigEntry2(String key, int version)
    {
        this.key = key;
        this.version = version;
    }
}
