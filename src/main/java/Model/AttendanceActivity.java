/*
 * Holds one attendance row for a list to display, filled once through the constructor and read
 * back through getters, with nothing that changes it afterwards.
 */
package Model;

/**
 * One row of the attendance list: a day's time in and out of one employee.
 */
public class AttendanceActivity {

    /**
     * All six values are kept exactly as the strings given; duration arrives ready-made and is not
     * worked out from timeIn and timeOut here.
     */
    String date, timeIn, timeOut, duration, employeeNumber, employeeName;

    public AttendanceActivity(String date, String timeIn, String timeOut, String duration, String employeeNumber, String employeeName) {
        this.date = date;
        this.timeIn = timeIn;
        this.timeOut = timeOut;
        this.duration = duration;
        this.employeeNumber = employeeNumber;
        this.employeeName = employeeName;
    }

    public String getDate() {
        return date;
    }

    public String getTimeIn() {
        return timeIn;
    }

    public String getTimeOut() {
        return timeOut;
    }

    public String getDuration() {
        return duration;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public String getEmployeeName() {
        return employeeName;
    }
}
