/*
 * Serves as a three-argument suspending function of a set and a list, with the mode fixed at
 * construction picking the query. invoke builds a fresh instance with the same mode, stores the
 * arguments in set and list, and runs invokeSuspend at once. The body never returns the suspension
 * marker, so the answer comes back directly.
 */
package app.flow;

import app.collections.CollectionQueries;
import app.screens.ScreenEntry;

import com.google.android.gms.internal.measurement.G1_2;

import db.KeyedEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// Modes 0 and 2 return the last entry not in the set; mode 1 tells whether
// the first keyed entry has a key outside the set.
public final class LastMatchSuspend extends SuspendLambda implements Function3 {
    /**
     * Fixed per instance; invoke builds modes 0, 1 and 2, and any value other than 0 or 1 runs the
     * same scan as 0.
     */
    public final int mode;
    /**
     * Assigned by invoke before invokeSuspend runs; an instance made through the constructor alone
     * has set and list null.
     */
    public Set set;
    public List list;

    public LastMatchSuspend(int arity, int mode, Continuation completion) {
        super(arity, completion);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object keys, Object entries, Object completion) {
        int mode = this.mode;
        Set set = (Set)keys;
        List list = (List)entries;
        Continuation continuation = (Continuation)completion;

        switch(mode) {
            case 0: {
                // Each call gets its own instance, so separate calls do not share set or list.
                LastMatchSuspend suspend = new LastMatchSuspend(3, 0, continuation);
                suspend.set = set;
                suspend.list = list;
                return suspend.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                LastMatchSuspend suspend = new LastMatchSuspend(3, 1, continuation);
                suspend.set = set;
                suspend.list = list;
                return suspend.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                LastMatchSuspend suspend = new LastMatchSuspend(3, 2, continuation);
                suspend.set = set;
                suspend.list = list;
                return suspend.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspension;
        Set set;
        ListIterator iterator;
        List entries;
        ArrayList matches;
        switch (this.mode) {
            case 0:
                suspension = CoroutineSingletons.COROUTINE_SUSPENDED;
                G1_2.I(result);
                set = (Set)this.set;
                entries = (List)this.list;
                // Starting the iterator at size walks from the last element backward. Example:
                // list [a, b, c] with set {c} returns b; an empty list, or one wholly in the set,
                // returns null.
                iterator = entries.listIterator(entries.size());

                while (true) {
                    if (!iterator.hasPrevious()) {
                        return null;
                    }

                    Object previous = iterator.previous();
                    // Each element reached is cast to ScreenEntry, so any other type throws
                    // ClassCastException.
                    ScreenEntry it = (ScreenEntry)previous;
                    if (!set.contains(it)) {
                        return it;
                    }
                }
            case 1:
                suspension = CoroutineSingletons.COROUTINE_SUSPENDED;
                G1_2.I(result);
                set = (Set)this.set;
                entries = (List)this.list;
                matches = new ArrayList();

                // Only KeyedEntry elements are kept, and firstOrNull then takes one of them or
                // null.
                for (Object element : (Iterable)entries) {
                    if (element instanceof KeyedEntry) {
                        matches.add(element);
                    }
                }

                KeyedEntry entry = (KeyedEntry) CollectionQueries.firstOrNull(matches);
                // Returns a Boolean: false when no KeyedEntry exists or its key is in the set.
                // Example: a first keyed entry with key k and set {k} gives false.
                return entry != null && !set.contains(entry.key);
            default:
                suspension = CoroutineSingletons.COROUTINE_SUSPENDED;
                G1_2.I(result);
                set = (Set)this.set;
                entries = (List)this.list;
                iterator = entries.listIterator(entries.size());

                while (true) {
                    if (!iterator.hasPrevious()) {
                        return null;
                    }

                    Object previous = iterator.previous();
                    ScreenEntry it = (ScreenEntry)previous;
                    if (!set.contains(it)) {
                        return it;
                    }
                }
        }
    }
}
