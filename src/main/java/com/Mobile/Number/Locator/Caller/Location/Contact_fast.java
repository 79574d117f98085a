package com.Mobile.Number.Locator.Caller.Location;

/**
 * One phone row of the contacts list: display name, number and photo uri (null when the contact
 * has no photo).
 */
public class Contact_fast {
    String name;
    String number;
    String uri;

    public Contact_fast(String name, String number, String uri) {
        this.name = name;
        this.number = number;
        this.uri = uri;
    }

    public String getName() {
        return name;
    }
}
