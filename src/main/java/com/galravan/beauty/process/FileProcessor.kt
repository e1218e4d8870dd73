/*
 * Abstract filter state that processes a file, reports through a callback, and needs releasing
 * afterward.
 */
package com.galravan.beauty.process

import com.galravan.beauty.module.process.ProcessCallback
import com.galravan.beauty.render.FilterState
import java.io.File

abstract class FileProcessor : FilterState() {
    abstract fun process(file: File, listener: ProcessCallback)
    abstract fun release()
}
