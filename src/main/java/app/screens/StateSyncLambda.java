/*
 * Keeps a form's value map in sync: invoke builds a fresh instance holding the new text and entry
 * list, and invokeSuspend writes both into form.values, checks each stored value against its
 * initial one, saves the verdict in form.unchanged and reports it.
 */
package app.screens;

import app.fields.FieldValue;

import com.google.android.gms.internal.measurement.G1_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function3;

public final class StateSyncLambda extends Ob.i_2 implements Function3 {
    public String text;
    public List entries;
    public final FutureCancelledNode form;
    public final StateReporter reporter;
    public final Object initialValues;

    public StateSyncLambda(FutureCancelledNode form, StateReporter reporter, Map initialValues, Mb.d_2 continuation) {
        super(3, continuation);
        this.form = form;
        this.reporter = reporter;
        this.initialValues = initialValues;
    }

    @Override
    public final Object invoke(Object text, Object entries, Object continuation) {
        String newText = (String) text;
        List list = (List) entries;
        Mb.d_2 completion = (Mb.d_2) continuation;
        StateSyncLambda stateSyncLambda = new StateSyncLambda(this.form, this.reporter, (Map) this.initialValues, completion);
        stateSyncLambda.text = newText;
        stateSyncLambda.entries = list;
        return stateSyncLambda.invokeSuspend(Hb.C_2.a);
    }

    // Stores the new values, checks whether all of them still equal their initial ones and reports the result.
    @Override
    public final Object invokeSuspend(Object result) {
        Nb.a_2 suspended = Nb.a_2.COROUTINE_SUSPENDED;
        G1_2.I(result);
        String text = this.text;
        List list = (List) this.entries;
        FutureCancelledNode form = this.form;
        // Null text leaves any existing INPUT entry as it was.
        if (text != null) {
            Map values = form.values;
            values.put(FieldKey.INPUT, text);
        }
        Map values = form.values;
        Iterable iterable = (Iterable) list;
        int capacity = Ib.E_2.N(Ib.p_2.i0(iterable, 10));
        // Whatever capacity the line above computes, the map starts at no less than 16.
        Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        // Each pair's y becomes a key and the value of its FieldValue z becomes the value; a
        // repeated key keeps the last value.
        for (Hb.l pair : (Iterable<Hb.l>) iterable) {
            map.put(pair.y, ((FieldValue) pair.z).value);
        }
        values.putAll(map);
        LinkedHashMap current = form.values;
        boolean unchanged = true;
        // An empty map counts as unchanged.
        if (!current.isEmpty()) {
            Iterator iterator = current.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String initial;
                // A missing initial map or key falls back to an empty initial value, so a field
                // cleared back to blank still counts as unchanged.
                if (this.initialValues == null || (initial = (String) ((Map) this.initialValues).get(entry.getKey())) == null) {
                    initial = "";
                }
                // Stops at the first mismatch; a null stored value never matches.
                if (!initial.equals(entry.getValue())) {
                    unchanged = false;
                    break;
                }
            }
        }
        form.unchanged = unchanged;
        Hb.C_2 unit;
        // Without a reporter the body returns null instead of the usual result, though the flag is
        // already set on the form.
        if (this.reporter != null) {
            // Sends "true" or "false" under the reporter's key.
            String value = String.valueOf(unchanged);
            this.reporter.update(Ib.E_2.O(new Hb.l(this.reporter.key, value)));
            unit = Hb.C_2.a;
        } else {
            unit = null;
        }
        return unit;
    }
}
