package app.beauty.core.detect

import android.content.Context

/** Body detection set-up at licence init; its model is loaded later by the model loaders (ModelLoader.loadBodyModel). */
object BodyDetector {
    fun init(context: Context) {}
}
