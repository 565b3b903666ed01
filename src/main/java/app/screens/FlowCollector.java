/*
 * Adapts a source flow: collect wraps the downstream collector in a MappingCollector that uses the
 * shared mapper and hands that wrapper to the source, so the source's values reach downstream only
 * through it.
 */
package app.screens;

// Flow that collects the source through a MappingCollector of the given kind.
public final class FlowCollector implements jc.j_2 {
    public final int kind;
    public final jc.s0_2 source;
    public final ValueMapper mapper;

    public FlowCollector(jc.s0_2 source, ValueMapper mapper, int n2) {
        this.kind = n2;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(jc.k_2 outputCollector, Mb.d_2 continuation) {
        // Kind 0 builds the wrapper with mode 0; any other kind, e.g. 1 or 7, uses mode 2.
        switch (this.kind) {
            case 0: {
                MappingCollector mappingCollector = new MappingCollector(outputCollector, this.mapper, 0);
                this.source.collect(mappingCollector, continuation);
                // The source's own return value is dropped; this always returns
                // COROUTINE_SUSPENDED.
                return Nb.a_2.COROUTINE_SUSPENDED;
            }
            default: {
                MappingCollector mappingCollector = new MappingCollector(outputCollector, this.mapper, 2);
                this.source.collect(mappingCollector, continuation);
                return Nb.a_2.COROUTINE_SUSPENDED;
            }
        }
    }
}
