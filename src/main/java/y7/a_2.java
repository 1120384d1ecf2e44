/*
 * Keeps one shared state in a volatile field that changes only through the updater b, so several
 * threads can race to add elements or to end it. g adds an element by copy-on-write: the marker
 * h_2.d becomes a one-element list, and an existing list is replaced by a longer copy. When the
 * state is h_2.e or an a_3 instance, g returns 3, and when it is h_2.f, g returns 2. e moves the
 * state to h_2.f unless it already holds h_2.e, and k passes its argument to e.
 */
package y7;

import j2.f_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import r7.e_2;
import r7.g_2;
import r7.v1_2;

import w7.h_2;
import w7.u_2;

import kotlin.Unit;

public final class a_2<R> extends e_2 implements b_2, v1_2 {
    /**
     * Bound to the field named "state"; every read and swap in this class goes through it, so
     * renaming that field makes creating the updater fail when the class loads.
     */
    public static final AtomicReferenceFieldUpdater b = AtomicReferenceFieldUpdater.newUpdater(a_2.class, Object.class,
            "state");
    private volatile Object state;

    @Override
    public final boolean b(Object element, Object result) {
        return g(element) == 0;
    }

    @Override
    public final void c(u_2<?> segment, int index) {}

    @Override
    public final void e(Throwable cause) {
        while (true) {
            Object current = b.get(this);
            // Once h_2.e is stored, e leaves it in place.
            if (current == h_2.e) {
                return;
            }
            f_2 cancelled = h_2.f;
            // Retry the swap while the state is unchanged, otherwise re-read it.
            do {
                if (b.compareAndSet(this, current, cancelled)) {
                    return;
                }
            } while (b.get(this) == current);
        }
    }

    // Returns 1 once the element is stored in the state, 2 or 3 for the terminal states.
    public final int g(Object element) {
        while (true) {
            Object current = b.get(this);
            if (current instanceof g_2) {
                // While a g_2 instance is stored, the loop spins and re-reads until another thread
                // replaces it.
                continue;
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(current, h_2.e) || current instanceof a_2.a_3) {
                return 3;
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(current, h_2.f)) {
                return 2;
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(current, h_2.d)) {
                List single = kotlin.collections.CollectionsKt.listOf(element);
                do {
                    if (b.compareAndSet(this, current, single)) {
                        return 1;
                    }
                } while (b.get(this) == current);
                // A failed swap means another thread changed the state, so the new value is
                // classified again from the top.
                continue;
            }
            if (!(current instanceof List)) {
                throw new IllegalStateException(("Unexpected state: " + current).toString());
            }
            Collection collection = (Collection) current;
            // The published list is never changed in place; a copy one slot larger takes the
            // element, so [x] plus y becomes [x, y] and g returns 1 after the swap.
            ArrayList extended = new ArrayList<>(collection.size() + 1);
            extended.addAll(collection);
            extended.add(element);
            do {
                if (b.compareAndSet(this, current, extended)) {
                    return 1;
                }
            } while (b.get(this) == current);
        }
    }

    @Override
    public final Object k(Object cause) {
        e((Throwable) cause);
        return Unit.INSTANCE;
    }

    public final class a_3 {}
}
