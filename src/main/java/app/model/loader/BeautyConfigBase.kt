/*
 * Empty abstract base that beauty configuration classes extend as a shared type.
 */
package app.model.loader

abstract class BeautyConfigBase  {
}
