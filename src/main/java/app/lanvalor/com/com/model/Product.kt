/*
 * Plain product holder without Gson annotations; status is the only mutable field.
 */
package app.lanvalor.com.com.model

data class Product(
    val productName: String,
    val price: String,
    val imageUrl: String,
    val variantId: Int,
    var status: Int
)
