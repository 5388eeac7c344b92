/*
 * Carries one cart line from where it is built to where it is shown or saved, set once in the
 * constructor and only read afterwards through its getters.
 */
package Model;

/**
 * One line of a sales order cart.
 */
public class ItemOrderListModel {

    /**
     * price, total and quantity stay as the strings passed in; no total is computed from price and
     * quantity here, so whoever builds a line must supply matching values, while CVRN and
     * specialTrans pass through untouched.
     */
    String itemCode, itemName, price, total, quantity, taxCode, CVRN, specialTrans;

    public ItemOrderListModel(String itemCode, String itemName, String price, String total, String quantity, String taxCode, String CVRN, String specialTrans) {
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.price = price;
        this.total = total;
        this.quantity = quantity;
        this.taxCode = taxCode;
        this.CVRN = CVRN;
        this.specialTrans = specialTrans;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPrice() {
        return price;
    }

    public String getTotal() {
        return total;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public String getCVRN() {
        return CVRN;
    }

    public String getSpecialTrans() {
        return specialTrans;
    }
}
