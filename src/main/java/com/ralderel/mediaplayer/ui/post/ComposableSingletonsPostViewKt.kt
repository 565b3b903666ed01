/*
 * Keeps a fixed set of composable lambdas as fields of a singleton object, so each one is built
 * once, when the object is first accessed, and the same instance is reused on every later read.
 * Each field wraps the INSTANCE of one lambda class through composableLambdaInstance, together
 * with an integer key and a false flag. Fields typed Function2 take a Composer and an Int, and
 * Function3 fields take one extra leading argument of any type. The object holds no other state
 * and needs no call order.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * The object is internal, so only code in this module reads these fields. Each field is a val, so
 * its instance never changes after the object is first initialised.
 */
internal object `ComposableSingletons$PostViewKt` {
    /**
     * The first argument is a fixed key handed to the runtime, and all seventeen keys in this
     * object differ. Field numbers and lambda class numbers do not line up: lambda-2 wraps $10 and
     * lambda-10 wraps $2. Match fields by the class they wrap, not by their suffix.
     */
    internal val `lambda-1`: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(1191006031, false, `ComposableSingletons$PostViewKt$1`.INSTANCE)
    /**
     * A Function2 field has no leading argument, unlike the Function3 field above, so the two
     * shapes cannot be swapped at a call site.
     */
    internal val `lambda-2`: Function2<Composer, Int, Any?> = composableLambdaInstance(-1956928669, false, `ComposableSingletons$PostViewKt$10`.INSTANCE)
    internal val `lambda-3`: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(1916127617, false, `ComposableSingletons$PostViewKt$11`.INSTANCE)
    internal val `lambda-4`: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(-698406740, false, `ComposableSingletons$PostViewKt$12`.INSTANCE)
    internal val `lambda-5`: Function2<Composer, Int, Any?> = composableLambdaInstance(1350062298, false, `ComposableSingletons$PostViewKt$13`.INSTANCE)
    internal val `lambda-6`: Function2<Composer, Int, Any?> = composableLambdaInstance(598513145, false, `ComposableSingletons$PostViewKt$14`.INSTANCE)
    internal val `lambda-7`: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(-1049382546, false, `ComposableSingletons$PostViewKt$15`.INSTANCE)
    internal val `lambda-8`: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(245690239, false, `ComposableSingletons$PostViewKt$16`.INSTANCE)
    internal val `lambda-9`: Function2<Composer, Int, Any?> = composableLambdaInstance(-2084223782, false, `ComposableSingletons$PostViewKt$17`.INSTANCE)
    internal val `lambda-10`: Function2<Composer, Int, Any?> = composableLambdaInstance(875369785, false, `ComposableSingletons$PostViewKt$2`.INSTANCE)
    internal val `lambda-11`: Function2<Composer, Int, Any?> = composableLambdaInstance(540921472, false, `ComposableSingletons$PostViewKt$3`.INSTANCE)
    internal val `lambda-12`: Function2<Composer, Int, Any?> = composableLambdaInstance(-766399376, false, `ComposableSingletons$PostViewKt$4`.INSTANCE)
    internal val `lambda-13`: Function2<Composer, Int, Any?> = composableLambdaInstance(-1837493173, false, `ComposableSingletons$PostViewKt$5`.INSTANCE)
    internal val `lambda-14`: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(362539844, false, `ComposableSingletons$PostViewKt$6`.INSTANCE)
    internal val `lambda-15`: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(-464404551, false, `ComposableSingletons$PostViewKt$7`.INSTANCE)
    internal val `lambda-16`: Function2<Composer, Int, Any?> = composableLambdaInstance(-675804213, false, `ComposableSingletons$PostViewKt$8`.INSTANCE)
    internal val `lambda-17`: Function2<Composer, Int, Any?> = composableLambdaInstance(1331666815, false, `ComposableSingletons$PostViewKt$9`.INSTANCE)
}
