package app.network;

public final class Features
{
    public static final RolloutFlag appSetId = new RolloutFlag("app_set_id", 1L);

    public static final RolloutFlag[] all =
            {
                appSetId
            };
}
