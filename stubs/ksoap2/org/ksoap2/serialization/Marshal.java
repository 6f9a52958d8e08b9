// Stand-in for ksoap2's Marshal (not served by any registry here): writes values of a class that
// the envelope does not know, once registered with it.
package org.ksoap2.serialization;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

public interface Marshal {

    /** Writes the instance as the text of the element already started. */
    void writeInstance(XmlSerializer writer, Object instance) throws IOException;

    /** Registers this marshal with the envelope for the class it writes. */
    void register(SoapSerializationEnvelope envelope);
}
