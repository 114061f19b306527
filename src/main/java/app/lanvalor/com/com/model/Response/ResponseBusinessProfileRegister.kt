/*
 * Holds the reply to a business profile registration: a verification attempt id and type, a short
 * passcode, an expiry in milliseconds and an email status code.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseBusinessProfileRegister(

	@field:SerializedName("verificationAttemptId")
	@field:Expose
	val verificationAttemptId: Int,

	@field:SerializedName("verificationType")
	@field:Expose
	val verificationType: String,

	@field:SerializedName("passcodeShort")
	@field:Expose
	val passcodeShort: String,

	@field:SerializedName("expiresAtMillis")
	@field:Expose
	val expiresAtMillis: Long,
	@field:SerializedName("emailStatusCode")
	@field:Expose
	val emailStatusCode: Int
)
