/*
 * Callback interface that receives the position of a clicked item.
 */
package app.lanvalor.com.com.utils

interface ShowErrorViewListner {
    fun onItemClicked(position: Int)
}
