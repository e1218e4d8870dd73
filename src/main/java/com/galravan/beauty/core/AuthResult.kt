/*
 * Immutable result of a licence check that holds a success flag, a numeric code and a message; the
 * flag can only be read through isSuccess.
 */
package com.galravan.beauty.core

class AuthResult constructor(
    private val state : Boolean,
    val code : Int,
    val msg: String
) {

    fun isSuccess() = state

    override fun toString(): String {
        return "AuthResult(state=$state, code=$code, msg='$msg')"
    }

}
