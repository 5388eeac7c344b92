/*
 * Holds one pick list entry's id and status as strings set once in the constructor.
 */
package Model;

public class SOPickListModel {

    String pickListID, Status;

    public SOPickListModel(String pickListID, String Status) {

        this.pickListID = pickListID;
        this.Status = Status;

    }

    public String getPickListID() {
        return pickListID;
    }

    public String getStatus() {
        return Status;
    }
}
