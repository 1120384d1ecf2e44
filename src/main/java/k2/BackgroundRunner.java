package k2;

import java.util.concurrent.Executor;

import l2.Storage;
import m2.Transport;

/** What RuntimeFactory.get() builds: the executor, storage, clock and transport it pulled, kept together. */
public final class BackgroundRunner {
    public final Executor executor;
    public final Storage storage;
    public final Clock clock;
    public final Transport transport;

    public BackgroundRunner(Executor executor, Storage storage, Clock clock, Transport transport) {
        this.executor = executor;
        this.storage = storage;
        this.clock = clock;
        this.transport = transport;
    }
}
