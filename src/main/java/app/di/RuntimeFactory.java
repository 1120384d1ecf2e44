/*
 * Serves two roles through the same four fields. Built with four injection providers, it is a
 * factory whose get() pulls an executor, event store, work scheduler and synchronization guard and
 * builds a WorkInitializer from them. Built with an int, the fields hold empty collections instead, and
 * visit() runs a depth-first topological sort over the multimap in storeProvider.
 */
package app.di;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executor;

import androidx.core.util.Pools;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;
import androidx.collection.SimpleArrayMap;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import javax.inject.Provider;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class RuntimeFactory implements Factory {
    public final Object executorProvider;
    public final Object storeProvider;
    public final Object schedulerProvider;
    public final Object guardProvider;

    public RuntimeFactory(Object executorProvider, Object storeProvider,
                           Object schedulerProvider, Provider guardProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
        this.guardProvider = guardProvider;
    }

    /**
     * Each call asks all four providers afresh and returns a new runner; it needs the
     * four-argument constructor, since the casts fail on the collections the int constructor
     * stores.
     */
    @Override
    public Object get() {
        final Executor executor = (Executor) ((Provider) executorProvider).get();
        final EventStore store = (EventStore) ((Provider) this.storeProvider).get();
        final WorkScheduler scheduler = (WorkScheduler) ((Provider) this.schedulerProvider).get();
        final SynchronizationGuard guard = (SynchronizationGuard) ((Provider) this.guardProvider).get();
        return WorkInitializer_Factory.newInstance(executor, store, scheduler, guard);
    }

    public RuntimeFactory(int kind)
    {
        // Only kind 1 gets the array-map layout; every other value, including 0 and negatives,
        // gets the SimpleArrayMap layout that visit() casts to.
        if (kind != 1) {
            executorProvider = new Pools.SimplePool<>(10);
            storeProvider = new SimpleArrayMap<>();
            schedulerProvider = new ArrayList<>();
            guardProvider = new HashSet<>();
            return;
        }
        executorProvider = new ArrayMap<>();
        storeProvider = new SparseArray<>();
        schedulerProvider = new ArraySet<>();
        guardProvider = new ArrayMap<>();
    }

    // Depth-first step of a topological sort over the graph held in storeProvider
    public final void visit(Object key, ArrayList result, HashSet visited) {
        // Keys already in result are skipped, so a shared dependency appears once. visited holds
        // only the keys on the current path, since each is removed after its edges are done, so
        // meeting one again means a cycle. Example: a→[b], b→[c] gives result [c, b, a], with
        // dependencies before dependents.
        if (result.contains(key)) {
            return;
        }
        if (visited.contains(key)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(key);
        ArrayList neighbor = (ArrayList) ((SimpleArrayMap) storeProvider).getOrDefault(key, null);
        if (neighbor != null) {
            final int size = neighbor.size();
            for (int i = 0; i < size; ++i) {
                visit(neighbor.get(i), result, visited);
            }
        }

        visited.remove(key);
        result.add(key);
    }

}
