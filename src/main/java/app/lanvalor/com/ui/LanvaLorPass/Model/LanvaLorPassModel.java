/*
 * Holds one pass's display data (name, description, amount, dates, terms text and link, mrp) and a
 * flag saying whether it is the user's pass. It also supplies a comparator that puts user passes
 * ahead of the rest. The twelve-argument constructor fills every field. The five-argument one sets
 * only the config id, name, description, amount and flag, so passId, the dates, the terms fields
 * and mrp stay null until their setters are called.
 */
package app.lanvalor.com.ui.LanvaLorPass.Model;

import java.util.Comparator;

public class LanvaLorPassModel {

    private String passConfigId;
    private String passName;
    private String passDescription;
    /**
     * Amount and mrp are kept as strings exactly as supplied; nothing in this class parses or
     * compares them.
     */
    private String amount;

    private String passId;

    private String startDate;
    private String endDate;
    private String tncHeader;
    private String tncDescription;
    private String tncLink;
    private String mrp;

    public String getPassId() {
        return passId;
    }

    public void setPassId(String passId) {
        this.passId = passId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTncHeader() {
        return tncHeader;
    }

    public void setTncHeader(String tncHeader) {
        this.tncHeader = tncHeader;
    }

    public String getTncDescription() {
        return tncDescription;
    }

    public void setTncDescription(String tncDescription) {
        this.tncDescription = tncDescription;
    }

    public String getTncLink() {
        return tncLink;
    }

    public void setTncLink(String tncLink) {
        this.tncLink = tncLink;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public LanvaLorPassModel(String passConfigId, String passName, String passDescription, String amount, String passId, String startDate, String endDate, String tncHeader, String tncDescription, String tncLink, String mrp, boolean isUserPass) {
        this.passConfigId = passConfigId;
        this.passName = passName;
        this.passDescription = passDescription;
        this.amount = amount;

        this.passId = passId;

        this.startDate = startDate;
        this.endDate = endDate;
        this.tncHeader = tncHeader;
        this.tncDescription = tncDescription;
        this.tncLink = tncLink;
        this.mrp = mrp;

        this.isUserPass = isUserPass;
    }

    private boolean isUserPass;

    /**
     * The flag arrives as a boxed Boolean, so passing null throws a NullPointerException when it
     * is unboxed into the primitive field.
     */
    public LanvaLorPassModel(String passConfigId, String passName, String passDescription, String amount, Boolean isUserPass) {
        this.passConfigId = passConfigId;
        this.passName = passName;
        this.passDescription = passDescription;
        this.amount = amount;
        this.isUserPass = isUserPass;
    }

    public String getPassConfigId() {
        return passConfigId;
    }

    public void setPassConfigId(String passConfigId) {
        this.passConfigId = passConfigId;
    }

    public String getPassName() {
        return passName;
    }

    public void setPassName(String passName) {
        this.passName = passName;
    }

    public String getPassDescription() {
        return passDescription;
    }

    public void setPassDescription(String passDescription) {
        this.passDescription = passDescription;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isUserPass() {
        return isUserPass;
    }

    public void setUserPass(boolean userPass) {
        isUserPass = userPass;
    }

    /**
     * Sorts user passes first: each side maps to 0 when it is a user pass and to 1 otherwise, and
     * the result is the difference. With s1 a user pass and s2 not, 0 − 1 = −1, so s1 comes first;
     * the reverse gives 1. Equal flags give 0, so a stable sort such as Collections.sort keeps the
     * existing order within each group.
     */
    public static Comparator<LanvaLorPassModel> userPassModel = new Comparator<LanvaLorPassModel>() {

        public int compare(LanvaLorPassModel s1, LanvaLorPassModel s2) {

            boolean i1 = s1.isUserPass();
            boolean i2 = s2.isUserPass();


            return (i1 ? 0 : 1) -(i2 ? 0 : 1);
        }};
}
