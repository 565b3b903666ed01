/*
 * Holds one function object whose mode, fixed by the constructor, selects among unrelated
 * behaviours over four captured values. These include a per-frame particle simulation, scroll and
 * clamp handlers for animation steps, input-session and callback setup, text-field filtering and
 * focus handling, page-transition choice, lazy gallery items and a looping-transition clock. Each
 * constructor fills the same four fields in a different order, so what a field holds depends on
 * the mode. In mode 0 the frame timestamp arrives as the argument and each emitter spawns and
 * moves its particles. The visible particles of all emitters are then flattened into the render
 * output state, reading the emitter list from a shared reference that must be filled before the
 * first frame.
 */
package app.particles

import android.graphics.Rect

import app.animation.AnimatedState
import app.animation.AnimationStep
import app.animation.AnimationUpdates
import app.animation.LoopingTransition
import app.animation.RunningAnimation
import app.animation.ValueAnimator

import app.autofill.AndroidAutofillHandler
import app.autofill.AutofillHandler
import app.autofill.AutofillNode

import app.callbacks.BoundCallback

import app.compose.CallbackHolder
import app.compose.EditingController
import app.compose.EditingSession

import app.coroutines.CommandForwarder
import app.coroutines.ScrollHandler

import app.effects.DisposeHandle

import app.emission.AbsolutePosition
import app.emission.ExpiredParticles
import app.emission.ParticleEmitterState
import app.emission.ParticleRenderData
import app.emission.RelativePosition

import app.flow.collect.DefaultContentType
import app.flow.collect.LazyItemsScopeImpl

import app.focus.FocusInfoImpl

import app.gallery.GalleryItem
import app.gallery.GalleryState

import app.geometry.Vector2

import app.holder.DisposeAction
import app.holder.FieldState

import app.images.ItemContent

import app.input.InputOptions
import app.input.InputService
import app.input.InputSession
import app.input.InputValue

import app.motion.Transitions

import app.nodes.NodeHandle

import app.runtime.ComposableBlock

import app.screens.FieldController
import app.screens.ParsedInput

import app.settings.DirectionToggle

import app.spawning.Particle

import app.state.ReadableState
import app.state.WritableState

import app.transitions.EnterSpec
import app.transitions.ExitSpec
import app.transitions.TransitionContentScope
import app.transitions.TransitionSpec

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

import kotlinx.coroutines.CoroutineScope

/**
 * Lambda shared by several call sites; [mode] selects what [invoke] does with
 * the four captured values. Mode 0 advances the particle simulation by one frame.
 */
