package app.lanvalor.com.com.model.Response

/**
 * Element type of MyCartActivity's list ht, which reads no field of it.
 */
class BundleFreeItem
