/*
 * Fixed integer ids 0 through 7, one per tab from one-key beauty to body beauty, exposed as
 * compile-time constants.
 */
package com.galravan.config_type

class TabId {
    companion object {
        const val oneKeyBeautyTabId = 0

        const val beautyTabId = 1

        const val microTabId = 2

        const val makeupStyleTabId = 3

        const val makeupTabId = 4

        const val lookupTabId = 5

        const val stickerTabId = 6
        const val bodyBeautyTabId = 7
    }
}
