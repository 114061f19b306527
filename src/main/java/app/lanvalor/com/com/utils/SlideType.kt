/*
 * Tells slideAnimation whether the view ends visible or invisible.
 */
package app.lanvalor.com.com.utils

enum class SlideType {
    SHOW, HIDE
}
