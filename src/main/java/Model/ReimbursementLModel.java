/*
 * Holds one reimbursement line: a code, client, account title, amount and activity description,
 * all strings set once in the constructor.
 */
package Model;

public class ReimbursementLModel {

    String Code, Client, AccountTitle, Amount,DescribeActivity;

    /**
     * Argument order is code, client, account title, amount, description; all are strings, so a
     * swapped pair is not caught by the compiler.
     */
    public ReimbursementLModel(String Code, String Client,String AccountTitle,String Amount,String DescribeActivity) {

        this.Code = Code;
        this.Client = Client;
        this.AccountTitle = AccountTitle;
        this.Amount = Amount;
        this.DescribeActivity = DescribeActivity;

    }

    public String getCode() {
        return Code;
    }

    public String getClient() {
        return Client;
    }

    public String getAmount() {
        return Amount;
    }
    public String getAccountTitle() {
        return AccountTitle;
    }

    public String getDescribeActivity() {
        return DescribeActivity;
    }
}
