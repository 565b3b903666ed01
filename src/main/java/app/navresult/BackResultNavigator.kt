/*
 * Sends a result from the current navigation destination back to a caller, using saved-state keys
 * built from a parent and target class, and then navigates back. handleCanceled attaches a
 * ResultLifecycleObserver of kind 0 to an entry's lifecycle while the composable stays in
 * composition, so a resume with no flag under canceledKey records cancellation. setResult first
 * passes false for canceledKey and the value for resultKey to f, which lets that observer leave
 * the entry alone. It then calls navController.t(), or, when j() returns 1, relaunches from an
 * ancestor or rebuilds the deep-link stack and finishes the activity.
 */
package app.navresult

import Ib.t_2

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.navigation.A_2
import androidx.navigation.D_2
import androidx.navigation.o_2
import androidx.navigation.s_2
import androidx.navigation.y_2

import com.google.firebase.messaging.u_2

class BackResultNavigator(
    val navController: s_2,
    parentClass: Class<*>,
    targetClass: Class<*>,
) : BackNavigator {
    @Composable
    override fun handleCanceled() {
        // remember keeps the entry from the first composition. When h() gave null, nothing is
        // registered and the early return repeats on every recomposition.
        val entry = remember {
            navController.h()
        } ?: return

        // Keyed on Unit, so the observer is added once and removed only when the composable leaves
        // composition.
        DisposableEffect(Unit) {
            val observer = ResultLifecycleObserver(
                owner = this@BackResultNavigator,
                source = entry,
                kind = 0
            )
            entry.F.a(observer)
            onDispose {
                entry.F.c(observer)
            }
        }
    }

    override fun setResult(value: Any?) {
        val entry = navController.m()
        // If m() or its c() is null, no keys are written, but navigation still goes ahead below.
        entry?.c()?.also {
            it.f(canceledKey, false)
            it.f(resultKey, value)
        }

        // Only a j() result of exactly 1 runs the deep-link handling; any other value goes to t().
        if (navController.j() == 1) {
            val activity = navController.b
            val extras = activity?.intent?.extras
            val deepLink = extras?.getIntArray(
                "android-support-nav:controller:deepLinkIds"
            )
            // With no deep-link ids in the intent, the code walks up from i() to find a relaunch
            // point.
            if (deepLink == null) {
                // Relaunch the task at the first ancestor that does not start with the current destination
                val child: A_2 = navController.i()!!
                var childId: Int = child.D
                var parent: D_2? = child.z
                while (parent != null) {
                    if (parent.I != childId) {
                        val args = Bundle()
                        // The intent, plus any arguments matched from it against the graph, is
                        // attached only when the activity's intent carries data.
                        if (activity != null && activity.intent != null && activity.intent.data != null) {
                            args.putParcelable(
                                "android-support-nav:controller:deepLinkIntent",
                                activity.intent
                            )

                            val graph = navController.n(navController.g)
                            val r = graph.z(B0.b_2(activity.intent), true, graph)

                            if (r?.z != null) {
                                args.putAll(r.y.m(r.z))
                            }
                        }

                        val builder = u_2(navController)
                        val parentId = parent.D
                        // The builder's list is cleared so the relaunched stack holds parentId
                        // alone.
                        builder.C.clear()
                        builder.C.add(y_2(parentId, null))
                        if (builder.B != null) {
                            builder.d0()
                        }
                        builder.T(args)
                        builder.s().o()

                        // After launching, the current activity is finished and the method returns
                        // without reaching the deep-link branch.
                        activity?.finish()
                        return
                    }
                    childId = parent.D
                    parent = parent.z
                }
                // If the walk reaches a null parent without finding a differing one, nothing
                // navigates.
                return
            }
            // When deep-link ids are present but f is false, no navigation happens.
            if (navController.f) {
                // Rebuild the deep link's back stack without its last destination
                val intent = activity!!.intent
                val extra = intent.extras!!

                val destinations = Ib.l.o0(extra.getIntArray("android-support-nav:controller:deepLinkIds")!!)
                val arguments = extra.getParcelableArrayList<Bundle>(
                    "android-support-nav:controller:deepLinkArgs"
                )
                // The same r0 call is applied to the argument list, so its indexes stay aligned
                // with the destinations added below.
                var deepLinkId = (t_2.r0(destinations) as Number).toInt()
                if (arguments != null) {
                    t_2.r0(arguments)
                }

                if (!destinations.isEmpty()) {
                    val leafDestination = s_2.e(deepLinkId, navController.k(), null, false)
                    // A D_2 leaf is replaced by the D of the A_2 reached from it through dc.m.W
                    // and dc.m.X.
                    if (leafDestination is D_2) {
                        deepLinkId = (dc.m.X(dc.m.W(o_2.F, leafDestination)) as A_2).D
                    }

                    val current = navController.i()
                    // The rebuild runs only when deepLinkId equals the current destination's D;
                    // otherwise nothing navigates.
                    if (current != null && deepLinkId == current.D) {
                        val builder = u_2(navController)
                        val args = kotlin.jvm.internal.l.n(
                            Hb.l("android-support-nav:controller:deepLinkIntent", intent)
                        )
                        val bundle = extra.getBundle(
                            "android-support-nav:controller:deepLinkExtras"
                        )

                        if (bundle != null) {
                            args.putAll(bundle)
                        }

                        builder.T(args)

                        // Each remaining id is added with the argument bundle at the same index,
                        // or with null when the arguments list is absent.
                        destinations.forEachIndexed { index, destination ->
                            builder.C.add(y_2((destination as Number).toInt(), arguments?.get(index)))
                            if (builder.B != null) {
                                builder.d0()
                            }
                        }
                        builder.s().o()
                        activity.finish()
                    }
                }
            }
        } else {
            navController.t()
        }
    }

    /**
     * Both keys come only from the class pair, so any code reading these saved-state entries must
     * compute them from the same pair.
     */
    val resultKey: String = J0.c_2.N(parentClass, targetClass)
    val canceledKey: String = J0.c_2.t(parentClass, targetClass)
}
