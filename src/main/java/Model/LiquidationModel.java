/*
 * Holds one liquidation entry's code, type, date and amount as strings set once in the
 * constructor.
 */
package Model;

public class LiquidationModel {

    String Code, LiquidationDate,Type,DisRefAmount;

    /**
     * Type is the second argument and LiquidationDate the third, the reverse of the field
     * declaration order.
     */
    public LiquidationModel(String Code,String Type,String LiquidationDate,String DisRefAmount) {

        this.Code = Code;
        this.LiquidationDate = LiquidationDate;
        this.Type = Type;
        this.DisRefAmount = DisRefAmount;

    }

    public String getCode() {
        return Code;
    }

    public String getType() {
        return Type;
    }

    public String getLiquidationDate() {
        return LiquidationDate;
    }
    /**
     * Returns the DisRefAmount field; the amount stays text and is not parsed.
     */
    public String getAmount() {
        return DisRefAmount;
    }
}
