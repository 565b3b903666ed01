package app.timeline

import android.graphics.Bitmap
import androidx.media3.common.S
import androidx.media3.common.n0
import anim.EnterAnimation
import anim.ExitAnimation
import anim.TransitionScope
import anim.Transitions
import animspec.AnimationSpecs
import base.Function
import codec.CodecComponent
import collect.ImmutableSequence
import com.google.android.gms.internal.play_billing.H_2
import decoder.ImageDecodeException
import hooks.EventHook
import imaging.BitmapDecoding
import period.MediaPeriodImpl
import signals.Signal
import source.ListenerHolder
import source.MediaPeriodSource
import transitions.EnterTransitionFactory
import transitions.ExitTransitionFactory
import util.Consumer
import java.io.IOException

/**
 * Implements several single-method callbacks; [mode] selects what each of them does.
 */
class SwitchDispatcher(@JvmField val mode: Int) :
    Consumer, PlayerTask, SessionTask, EventHook,
    Signal, Function, EnterTransitionFactory, ExitTransitionFactory {

    /**
     * Does nothing for every mode.
     */
    override fun onEvent() {}

    override fun accept(target: Any?) {
        // Modes 0x0, 0x1, 0x3, 0x6, 0x8, 0x9 and 0xb send a player command, for example 0x9 calls
        // seekToNext. Every other mode treats the target as a ListenerHolder and calls onChanged.
        when (mode) {
            0x0 -> (target as PlayerHandle).play()
            0x1 -> (target as PlayerHandle).pause()
            0x3 -> (target as PlayerHandle).prepare()
            0x6 -> (target as PlayerHandle).stop()
            0x8 -> (target as PlayerHandle).seekToDefaultPosition()
            0x9 -> (target as PlayerHandle).seekToNext()
            0xb -> (target as PlayerHandle).seekToPrevious()
            else -> (target as ListenerHolder).listener.onChanged()
        }
    }

    override fun apply(input: Any?): Any? {
        return when (mode) {
            0x18 -> {
                (input as CodecComponent).javaClass.simpleName
            }

            // The period is prepared before its track groups are read. Each group is mapped
            // through a mode 27 instance, and because 27 is not 0x18, 0x11 or 0x19, its apply
            // reads c from an n0 input.
            0x11 -> {
                (input as MediaPeriodImpl).ensurePrepared()
                ImmutableSequence.copyOf(H_2.a0(
                    SwitchDispatcher(27),
                    (input as MediaPeriodImpl).trackGroups.groups
                ))
            }

            // Does the same mapping as mode 0x11, but reads the groups from a MediaPeriodSource
            // and does not call ensurePrepared first.
            0x19 -> {
                ImmutableSequence.copyOf(H_2.a0(
                    SwitchDispatcher(27),
                    ((input as MediaPeriodSource).getTrackGroups()).groups
                ))
            }

            else -> {
                (input as n0).c
            }
        }
    }

    /**
     * Mode 0x14 gives no exit animation, and every other mode builds one from tween(700, 0, null,
     * 6) with 2.
     */
    override fun createExit(scope: TransitionScope): ExitAnimation {
        return when (mode) {
            0x14 -> {
                ExitAnimation.NONE
            }

            else -> {
                Transitions.exit(
                    AnimationSpecs.tween(700, 0, null, 6),
                    2
                )
            }
        }
    }

    /**
     * Mode 0x13 gives no enter animation, and every other mode uses the same tween arguments as
     * createExit.
     */
    override fun createEnter(scope: TransitionScope): EnterAnimation {
        return when (mode) {
            0x13 -> {
                EnterAnimation.NONE
            }

            else -> {
                Transitions.enter(AnimationSpecs.tween(700, 0, null, 6), 2)
            }
        }
    }

    /**
     * Both branches pass the list straight to setMediaItems, and the controller is not used.
     */
    override fun runOnPlayer(player: PlayerHandle, controller: ControllerRecord, list: List<*>?) {
        when (mode) {
            0x2 -> {
                player.setMediaItems(list)
            }

            else -> {
                player.setMediaItems(list)
            }
        }
    }

    override fun runOnSession(session: SessionCore, controller: ControllerRecord, i: Int): Any? {
        when (mode) {
            else -> throw ClassCastException()
        }
    }

    companion object
    {
        @JvmStatic
        @Throws(ImageDecodeException::class)
        fun decodeBitmap(i: Int, bs: ByteArray): Bitmap {
            try {
                return BitmapDecoding.decode(bs, i, -1)
            } catch (e: S) {
                throw ImageDecodeException(
                    "Could not decode image data with BitmapFactory. (data.length = ${bs.size},"
                            + " input length = $i)", e
                )
            } catch (e: IOException) {
                throw ImageDecodeException(e)
            }
        }
    }
}
