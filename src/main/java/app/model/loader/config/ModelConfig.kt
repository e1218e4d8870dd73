/*
 * ModelConfig is another name for the face detection filter group.
 */
package app.model.loader.config

typealias ModelConfig = app.beauty.core.filter.FilterChainOperator
