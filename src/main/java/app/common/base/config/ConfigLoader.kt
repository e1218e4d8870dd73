package app.common.base.config

import android.content.Context

/** Configuration set-up at licence init; the SDK stand-in needs none. */
object ConfigLoader {
    fun init(context: Context) {}
}
