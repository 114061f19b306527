/*
 * Request body for a balance check, carrying one vending machine id and a list of payment gateway
 * names serialized under "paymentGateways".
 */
package app.lanvalor.com.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckBalanceRequest {


	/**
	 * This is a primitive int, so an id that is never set is still sent as 0.
	 */
	@SerializedName("vmId")
	private int vmId;

	@SerializedName("paymentGateways")
	private List<String> paymentGatewaysList;

	public CheckBalanceRequest() {
	}

	public List<String> getPaymentGatewaysList() {
		return paymentGatewaysList;
	}

	public void setPaymentGatewaysList(List<String> paymentGatewaysList) {
		this.paymentGatewaysList = paymentGatewaysList;
	}

	public int getVmId() {
		return vmId;
	}

	public void setVmId(int vmId) {
		this.vmId = vmId;
	}

	@Override
	public String toString() {
		return "CheckBalanceRequest{" +
				"paymentGatewaysList=" + paymentGatewaysList +
				", vmId=" + vmId +
				'}';
	}
}
