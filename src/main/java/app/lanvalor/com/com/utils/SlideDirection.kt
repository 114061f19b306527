/*
 * Directions for slideAnimation; DOWN_RETURN moves exactly like DOWN.
 */
package app.lanvalor.com.com.utils

enum class SlideDirection {
    UP, DOWN, LEFT, RIGHT, DOWN_RETURN
}
