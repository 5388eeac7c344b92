/*
 * Holds one reimbursement header with a code, date and amount as strings, plus a Client field that
 * no constructor fills.
 */
package Model;

public class ReimbursementModel {

    /**
     * Fields are package-private, so Client can be assigned only by code in the Model package.
     */
    String Code, Client, ReimbursementDate, Amount;

    /**
     * There is no client parameter, so getClient always returns null.
     */
    public ReimbursementModel(String Code, String ReimbursementDate, String Amount) {

        this.Code = Code;
        this.ReimbursementDate = ReimbursementDate;
        this.Amount = Amount;

    }

    public String getCode() {
        return Code;
    }

    public String getClient() {
        return Client;
    }

    public String getReimbursementDate() {
        return ReimbursementDate;
    }
    /**
     * The amount is returned as the same text passed in, unparsed.
     */
    public String getAmount() {
        return Amount;
    }
}
