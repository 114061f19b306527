/*
 * Holds the status, code and message fields that the response models share.
 */
package app.lanvalor.com.placeorder.responsemodel;

public class BaseModel {
    public String status;
    public String statusCode;
    public String statusMessage;
}
