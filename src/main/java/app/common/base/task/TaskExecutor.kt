/*
 * Gives the base library's ThreadUtils the name TaskExecutor in this package.
 */
package app.common.base.task

typealias TaskExecutor = lib.base.common.thread.ThreadUtils
