// Stand-in for ksoap2's SoapPrimitive (not served by any registry here): a reply element that
// holds only text; toString gives the text.
package org.ksoap2.serialization;

public class SoapPrimitive {

    private final String value;

    public SoapPrimitive(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
