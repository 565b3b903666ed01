/*
 * Routes a one-argument callback to a bound object chosen by case index. Case 0 launches a signup
 * task with the given text on the networking-link view model's scope, case 1 publishes a Mavericks
 * state, and any other index forwards a possibly null LayoutInfo to a layout listener.
 */
package app.dordevik.functionrefs

import callbacks.ActionCallback
import com.airbnb.mvrx.MavericksState
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel
import concurrent.CoroutineBuilders
import concurrent.StateSinkImpl
import core.UnitValue
import kotlin.jvm.internal.a_2
import layout.LayoutInfo
import modifiers.LayoutListener

class SignupCallbackRouter(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, private val caseIndex: Int) : a_2(arity, flags, owner, receiver, name, signature), ActionCallback {
    /**
     * Every case returns the Unit instance and casts the bound object to the type its case needs,
     * so pairing the wrong object with an index throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when(caseIndex){
            0->{
                val text:String=value as String;
                val viewModel=y as NetworkingLinkSignupViewModel;
                val task=com.stripe.android.financialconnections.features.networkinglinksignup.m(viewModel, text, null);
                CoroutineBuilders.launch(viewModel.b, null, null, task, 3);
                return UnitValue.INSTANCE;}
            1->{
                val state:MavericksState=value as MavericksState;
                (y as StateSinkImpl).publish(state);
                return UnitValue.INSTANCE;}
        }
        val info:LayoutInfo?=value as LayoutInfo?;
        (y as LayoutListener).update(info);
        return UnitValue.INSTANCE;
    }
}
