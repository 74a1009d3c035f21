package app.network;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class ConfigTimeoutThread extends Thread
{
    private final WeakReference<ConfigClient> clientRef;
    private final long timeoutMillis;
    final CountDownLatch latch;
    boolean timedOut;

    public ConfigTimeoutThread(ConfigClient client, long timeoutMillis)
    {
        this.clientRef = new WeakReference<>(client);
        this.timeoutMillis = timeoutMillis;
        latch = new CountDownLatch(1);
        timedOut = false;

        start();
    }

    // ----- Thread

    @Override
    public final void run()
    {
        try
        {
            if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS))
            {
                notifyTimeout();
            }
        }
        catch (InterruptedException e)
        {
            notifyTimeout();
        }
    }

    // ----- ConfigTimeoutThread

    private final void notifyTimeout()
    {
        ConfigClient client = clientRef.get();

        if (client != null)
        {
            client.onTimeout();
            timedOut = true;
        }
    }
}
