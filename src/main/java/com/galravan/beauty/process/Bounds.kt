/*
 * Four edge values are passed only as constructor parameters and are not stored as properties.
 */
package com.galravan.beauty.process

class Bounds(left: Int, top: Int, right: Int, bottom: Int)
