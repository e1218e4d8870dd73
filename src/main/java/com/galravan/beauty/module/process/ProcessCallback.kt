package com.galravan.beauty.module.process

import com.momo.mcamera.mask.MaskModel

/** Told the result of loading a face effect: the model, or null when it could not be loaded. */
interface ProcessCallback {
    fun onLoaded(model: MaskModel?)
}
