/*
 * Holds one client visit for the tracker list, with both times and both addresses, filled once
 * through the constructor and read back through getters; nothing modifies it later.
 */
package Model;

/**
 * One itinerary visit of the sales tracker, with where it was taken.
 */
public class SalesTrackingModel {

    /**
     * Each field is stored exactly as passed, so client is a display string and the coordinates
     * stay text that no code here parses or validates; a single latitude and longitude pair serves
     * both addressIn and addressOut.
     */
    String employeeName, client, biometricsTimeIn, biometricsTimeOut, addressIn, addressOut, latitude, longitude;

    public SalesTrackingModel(String employeeName, String client, String biometricsTimeIn, String biometricsTimeOut, String addressIn, String addressOut, String latitude, String longitude) {
        this.employeeName = employeeName;
        this.client = client;
        this.biometricsTimeIn = biometricsTimeIn;
        this.biometricsTimeOut = biometricsTimeOut;
        this.addressIn = addressIn;
        this.addressOut = addressOut;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getClient() {
        return client;
    }

    public String getBiometricsTimeIn() {
        return biometricsTimeIn;
    }

    public String getBiometricsTimeOut() {
        return biometricsTimeOut;
    }

    public String getAddressIn() {
        return addressIn;
    }

    public String getAddressOut() {
        return addressOut;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
