/*
 * Holds one particulars entry, pairing an id with its text, both set once in the constructor.
 */
package Model;

public class ParticularListModel {

    String id, particulars;

    public ParticularListModel(String id, String particulars) {

        this.id = id;
        this.particulars = particulars;

    }

    public String getId() {
        return id;
    }

    public String getParticulars() {
        return particulars;
    }
}
