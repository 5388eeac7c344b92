/*
 * Holds one itinerary visit as sixteen strings: the customer code, name, address and contact
 * person, the visit date, a POTV value, the planned time window, a status, the actual in and out
 * times, an OOTV value, inventory, collection and booked sales values, and an update status. All
 * fields are set once in the constructor and only read through getters. toString uses just the
 * four customer fields.
 */
package Model;

public class ItineraryModel {

    /**
     * Fields keep the mixed capitalisation of their names; getPOTV reads Potv and getTimefrom
     * reads Timefrom.
     */
    private String Code, customerName, address, contactPerson, Date, Potv, Timefrom, timeto, status, timein, timeout,
            ootv, inventory, collection, bookedsales, updateStatus;

    /**
     * All sixteen arguments are positional strings of the same type, so a swapped pair compiles
     * silently; for example the sixth argument becomes Potv and the seventh Timefrom.
     */
    public ItineraryModel(String Code, String customerName, String address, String contactPerson, String Date, String Potv
            , String Timefrom, String timeto, String status, String timein, String timeout, String ootv, String inventory,String collection
            ,String bookedsales,String updateStatus) {
        this.Code = Code;
        this.customerName = customerName;
        this.address = address;
        this.contactPerson = contactPerson;
        this.Date = Date;
        this.Potv = Potv;
        this.Timefrom = Timefrom;
        this.timeto = timeto;
        this.status = status;
        this.timein = timein;
        this.timeout = timeout;
        this.ootv = ootv;
        this.inventory = inventory;
        this.collection = collection;
        this.bookedsales = bookedsales;
        this.updateStatus = updateStatus;
    }

    public String getUpdateStatus() {
        return updateStatus;
    }

    public String getOotv() {
        return ootv;
    }

    public String getInventory() {
        return inventory;
    }

    public String getCollection() {
        return collection;
    }

    public String getBookedsales() {
        return bookedsales;
    }

    public String getTimein() {
        return timein;
    }

    public String getTimeout() {
        return timeout;
    }

    public String getStatus() {
        return status;
    }

    public String getTimefrom() {
        return Timefrom;
    }

    public String getTimeto() {
        return timeto;
    }

    public String getPOTV() {
        return Potv;
    }

    public String getDate() {
        return Date;
    }

    public String getCode() {
        return Code;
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
     * Same format as the customer model: name, code, address and contact person joined with " - ",
     * leaving out every visit-specific field.
     */
    @Override
    public String toString() {
        return this.customerName + " - " +this.Code + " - " + this.address + " - " + this.contactPerson;
    }
}
