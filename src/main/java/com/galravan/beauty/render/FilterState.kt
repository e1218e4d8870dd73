/*
 * Base for effect states that receive CV info through an overridable hook and hold the engine
 * filter and filter chain operator given to bind. Both references can only be set through bind.
 * clear drops only the engine filter and leaves the operator, and subclasses may extend it.
 */
package com.galravan.beauty.render

import app.beauty.core.filter.FilterChainOperator
import com.momo.mcamera.cv.MMCVInfo
import com.momo.mcamera.mask.LightningEngineFilter

/**
 * 功能初始化，CV信息采集
 * */
open class FilterState {

    /**
     * CV信息回调
     * */
    open fun onCvInfo(cvInfo: MMCVInfo?){}

    var engineFilter: LightningEngineFilter? = null
        private set

    var operator: FilterChainOperator? = null
        private set

    fun bind(lightningEngineFilter: LightningEngineFilter, filterChainOperator: FilterChainOperator) {
        this.engineFilter = lightningEngineFilter
        this.operator = filterChainOperator
    }

    open fun clear() {
        engineFilter = null
    }

}
