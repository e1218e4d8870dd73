package app.common.base.context

import android.content.Context
import lib.base.common.app.IMMAppHelper

/** The context handed to the beauty SDK at init (the running application before that). */
object AppContext {
    private var context: Context? = null

    fun init(context: Context) {
        this.context = context
    }

    fun getContext(): Context = context ?: IMMAppHelper.getApp()
}
