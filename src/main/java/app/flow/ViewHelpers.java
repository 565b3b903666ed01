/*
 * A loose set of static helpers with no shared state. They turn integer codes into IntEnums
 * ordinals, platform menu strings or status names, and build small immutable lists. They also
 * forward flags and content to a Composer, do a compare-and-set on a lazy holder, and write the
 * header of a list to a Parcel.
 */
package app.flow;

import android.os.Parcel;
import android.view.translation.ViewTranslationCallback;

import app.compose.ComposeRuntime;
import app.compose.Composer;
import app.compose.Modifier;
import app.context.ContextPart;
import app.core.BranchMismatchException;
import app.core.LazyHolder;
import app.core.Uninitialized;
import app.enums.IntEnums;
import app.items.Item;
import app.lambdas.ComposableContent;
import app.translation.DefaultTranslationCallback;
import app.ui.HashedValue;
import app.validation.IntChecks;
import app.values.OpaqueValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ViewHelpers {
    /**
     * Asks IntEnums for the values of 5 on every call.
     */
    public static int[] defaultValues() {
        return IntEnums.values(5);
    }

    /**
     * This, toResourceIdAlt and toResourceIdAlt2 all return IntEnums.ordinal(v) with no further
     * mapping.
     */
    public static final int toResourceId(int v) {
        return IntEnums.ordinal(v);
    }

    public static final int toResourceIdAlt(int v) {
        return IntEnums.ordinal(v);
    }

    /**
     * Ordinals 0 to 3 map to copy, paste, cut and selectAll, and other ordinals throw
     * BranchMismatchException(0). Example: ordinal 2 yields android.R.string.cut.
     */
    public static final int toMenuStringRes(int v) {
        int id;
        switch (IntEnums.ordinal(v)) {
            case 0 -> id = android.R.string.copy;
            case 1 -> id = android.R.string.paste;
            case 2 -> id = android.R.string.cut;
            case 3 -> id = android.R.string.selectAll;
            default -> throw new BranchMismatchException(0);
        }
        return id;
    }

    /**
     * Codes other than 1 and 2 reach throw null, which raises NullPointerException.
     */
    public static String connectionTypeName(int v) {
        return switch (v) {
            case 1 -> "connections_consent_combined_logo";
            case 2 -> "connections_mobile_native";
            default -> throw null;
        };
    }

    public static final int toResourceIdAlt2(int v) {
        return IntEnums.ordinal(v);
    }

    /**
     * Unknown codes give the four-letter text "null", not a null reference.
     */
    public static String registrationStatusName(int v) {
        String tag =
            switch (v) {
                case 1 -> "ATTEMPT_MIGRATION";
                case 2 -> "NOT_GENERATED";
                case 3 -> "UNREGISTERED";
                case 4 -> "REGISTERED";
                case 5 -> "REGISTER_ERROR";
                default -> "null";
            };
        return tag;
    }

    /**
     * Checks run in argument order, a through e.
     */
    public static void checkAll(int a, int b, int c, int d, int e) {
        IntChecks.check(a);
        IntChecks.check(b);
        IntChecks.check(c);
        IntChecks.check(d);
        IntChecks.check(e);
    }

    /**
     * A null element throws NullPointerException before the list is filled; the returned list
     * cannot be modified through that reference.
     */
    public static List singletonList(Item element) {
        Object[] elements = {element};
        ArrayList list = new ArrayList<>(1);
        Object first = elements[0];
        Objects.requireNonNull(first);
        list.add(first);
        return Collections.unmodifiableList(list);
    }

    /**
     * a is checked and added before b, and a null in either throws.
     */
    public static List pairList(Item a, Item b) {
        Object[] elements = {a, b};
        ArrayList list = new ArrayList<>(2);
        for (int i = 0; i < 2; i++) {
            Object element = elements[i];
            Objects.requireNonNull(element);
            list.add(element);
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * int arithmetic wraps on overflow. Example: h 1, prime 31 and hash 2 give 31 × 3 = 93.
     */
    public static int combineHash(int h, int prime, HashedValue obj) {
        return prime * (h + obj.hashCode());
    }

    /**
     * endGroup runs only if content.invoke returns normally.
     */
    public static void invokeWithComposer(int dirty, ComposableContent content, Modifier modifier, Composer composer, int cache) {
        content.invoke(modifier, composer, Integer.valueOf(dirty));
        composer.endGroup(cache);
    }

    /**
     * Returns only for a null part; any non-null part throws ClassCastException.
     */
    public static void checkNullFree(ContextPart part) {
        if (part != null) throw new ClassCastException();
    }

    /**
     * Flags are recorded in the order d1, d2, c1, c2.
     */
    public static void recordFlags(Composer composer, boolean d1, boolean d2, boolean c1, boolean c2) {
        composer.recordFlag(d1);
        composer.recordFlag(d2);
        composer.recordFlag(c1);
        composer.recordFlag(c2);
    }

    /**
     * Throws on every call; value is not read.
     */
    public static void throwClassCast(OpaqueValue value) {
        throw new ClassCastException();
    }

    /**
     * Records the same four flags as recordFlags, then returns ComposeRuntime.isFlagSet().
     */
    public static boolean recordFlagsAndCheck(Composer composer, boolean d1, boolean d2, boolean c1, boolean c2) {
        composer.recordFlag(d1);
        composer.recordFlag(d2);
        composer.recordFlag(c1);
        composer.recordFlag(c2);
        return ComposeRuntime.isFlagSet();
    }

    // Stores the value only while the field still holds the uninitialized marker
    public static boolean casUpdate(AtomicReferenceFieldUpdater unit, LazyHolder object, Object property) {
        Uninitialized single = Uninitialized.INSTANCE;
        // A failed compareAndSet is retried while the field still reads as the marker; false comes
        // back once any other value is there.
        while (true) {
            if (unit.compareAndSet(object, single, property)) {
                return true;
            }
            if (unit.get(object) != single) {
                return false;
            }
        }
    }

    public static ViewTranslationCallback translationCallback() {
        return DefaultTranslationCallback.INSTANCE;
    }

    /**
     * Writes value and then the list size; the elements themselves are left to the caller through
     * the returned iterator.
     */
    public static Iterator writeListHeader(Parcel parcel, int value, List fields) {
        parcel.writeInt(value);
        parcel.writeInt(fields.size());
        return fields.iterator();
    }
}
