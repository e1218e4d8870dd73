/*
 * Mutable holder pairing a path with a current and a default float value.
 */
package com.galravan.config_type

class StyleMakeupType(
    var path: String,
    var value: Float,
    var defaultValue: Float
) {
}
