/*
 * Two sort directions: ascending and descending order.
 */
package app.lanvalor.com.com.view.ui.VmHome

enum class SortOrder {
    asc,
    desc
}
