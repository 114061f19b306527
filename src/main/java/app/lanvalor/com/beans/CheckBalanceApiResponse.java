/*
 * Gson model of a check-balance reply: the top-level "status" and "message" strings plus a "data"
 * array parsed into DataCheckBalance entries.
 */
package app.lanvalor.com.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckBalanceApiResponse {

	/**
	 * The field is capitalized but still maps to the lowercase "status" key through the
	 * annotation, so renaming the field leaves parsing unchanged.
	 */
	@SerializedName("status")
	private String Status;
	@SerializedName("message")
	private String message;
	@SerializedName("data")
	private List<DataCheckBalance> dataCheckBalanceList;


	public CheckBalanceApiResponse() {
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<DataCheckBalance> getDataCheckBalanceList() {
		return dataCheckBalanceList;
	}

	public void setDataCheckBalanceList(List<DataCheckBalance> dataCheckBalanceList) {
		this.dataCheckBalanceList = dataCheckBalanceList;
	}

	@Override
	public String toString() {
		return "CheckBalanceApiResponse{" +
				"Status='" + Status + '\'' +
				", message='" + message + '\'' +
				", dataCheckBalanceList=" + dataCheckBalanceList +
				'}';
	}
}
