package app.network;

import com.google.android.gms.tasks.Task;

public interface ConfigSource2
{
    public Task<ConfigEntry2> fetch();
}
