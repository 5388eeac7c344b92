package Model;

/**
 * Pairs a department id with its name.
 */
public class DepartmentListModel {

    String id, department;

    public DepartmentListModel(String id, String department) {
        this.id = id;
        this.department = department;
    }

    public String getDepartment() {
        return department;
    }
}
