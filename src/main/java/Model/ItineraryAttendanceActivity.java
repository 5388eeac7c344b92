/*
 * Holds one visited itinerary for display, filled once by the constructor and read back through
 * getters, with no method that changes a value afterwards.
 */
package Model;

/**
 * One visited itinerary with its time in, time out and duration.
 */
public class ItineraryAttendanceActivity {

    /**
     * Every value is stored as the text given, so dates and times keep whatever format the caller
     * used; duration is supplied by the caller and never derived from timeIn and timeOut, and potv
     * passes through unchanged.
     */
    String date, timeIn, timeOut, duration, client, contactperson, address, potv;

    public ItineraryAttendanceActivity(String date, String timeIn, String timeOut, String duration, String client, String contactperson, String address, String potv) {
        this.date = date;
        this.timeIn = timeIn;
        this.timeOut = timeOut;
        this.duration = duration;
        this.client = client;
        this.contactperson = contactperson;
        this.address = address;
        this.potv = potv;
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

    public String getClient() {
        return client;
    }

    public String getContactperson() {
        return contactperson;
    }

    public String getAddress() {
        return address;
    }

    public String getPotv() {
        return potv;
    }
}
