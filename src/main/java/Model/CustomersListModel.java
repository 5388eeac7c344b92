/*
 * Holds one customer's code, name, address and contact person as strings set once in the
 * constructor, with getters and a display string for list or spinner use.
 */
package Model;

public class CustomersListModel {

    private String customerCode, customerName, address, contactPerson;

    public CustomersListModel(String customerCode, String customerName, String address, String contactPerson) {
        this.customerCode = customerCode;
        this.customerName = customerName;
        this.address = address;
        this.contactPerson = contactPerson;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAddress() {
        return address;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    /**
     * Joins name, code, address and contact person with " - "; for example "Store A", "C1", "Main
     * St", "Ann" give "Store A - C1 - Main St - Ann", and a null field prints as "null".
     */
    @Override
    public String toString() {
        return this.customerName + " - " +this.customerCode + " - " + this.address + " - " + this.contactPerson;
    }
}
