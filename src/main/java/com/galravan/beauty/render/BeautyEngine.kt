/*
 * Effect engine contract with this lifecycle: it is started with a GL-readiness flag and optional
 * listeners, processes frames with a code and returns an Int, and is released at the end.
 * FilterState objects can be attached and detached to change the active effect. Callback reports
 * readiness and each loaded item with its bounds, and ProgressListener2 reports integer progress.
 */
package com.galravan.beauty.render

import com.galravan.beauty.core.Frame
import com.galravan.beauty.process.Bounds

/**
 * 美颜特效处理引擎
 * */
interface BeautyEngine {

    /**
     * 特效状态变更
     * */
    fun attachState(state: FilterState)

    /**
     * 启动
     * */
    fun start(isGLReady : Boolean, callback: Callback?, listener: ProgressListener2?)

    /**
     * 渲染
     *
     * @param frame 数据帧
     */
    fun process(code: Int, frame: Frame) : Int

    /**
     * 特效状态变更
     * */
    fun detachState(state: FilterState)

    /**
     * 释放
     * */
    fun release()

    interface Callback {
        fun onReady()

        fun onLoad(name: String, bounds: Bounds)
    }

    interface ProgressListener2 {
        fun onProgress(progress: Int)
    }

}
