// Stand-in for Forge net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent: setup event whose queued work runs at once.
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    /**
     * The work runs at once on the calling thread, unlike Forge, which queues it to run on the
     * main thread after dispatch.
     */
    public CompletableFuture<Void> enqueueWork(Runnable work) {
        work.run();
        return CompletableFuture.completedFuture(null);
    }
}
