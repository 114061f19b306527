/*
 * Two keys for ordering items: by slot or by price.
 */
package app.lanvalor.com.com.view.ui.VmHome

enum class SortBy {
    slot,
    price
}
