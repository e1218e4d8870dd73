/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.galravan.extension.ui

class EmptyUiMarker
