/*
 * Acts as a one-argument suspending function over a list. invoke goes through create, which puts
 * the list into a fresh resolver's items field, and then runs invokeSuspend directly. The search
 * pools the entries of every ScreenGroup in the list, ignoring other elements, and resolves a
 * ScreenNode's config content.
 */
package app.flow;

import app.collections.CollectionAdds;
import app.collections.CollectionQueries;
import app.flows.DefaultResult;
import app.screens.ScreenConfig;
import app.screens.ScreenGroup;
import app.screens.ScreenLink;
import app.screens.ScreenNode;

import com.google.android.gms.internal.measurement.G1_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Returns the content of the first screen node found in all groups' entries,
// falling back to the node of the first screen link.
public final class LinkResolver extends SuspendLambda implements Function2 {
    public Object items;

    public LinkResolver(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new resolver per call keeps items separate between invocations.
        LinkResolver resolver = new LinkResolver(2, completion);
        resolver.items = value;
        return (Continuation)resolver;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((LinkResolver)this.create((List)list, (Continuation)continuation))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object inputResult) {
        Object suspension = CoroutineSingletons.COROUTINE_SUSPENDED;
        G1_2.I(inputResult);
        Iterable items = (Iterable)(List)this.items;
        ArrayList groups = new ArrayList();
        for (Object element : items) {
            if (element instanceof ScreenGroup) {
                groups.add(element);
            }
        }

        ArrayList entries = new ArrayList();
        // Entries of all groups are pooled before filtering, so a node in any group is preferred
        // over every link.
        for (ScreenGroup group : (ArrayList<ScreenGroup>)groups) {
            CollectionAdds.addAll((Iterable)group.entries, entries);
        }

        ArrayList nodes = new ArrayList();
        for (Object entry : entries) {
            if (entry instanceof ScreenNode) {
                nodes.add(entry);
            }
        }

        ScreenNode node = (ScreenNode)CollectionQueries.firstOrNull(nodes);
        if (node == null) {
            // The fallback rebuilds the same pooled entries rather than reusing them, then looks
            // for ScreenLink instead.
            ArrayList linkGroups = new ArrayList();
            for (Object element : items) {
                if (element instanceof ScreenGroup) {
                    linkGroups.add(element);
                }
            }

            ArrayList linkEntries = new ArrayList();
            for (ScreenGroup group : (ArrayList<ScreenGroup>)linkGroups) {
                CollectionAdds.addAll((Iterable)group.entries, linkEntries);
            }

            ArrayList links = new ArrayList();
            for (Object entry : linkEntries) {
                if (entry instanceof ScreenLink) {
                    links.add(entry);
                }
            }

            ScreenLink link = (ScreenLink)CollectionQueries.firstOrNull(links);
            // A link whose node is null leaves node null, which ends in the default result.
            node = link != null ? link.node : null;
        }

        Object content;
        // Content is returned only when node, its config and the config's content are all
        // non-null; otherwise the result is DefaultResult.INSTANCE. Example: a list holding one
        // group with only a link to a node whose config content is C returns C, and an empty list
        // returns the default.
        if (node != null) {
            ScreenConfig config = node.config;
            if (config != null) {
                content = config.content;
                if (content != null) {
                    return content;
                }
            }
        }
        content = DefaultResult.INSTANCE;
        return content;
    }
}
