/*
 * Sealed result type whose three subclasses let a when expression over it cover every state
 * without an else branch.
 */
package app.lanvalor.com.com.model.Response

sealed class BaseResponse<out T> {

    data class Success<out T>(val data: T? = null) : BaseResponse<T>()
    data class Error(val msg: String?) : BaseResponse<Nothing>()
    data class Loading(val nothing: Nothing? = null) : BaseResponse<Nothing>()

}
