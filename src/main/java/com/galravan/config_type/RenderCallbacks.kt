/*
 * Keeps one handler per panel effect event as file-level state shared by all render types in this
 * package. The app registers each handler through its setter, and a later call replaces the
 * earlier one. Render types call the handlers with ?.invoke, so an event whose handler was never
 * set does nothing. Clicks, drags and clears on a panel item reach the app only through these
 * slots.
 */
package com.galravan.config_type

// The effect calls behind the render types, registered by the app.
internal var onRenderOneKeyBeauty: ((Int) -> Unit)? = null
internal var onClearOneKeyBeauty: (() -> Unit)? = null
internal var onPrepareBeauty: ((Int) -> Unit)? = null
internal var onRenderBeautyTypeByDrag: ((Int, Float) -> Unit)? = null
/**
 * BeautyType sends body strengths here (ids from 8000), with the id and strength, instead of to
 * the drag handler.
 */
internal var onClearBeautyBody: ((Int, Float) -> Unit)? = null
/**
 * Gets the style's makeup and lookup parts together; the two style drag handlers below get one
 * part each.
 */
internal var onRenderMakeupStyle: ((StyleMakeupType, StyleMakeupType) -> Unit)? = null
internal var onClearMakeupStyle: (() -> Unit)? = null
internal var onRenderMakeupStyleMakeup: ((StyleMakeupType) -> Unit)? = null
internal var onRenderMakeupStyleLookup: ((StyleMakeupType) -> Unit)? = null
internal var onPrepareMakeupType: ((Int, String) -> Unit)? = null
internal var onRenderMakeupType: ((Int, Float) -> Unit)? = null
internal var onClearMakeupType: ((Int) -> Unit)? = null
internal var onRenderMakeupTypeByDrag: ((Int, Float) -> Unit)? = null
/**
 * A lookup click passes the lookup's path and strength; a drag passes only the strength.
 */
internal var onRenderLookup: ((String, Float) -> Unit)? = null
internal var onClearLookup: (() -> Unit)? = null
internal var onRenderLookupByDrag: ((Float) -> Unit)? = null
/**
 * Gets the sticker's path; an empty path goes to the clear handler instead.
 */
internal var onRenderSticker: ((String) -> Unit)? = null
internal var onClearSticker: (() -> Unit)? = null

fun setRenderOneKeyBeautyByClick(l: (Int) -> Unit) { onRenderOneKeyBeauty = l }
fun setClearOneKeyBeautyByClick(l: () -> Unit) { onClearOneKeyBeauty = l }
fun setPrepareBeautyByClick(l: (Int) -> Unit) { onPrepareBeauty = l }
fun setRenderBeautyTypeByDrag(l: (Int, Float) -> Unit) { onRenderBeautyTypeByDrag = l }
fun setOnClearBeautyBodyClickListener(l: (Int, Float) -> Unit) { onClearBeautyBody = l }
fun setRenderMakeupStyleByClick(l: (StyleMakeupType, StyleMakeupType) -> Unit) { onRenderMakeupStyle = l }
fun setClearMakeupStyleByClick(l: () -> Unit) { onClearMakeupStyle = l }
fun setRenderMakeupStyleMakeupByDrag(l: (StyleMakeupType) -> Unit) { onRenderMakeupStyleMakeup = l }
fun setRenderMakeupStyleLookupByDrag(l: (StyleMakeupType) -> Unit) { onRenderMakeupStyleLookup = l }
fun setPrepareMakeupTypeByClick(l: (Int, String) -> Unit) { onPrepareMakeupType = l }
fun setRenderMakeupTypeByClick(l: (Int, Float) -> Unit) { onRenderMakeupType = l }
fun setClearMakeupTypeByClick(l: (Int) -> Unit) { onClearMakeupType = l }
fun setRenderMakeupTypeByDrag(l: (Int, Float) -> Unit) { onRenderMakeupTypeByDrag = l }
fun setRenderLookupByClick(l: (String, Float) -> Unit) { onRenderLookup = l }
fun setClearLookupByClick(l: () -> Unit) { onClearLookup = l }
fun setRenderLookupByDrag(l: (Float) -> Unit) { onRenderLookupByDrag = l }
fun setRenderStickerByClick(l: (String) -> Unit) { onRenderSticker = l }
fun setClearStickerByClick(l: () -> Unit) { onClearSticker = l }