@Suppress("UNCHECKED_CAST")
class ParticleUpdateLambda : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Fixed at construction; values 0 to 8 pick a branch of invoke, and any other value runs the
     * looping-transition branch.
     */
    @JvmField
    val mode: Int

    /**
     * The four captured values have no fixed meaning: each mode casts them to its own types, and
     * the constructors assign them in different orders, so callers must pass them in the order the
     * chosen mode expects.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val third: Any?

    constructor(
        lastFrameMillis: WritableState<*>,
        renderOutput: WritableState<*>,
        partySystems: Ref.ObjectRef<*>,
        drawArea: WritableState<*>,
    ) : super(1) {
        // Frame-update form: mode 0 reads the last timestamp from first, writes particles to
        // second, reads the draw area from third and the emitter list from fourth.
        mode = 0
        first = lastFrameMillis
        second = renderOutput
        fourth = partySystems
        third = drawArea
    }

    /**
     * Takes the value for first as the last argument; the other values are stored under their own
     * names.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, first: WritableState<*>, mode: Int) : super(1) {
        this.mode = mode
        this.second = second
        this.third = third
        this.fourth = fourth
        this.first = first
    }

    /**
     * Positional form: values are stored in argument order under the given mode.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, mode: Int) : super(1) {
        this.mode = mode
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(
        controller: FieldController,
        onParsed: (Any?) -> Any?,
        valueState: WritableState<*>,
        textState: WritableState<*>,
    ) : super(1) {
        // Text-field form for mode 6: the value and text states are checked against incoming text,
        // the controller parses it and onParsed receives any successful result.
        mode = 6
        third = controller
        fourth = onParsed
        first = valueState
        second = textState
    }

    /** Picks the enter/exit pair for a page change, ordered by the pages' indices. */
    fun transitionFor(scope: TransitionContentScope): TransitionSpec {
        // When the toggle is reversed, the outgoing page's index sets the z-order, otherwise the
        // incoming page's; a page not in the list gets indexOf's -1.
        val reversed = (second as DirectionToggle).reversed.value as Boolean
        val pages = first as ReadableState<*>
        val zIndex = if (reversed) {
            (pages.value as List<Any?>).indexOf(scope.initialState).toFloat()
        } else {
            (pages.value as List<Any?>).indexOf(scope.targetState).toFloat()
        }
        // Only animates when the outgoing page is still in the list, with third and fourth as
        // functions of the scope returning the enter and exit specs; otherwise both sides use the
        // empty specs.
        return if ((pages.value as List<Any?>).contains(scope.initialState)) {
            TransitionSpec(
                (third as (Any?) -> Any?).invoke(scope) as EnterSpec,
                (fourth as (Any?) -> Any?).invoke(scope) as ExitSpec,
                zIndex,
                8,
            )
        } else {
            Transitions.pair(EnterSpec.None, ExitSpec.None)
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // One particle update pass: spawn, move and collect the visible particles.
                val frameTimeMillis = (p1 as Number).toLong()
                val lastFrameState = first as WritableState<Any?>
                // The stored timestamp is zero or less before the first frame, so that pass gets a
                // delta of 0 ms; later, a stored 1000 and a frame at 1016 give 16.
                val frameDelta = if ((lastFrameState.value as Number).toLong() > 0L) {
                    frameTimeMillis - (lastFrameState.value as Number).toLong()
                } else {
                    0L
                }

                // Stored before the emitters run, so the next frame measures its delta from this
                // timestamp.
                lastFrameState.value = frameTimeMillis

                // ParticleUpdateCoroutine fills this reference with one state per config before
                // awaiting its first frame; an empty reference raises the same error as an unset
                // lateinit property.
                val partySystems = (fourth as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property partySystems has not been initialized"
                    )

                // Each emitter yields its own list of render data; the lists are flattened in
                // emitter order at the end.
                val particleUpdate =
                    (partySystems as List<ParticleEmitterState>).map { system ->
                        val timeSinceLastCheck =
                            System.currentTimeMillis() - system.createdAt
                        val config = system.config

                        // Until the configured delay has passed, the emitter neither spawns nor
                        // moves its particles and contributes an empty list.
                        if (timeSinceLastCheck >= config.delay) {
                            val spawner = system.spawner
                            val maxDuration = spawner.schedule.durationMillis
                            val particles = system.particles

                            if ((maxDuration <= 0L ||
                                    !(spawner.elapsedMillis >= maxDuration.toFloat()) ||
                                    particles.size != 0) &&
                                !system.enabled
                            ) {
                                // Has no effect.
                                particles.size
                            }

                            // Seconds since the previous frame, e.g. 16 ms gives 0.016.
                            val deltaTime = frameDelta / 1000.0f
                            // The draw area state must hold a Rect; it supplies relative spawn
                            // positions, the bottom cut-off and the visibility test.
                            val drawBounds = (third as WritableState<*>).value as Rect

                            // A disabled emitter spawns nothing and does not advance its elapsed
                            // time, but its existing particles still move below.
                            if (system.enabled) {
                                // Pending seconds collect time not yet turned into particles
                                // across frames.
                                spawner.pendingSeconds += deltaTime

                                val schedule = spawner.schedule
                                val durationMillis = schedule.durationMillis
                                val durationFloat = durationMillis.toFloat()
                                val secondsInLifeSpan = durationFloat / 1000.0f
                                val elapsedMillis = spawner.elapsedMillis

                                // While nothing has elapsed, a delta longer than the whole
                                // emission duration is capped to that duration: with 100 ms of
                                // duration and a 0.5 s delta, pending becomes 0.1 s.
                                val mustForceLifeSpan =
                                    elapsedMillis == 0.0f && deltaTime > secondsInLifeSpan
                                if (mustForceLifeSpan) {
                                    spawner.pendingSeconds = secondsInLifeSpan
                                }

                                val pendingSeconds = spawner.pendingSeconds
                                val spawnInterval = schedule.spawnInterval

                                // Spawns only once a full interval is pending, and only while
                                // elapsed time is below the duration; a duration of 0 never stops
                                // spawning on this test.
                                val particleAsList =
                                    if (pendingSeconds >= spawnInterval &&
                                        (durationMillis == 0L || !(elapsedMillis >= durationFloat))
                                    ) {
                                        // One particle per whole interval pending: 0.05 s pending
                                        // with a 0.02 s interval creates 2.
                                        val created = (1..(pendingSeconds / spawnInterval).toInt()).map {
                                            val random = spawner.random
                                            val sizes = config.sizes
                                            // Sizes, shapes and colours are each picked uniformly;
                                            // an empty list makes nextInt throw.
                                            val size = sizes[random.nextInt(sizes.size)]

                                            // Every particle of a batch starts at the same point,
                                            // e.g. a relative origin of 0.5, 0 on a 1080-wide area
                                            // spawns at x 540, y 0.
                                            val position = when (val origin = config.position) {
                                                is AbsolutePosition -> AbsolutePosition(origin.x, origin.y)
                                                is RelativePosition -> {
                                                    // A relative origin spawns at its x and y fractions
                                                    // of the draw area's width and height.
                                                    AbsolutePosition(
                                                        (drawBounds.width() * origin.x).toFloat(),
                                                        (drawBounds.height() * origin.y).toFloat(),
                                                    )
                                                }
                                                else -> throw NoWhenBranchMatchedException()
                                            }
                                            val location = Vector2(position.x, position.y)

                                            // Width is the picked size times the spawner's scale,
                                            // which is also passed on as the particle's pixel
                                            // scale.
                                            val width = size.size * spawner.scale
                                            // Mass lies between the base mass and mass times one
                                            // plus the variance: mass 5 with variance 0.2 gives 5
                                            // to 6.
                                            val mass =
                                                random.nextFloat() * size.massVariance * size.mass + size.mass

                                            val shapes = config.shapes
                                            val shape = shapes[random.nextInt(shapes.size)]

                                            val colors = config.colors
                                            val color = (colors[random.nextInt(colors.size)] as Number).toInt()

                                            val maxSpeed = config.maxSpeed
                                            var speed = config.speed
                                            // -1 marks no maximum; otherwise speed is drawn
                                            // between speed and maxSpeed.
                                            if (maxSpeed != -1.0f) {
                                                speed += random.nextFloat() * (maxSpeed - speed)
                                            }

                                            val spread = config.spread
                                            val angle = config.angle
                                            // A spread of 0 fires exactly along angle; otherwise
                                            // the direction is drawn from angle minus half the
                                            // spread up to angle plus half, with integer halving:
                                            // angle 90 and spread 60 give 60 to 120 degrees.
                                            val degrees = if (spread == 0) {
                                                angle.toDouble()
                                            } else {
                                                val halfSpread = spread / 2
                                                val minAngle = angle - halfSpread
                                                random.nextDouble() * (halfSpread + angle - minAngle) + minAngle
                                            }
                                            val radians = Math.toRadians(degrees)
                                            // Angle 0 points along positive x; both components
                                            // scale by the chosen speed.
                                            val velocity = Vector2(
                                                cos(radians).toFloat() * speed,
                                                speed * sin(radians).toFloat(),
                                            )

                                            val rotation = config.rotation
                                            // Spin and tilt speeds are each scaled by
                                            // rotationFactor, called separately for each.
                                            val spinSpeed = spawner.rotationFactor(rotation) * rotation.spinSpeed
                                            val tiltSpeed = spawner.rotationFactor(rotation) * rotation.tiltSpeed

                                            Particle(
                                                location,
                                                color,
                                                width,
                                                mass,
                                                shape,
                                                config.timeToLive,
                                                config.fadeOut,
                                                velocity,
                                                config.damping,
                                                tiltSpeed,
                                                spinSpeed,
                                                spawner.scale,
                                            )
                                        }
                                        // Keeps only the leftover fraction of an interval: 0.05 s
                                        // pending with a 0.02 s interval leaves 0.01 s for the
                                        // next frame.
                                        spawner.pendingSeconds %= schedule.spawnInterval
                                        created
                                    } else {
                                        emptyList<Particle>()
                                    }

                                // Elapsed emission time grows by the frame delta in milliseconds
                                // whether or not particles were spawned.
                                spawner.elapsedMillis = 1000 * deltaTime + spawner.elapsedMillis

                                // New particles go after the existing ones, so the list keeps
                                // spawn order.
                                particles.addAll(particleAsList)
                            }

                            // Every particle of the emitter, new or old, is advanced by the same
                            // delta.
                            for (particle in particles) {
                                val force = particle.force
                                // Acceleration is not reset here, so each frame adds force divided
                                // by mass on top of the previous acceleration.
                                val inverseMass = 1.0f / particle.mass
                                val acceleration = particle.acceleration
                                acceleration.x = force.x * inverseMass + acceleration.x
                                acceleration.y = force.y * inverseMass + acceleration.y

                                // A zero delta, as on the first frame, gives 60 instead of
                                // dividing by zero.
                                particle.frameRate = if (deltaTime > 0.0f) {
                                    1.0f / deltaTime
                                } else {
                                    60.0f
                                }

                                val location = particle.location
                                // Once below the draw area's bottom, a particle is made
                                // transparent and skipped: it no longer moves, ages, turns or
                                // updates its visibility.
                                if (location.y > drawBounds.height().toFloat()) {
                                    particle.alpha = 0
                                    continue
                                }

                                val velocity = particle.velocity
                                val nextX = velocity.x + acceleration.x
                                val nextY = velocity.y + acceleration.y
                                val damping = particle.damping
                                // Acceleration is added before damping, so damping 0.9 turns
                                // velocity 10 and acceleration 1 into 9.9.
                                velocity.x = nextX * damping
                                velocity.y = nextY * damping

                                val frameRate = particle.frameRate
                                // deltaTime times frameRate is 1 for any positive delta, so each
                                // frame moves by velocity times pixel scale; a zero delta moves
                                // nothing.
                                val distance = deltaTime * frameRate * particle.pixelScale
                                location.x = velocity.x * distance + location.x
                                location.y = velocity.y * distance + location.y

                                // Lifespan counts down in milliseconds of frame time.
                                particle.lifespan -= (1000 * deltaTime).toLong()
                                if (particle.lifespan <= 0L) {
                                    var alpha = 0
                                    // Once lifespan runs out, fading particles lose 5 alpha per
                                    // frame and stop at 0; others go transparent at once.
                                    if (particle.fadeOut) {
                                        val fadedAlpha = particle.alpha - (5 * deltaTime * frameRate).toInt()
                                        if (fadedAlpha >= 0) {
                                            alpha = fadedAlpha
                                        }
                                    }
                                    particle.alpha = alpha
                                }

                                // Rotation grows by the spin speed each frame; reaching 360 resets
                                // it to 0 rather than carrying the excess.
                                particle.rotation = particle.spinSpeed * deltaTime * frameRate + particle.rotation
                                if (particle.rotation >= 360.0f) {
                                    particle.rotation = 0.0f
                                }

                                // Tilt width shrinks by the tilt speed each frame and jumps back
                                // to the full width when it drops below 0.
                                particle.tiltWidth -= abs(particle.tiltSpeed) * deltaTime * particle.frameRate
                                val width = particle.width
                                if (particle.tiltWidth < 0.0f) {
                                    particle.tiltWidth = width
                                }

                                // Horizontal scale follows the tilt: full width gives 1, half
                                // width 0, zero width 1 again.
                                particle.scaleX = abs(particle.tiltWidth / width - 0.5f) * 2

                                // Puts the particle alpha in the top byte and keeps the colour's
                                // lower 24 bits: alpha 255 and colour 0x00FF0000 give 0xFFFF0000.
                                particle.drawColor = particle.alpha shl 24 or (particle.color and 0xffffff)

                                // Rect.contains includes the left and top edges but excludes the
                                // right and bottom ones; coordinates are truncated to integers
                                // first.
                                particle.visible = drawBounds.contains(
                                    location.x.toInt(),
                                    location.y.toInt(),
                                )
                            }

                            // Expired particles are removed after the update, so only survivors
                            // reach the render list below.
                            particles.removeAll(ExpiredParticles.predicate)

                            // Only visible particles are drawn, with the width used for both drawn
                            // dimensions.
                            particles.filter { collectedParticle ->
                                collectedParticle.visible
                            }.map { collectedParticle ->
                                ParticleRenderData(
                                    collectedParticle.location.x,
                                    collectedParticle.location.y,
                                    collectedParticle.width,
                                    collectedParticle.width,
                                    collectedParticle.drawColor,
                                    collectedParticle.rotation,
                                    collectedParticle.scaleX,
                                    collectedParticle.shape,
                                    collectedParticle.alpha,
                                )
                            }
                        } else {
                            emptyList()
                        }
                    }

                (second as WritableState<Any?>).value = particleUpdate.flatten()
                return Unit
            }
            1 -> {
                // Feeds the animated value into the scroll handler; stops when it stops consuming.
                val step = p1 as AnimationStep
                val floatValue = (step.valueState.value as Number).toFloat()
                val previous = first as Ref.FloatRef
                // Only the change since the previous step is scrolled; the previous value is then
                // updated and the current velocity kept in third.
                val delta = floatValue - previous.element
                val consumed = (second as ScrollHandler).scrollBy(delta)
                previous.element = (step.valueState.value as Number).toFloat()
                (third as Ref.FloatRef).element = (step.velocity() as Number).toFloat()
                // Stops once more than 0.5 went unconsumed: a delta of 10 with 9 consumed leaves 1
                // and cancels.
                if (abs(delta - consumed) > 0.5f) {
                    step.cancel()
                }
                return Unit
            }
            2 -> {
                val callback = BoundCallback(
                    second as EditingSession,
                    third as NodeHandle,
                    fourth as EditingController,
                    8,
                )
                // The new callback replaces any previous one on the holder, and the returned
                // handle receives the same holder.
                val holder = first as CallbackHolder
                holder.callback = callback
                return DisposeHandle(2, holder)
            }
            3 -> {
                // Starts an input session while the field has focus.
                val fieldState = first as FieldState
                // Without focus nothing starts, but a dispose action is still returned.
                if (fieldState.hasFocus()) {
                    // The forwarder gets this reference before the session exists; it is filled
                    // once the session is created below, so the forwarder and the field share that
                    // session.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val forwarder = CommandForwarder(fieldState.processor, fieldState.listener, sessionRef, 10)
                    val service = second as InputService
                    val platform = service.platform
                    platform.startInput(third as InputValue, fourth as InputOptions, forwarder, fieldState.actionHandler)
                    val session = InputSession(service, platform)
                    // Recorded both as the service's current session and on the field state.
                    service.currentSession.set(session)
                    sessionRef.element = session
                    fieldState.inputSession = session
                }
                return DisposeAction()
            }
            4 -> return transitionFor(p1 as TransitionContentScope)
            5 -> {
                val scope = p1 as LazyItemsScopeImpl
                // Item content is built from the gallery state, the function in third and the
                // item, then added to the lazy scope with first passed as a function.
                val content = ItemContent(second as GalleryState, third as Function<*>, fourth as GalleryItem, 1)
                val block = ComposableBlock(content, -70560628, true)
                scope.addItems(4, first as (Any?) -> Any?, DefaultContentType.instance, block)
                return Unit
            }
            6 -> {
                // Rejects input that would grow an already complete value.
                val newValue = p1 as String
                val current = (first as WritableState<*>).value as ParsedInput
                val currentText = (second as WritableState<*>).value as String
                // Text is handed on while the current value is incomplete, or when the new text is
                // no longer than the current one: with a complete value whose text is 1234, typing
                // 12345 is dropped but 123 is parsed.
                if (!current.isComplete() || newValue.length <= currentText.length) {
                    val parsed = (third as FieldController).parse(newValue)
                    // Unparseable text calls nothing, leaving the states as they were.
                    if (parsed != null) {
                        (fourth as (Any?) -> Any?).invoke(parsed)
                    }
                }
                return Unit
            }
            7 -> {
                val focus = p1 as FocusInfoImpl
                val focusedState = first as WritableState<Any?>
                val wasFocused = focusedState.value as Boolean
                // The controller hears only real focus changes; the stored flag is rewritten on
                // every call.
                if (wasFocused != focus.isFocused()) {
                    (second as FieldController).onFocusChanged(focus.isFocused())
                }
                focusedState.value = focus.isFocused()
                val autofill = third as AutofillHandler?
                if (autofill != null) {
                    val node = fourth as AutofillNode
                    // Autofill acts only for nodes with known bounds: gaining focus requests
                    // autofill, losing it reports the view exit to the platform autofill manager.
                    if (node.bounds != null) {
                        if (focus.isFocused()) {
                            (autofill as AndroidAutofillHandler).requestAutofill(node)
                        } else {
                            val androidAutofill = autofill as AndroidAutofillHandler
                            val view = androidAutofill.view
                            val nodeId = node.id()
                            androidAutofill.manager.notifyViewExited(view, nodeId)
                        }
                    }
                }
                return Unit
            }
            8 -> {
                // Clamps the animated value; an out-of-range value ends the animation.
                val step = p1 as AnimationStep
                val animator = first as ValueAnimator
                AnimationUpdates.syncState(step, animator.state)
                val valueState = step.valueState
                val clamped = animator.clamp(valueState.value)
                // A clamped value that differs from the current one means the value left the
                // allowed range.
                val unchanged = clamped == valueState.value
                val listener = third as ((Any?) -> Any?)?
                if (!unchanged) {
                    // Out of range, the clamped value goes into both the animator state and the
                    // animated state, the step is cancelled and the flag in fourth records that
                    // clamping ended it.
                    animator.state.valueState.value = clamped
                    (second as AnimatedState).valueState.value = clamped
                    listener?.invoke(animator)
                    step.cancel()
                    (fourth as Ref.BooleanRef).element = true
                } else {
                    // In range, the listener is still told of every step.
                    listener?.invoke(animator)
                }
                return Unit
            }
            else -> {
                // Advances every running animation of the looping transition.
                val frameNanos = (p1 as Number).toLong()
                // An optional state in first can supply the current time in place of the frame
                // timestamp.
                val startState = (first as WritableState<*>).value as ReadableState<*>?
                val now = if (startState != null) (startState.value as Number).toLong() else frameNanos
                val transition = second as LoopingTransition
                val startTime = transition.startTimeNanos
                val animations = transition.animations
                val scope = fourth as CoroutineScope
                var index = 0
                val scaleRef = third as Ref.FloatRef
                // Long.MIN_VALUE marks a transition that has not started; a change in the duration
                // scale also restarts it from this frame, with every animation marked to restart.
                if (startTime == Long.MIN_VALUE ||
                    scaleRef.element != AnimationUpdates.durationScale(scope.coroutineContext)
                ) {
                    transition.startTimeNanos = frameNanos
                    val count = animations.size
                    if (count > 0) {
                        val content = animations.content
                        var restartIndex = 0
                        do {
                            (content[restartIndex] as RunningAnimation).restart = true
                        } while (++restartIndex < count)
                    }
                    scaleRef.element = AnimationUpdates.durationScale(scope.coroutineContext)
                }
                val scale = scaleRef.element
                // A scale of 0 skips animation: each value jumps to its target and is marked to
                // restart.
                if (scale == 0.0f) {
                    val count = animations.size
                    if (count > 0) {
                        val content = animations.content
                        do {
                            val animation = content[index] as RunningAnimation
                            val targetValue = animation.animation.targetValue
                            animation.valueState.value = targetValue
                            animation.restart = true
                        } while (++index < count)
                    }
                } else {
                    // Play time is real time divided by the scale: 2,000,000 ns since the start at
                    // scale 2 gives 1,000,000.
                    val playTime = ((now - transition.startTimeNanos) / scale).toLong()
                    val count = animations.size
                    var allFinished: Boolean
                    if (count > 0) {
                        val content = animations.content
                        allFinished = true
                        var animationIndex = 0
                        do {
                            val animation = content[animationIndex] as RunningAnimation
                            if (!animation.finished) {
                                animation.owner.refreshState.value = false
                                // A restarting animation takes the current play time as its start,
                                // so its elapsed time begins at 0.
                                if (animation.restart) {
                                    animation.restart = false
                                    animation.startTime = playTime
                                }
                                val elapsed = playTime - animation.startTime
                                animation.valueState.value = animation.animation.valueAt(elapsed)
                                animation.finished = animation.animation.isFinishedAt(elapsed)
                            }
                            if (!animation.finished) {
                                allFinished = false
                            }
                        } while (++animationIndex < count)
                    } else {
                        allFinished = true
                    }
                    // The transition counts as running while any animation is unfinished; with no
                    // animations it is not running.
                    transition.runningState.value = !allFinished
                }
                return Unit
            }
        }
    }
}
