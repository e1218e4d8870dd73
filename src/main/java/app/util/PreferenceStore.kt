/*
 * PreferenceStore is another name for the beauty SDK's SharedPrefs class.
 */
package app.util

typealias PreferenceStore = app.beauty.core.prefs.SharedPrefs
