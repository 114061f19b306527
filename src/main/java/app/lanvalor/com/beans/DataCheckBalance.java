package app.lanvalor.com.beans;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the balance check: a payment gateway, whether the user's account there is active,
 * and its balance.
 */
public class DataCheckBalance {

	@SerializedName("pgId")
	private int paymentGatewayId;

	@SerializedName("active")
	private boolean active;

	@SerializedName("balance")
	private double balance;

	public boolean getActive() {
		return active;
	}

	public int getPaymentGatewayId() {
		return paymentGatewayId;
	}

	public double getBalance() {
		return balance;
	}
}
