package Model;

/**
 * One item of a company's price list, as the sales order item list shows it.
 */
public class ItemListModel {

    String itemCode, itemName, price, uom;

    public ItemListModel(String itemCode, String itemName, String price, String uom) {
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.price = price;
        this.uom = uom;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getUom() {
        return uom;
    }
}
