/*
 * Re-exports the base AppContext object under the util context package.
 */
package app.common.util.context

typealias AppContext = app.common.base.context.AppContext
