/*
 * Holds the reply to a resend request, with the same five fields as the registration reply, so
 * either reply can be read the same way.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseBusinessProfileResendOtp(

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
