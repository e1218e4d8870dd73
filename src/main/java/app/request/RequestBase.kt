package app.request

import com.facebook.imagepipeline.request.a

/**
 * Declares no members of its own; only subclasses can be created.
 */
abstract class RequestBase : a()
