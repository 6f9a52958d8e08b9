// Stand-in for ksoap2's SoapEnvelope (not served by any registry here): the SOAP version constant,
// the namespaces of the envelope, and the header and body slots that an envelope carries.
package org.ksoap2;

import org.kxml2.kdom.Element;

public class SoapEnvelope {

    /** SOAP 1.1, the only version written. */
    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";

    /** Elements written into the Header, in order. */
    public Element[] headerOut;

    /** The first element of the reply's Body, after a call. */
    public Object bodyIn;

    /** The object written into the request's Body, or null for an empty Body. */
    public Object bodyOut;

    public SoapEnvelope(int version) {
    }
}
