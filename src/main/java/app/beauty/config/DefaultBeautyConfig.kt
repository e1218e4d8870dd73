/*
 * Default beauty configuration that adds nothing to BeautyConfigBase.
 */
package app.beauty.config

import app.model.loader.BeautyConfigBase

class DefaultBeautyConfig : BeautyConfigBase() {
}
