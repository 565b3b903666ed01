package app.particles

import app.emission.ParticleEmitterConfig
import app.emission.ParticleEmitterState

import app.frames.MillisFrameCallback

import app.state.FrameClocks
import app.state.WritableState

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Creates one runtime state per configured emitter and then runs one particle
 * update per frame, without end.
 */
class ParticleUpdateCoroutine(
    /** Receives one [ParticleEmitterState] per configured emitter. */
    @JvmField val partySystems: Ref.ObjectRef<Any?>,
    /** Configured emitters. */
    @JvmField val configs: List<ParticleEmitterConfig>,
    /** Previous frame timestamp in milliseconds for delta-time calculation. */
    @JvmField val lastFrameMillis: WritableState<*>,
    /** Receives the latest renderable particles. */
    @JvmField val renderOutput: WritableState<*>,
    /** Current draw area. */
    @JvmField val drawArea: WritableState<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // The emitter states are stored before the first frame, so the frame update never meets an
        // empty ref from this path.
        partySystems.element = configs.map { config -> ParticleEmitterState(config) }

        // The loop has no exit condition.
        while (true) {
            // Each frame wraps the same shared states in a fresh update lambda.
            val lambda = ParticleUpdateLambda(lastFrameMillis, renderOutput, partySystems, drawArea)
            FrameClocks.clockFor(coroutineContext).awaitFrame(MillisFrameCallback(lambda))
        }
    }
}
