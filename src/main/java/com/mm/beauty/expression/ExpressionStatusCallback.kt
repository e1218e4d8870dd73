package com.mm.beauty.expression

/** Switches expression detection for the loaded face effect. */
interface ExpressionStatusCallback {
    fun setEnabled(enabled: Boolean)
}
