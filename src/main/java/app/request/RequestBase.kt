/*
 * Abstract common supertype for Fresco image postprocessors, adding no members.
 */
package app.request

import com.facebook.imagepipeline.request.BasePostprocessor

abstract class RequestBase : BasePostprocessor()
