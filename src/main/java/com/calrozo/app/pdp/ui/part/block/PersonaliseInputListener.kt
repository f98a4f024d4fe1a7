package com.calrozo.app.pdp.ui.part.block

import kotlin.jvm.internal.Ref

/* Forwards an input value to the handler in PDPPersonaliseView selected by type */

class PersonaliseInputListener(private val funLike: Ref.ObjectRef<*>,
    private val callback: Function1<*, *>,
    private val type: Int) :
    Function1<Any?, Unit> {

    /**
     * Type 0 is name, 1 is message, any other is date of birth; data must be a String or Long to
     * match.
     */
    override fun invoke(data: Any?): Unit = when (type) {
        0 -> updateName(funLike, callback, data as String)
        1 -> updateMessage(funLike, callback, data as String)
        else -> updateDateOfBirth(funLike, callback, data as Long)
    }
}
