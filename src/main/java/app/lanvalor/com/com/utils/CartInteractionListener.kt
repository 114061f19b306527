package app.lanvalor.com.com.utils

/**
 * Implemented by the activity hosting HomeFragment: shows the cart count and opens the cart.
 */
interface CartInteractionListener {
    fun updateCartCount(count: Int)
    fun makeCall()
}
