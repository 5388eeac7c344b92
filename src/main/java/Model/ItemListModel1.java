package Model;

/**
 * One item as the item pickers list it: code, name and unit of measure.
 */
public class ItemListModel1 {

    String itemCode, itemName, uom;

    public ItemListModel1(String itemCode, String itemName, String uom) {
        this.itemCode = itemCode;
        this.itemName = itemName;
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
