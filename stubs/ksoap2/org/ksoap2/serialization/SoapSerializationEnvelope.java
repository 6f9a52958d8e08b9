// Stand-in for ksoap2's SoapSerializationEnvelope (not served by any registry here): writes a
// SOAP 1.1 request from a SoapObject and reads the reply into SoapObject/SoapPrimitive.
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {

    /** Document/literal as .NET services expect: the request's children share its namespace. */
    public boolean dotNet;

    private final Map<Class, String[]> types = new HashMap<>();
    private final Map<Class, Marshal> marshals = new HashMap<>();

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(SoapObject soapObject) {
        bodyOut = soapObject;
    }

    /** The first property of bodyIn (the method's Result), or null if it has none. */
    public Object getResponse() {
        // ksoap2 returns a Vector of all properties when bodyIn has more than one; this stub
        // returns only the first.
        SoapObject response = (SoapObject) bodyIn;
        if (response == null || response.getPropertyCount() == 0) {
            return null;
        }
        return response.getProperty(0);
    }

    /** Values of this class are written with xsi:type namespace:name. */
    public void addMapping(String namespace, String name, Class clazz) {
        types.put(clazz, new String[]{namespace, name});
    }

    /** Values of this class are written by the marshal. */
    public void addMapping(String namespace, String name, Class clazz, Marshal marshal) {
        // Only the marshal is kept and the namespace and name are ignored, unlike ksoap2, which
        // also records that type name for the class.
        marshals.put(clazz, marshal);
    }

    public void write(XmlSerializer writer) throws IOException {
        writer.setPrefix("i", XSI);
        writer.setPrefix("d", XSD);
        writer.setPrefix("v", ENV);
        writer.startTag(ENV, "Envelope");
        writer.startTag(ENV, "Header");
        if (headerOut != null) {
            for (Element element : headerOut) {
                element.write(writer);
            }
        }
        writer.endTag(ENV, "Header");
        writer.startTag(ENV, "Body");
        if (bodyOut != null) {
            SoapObject request = (SoapObject) bodyOut;
            if (dotNet) {
                writer.setPrefix("", request.getNamespace());
            }
            writeElement(writer, request.getNamespace(), request.getName(), request);
        }
        writer.endTag(ENV, "Body");
        writer.endTag(ENV, "Envelope");
    }

    private void writeElement(XmlSerializer writer, String namespace, String name, Object value)
            throws IOException {
        writer.startTag(namespace, name);
        String childNamespace = dotNet ? namespace : "";
        if (value == null) {
            // An empty element.
        } else if (value instanceof SoapObject) {
            SoapObject object = (SoapObject) value;
            for (int i = 0; i < object.getPropertyCount(); i++) {
                PropertyInfo info = object.getPropertyInfo(i);
                writeElement(writer, childNamespace, info.name, info.value);
            }
        } else if (value instanceof KvmSerializable) {
            String[] type = types.get(value.getClass());
            if (type != null) {
                writer.attribute(XSI, "type", writer.getPrefix(type[0], true) + ":" + type[1]);
            }
            KvmSerializable object = (KvmSerializable) value;
            for (int i = 0; i < object.getPropertyCount(); i++) {
                PropertyInfo info = new PropertyInfo();
                object.getPropertyInfo(i, null, info);
                writeElement(writer, childNamespace, info.name, object.getProperty(i));
            }
        } else if (marshals.containsKey(value.getClass())) {
            marshals.get(value.getClass()).writeInstance(writer, value);
        } else if (value instanceof String || value instanceof Number
                || value instanceof Boolean) {
            writer.text(value.toString());
        } else {
            throw new RuntimeException("Cannot serialize: " + value.getClass().getName());
        }
        writer.endTag(namespace, name);
    }

    /** Reads a reply; a SOAP Fault in the Body throws IOException with its faultstring. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, ENV, "Envelope");
        bodyIn = null;
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            if (parser.getName().equals("Body")) {
                while (parser.nextTag() == XmlPullParser.START_TAG) {
                    Object element = readElement(parser);
                    if (bodyIn == null) {
                        bodyIn = element;
                    }
                }
            } else {
                readElement(parser);
            }
        }
        if (bodyIn instanceof SoapObject && ((SoapObject) bodyIn).getName().equals("Fault")) {
            SoapObject fault = (SoapObject) bodyIn;
            // ksoap2 instead stores a SoapFault, itself an IOException, in bodyIn and throws it
            // from getResponse; this stub throws from parse, so the transport's call fails at
            // once.
            throw new IOException("SOAP fault: " + (fault.hasProperty("faultstring")
                    ? fault.getProperty("faultstring") : fault));
        }
    }

    /**
     * Reads the element at the parser's start tag: with child elements it becomes a SoapObject,
     * with text only a SoapPrimitive, and empty a SoapObject without properties.
     */
    private Object readElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        SoapObject object = new SoapObject(parser.getNamespace(), parser.getName());
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                object.addProperty(name, readElement(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        if (object.getPropertyCount() == 0 && text.length() > 0) {
            return new SoapPrimitive(text.toString());
        }
        return object;
    }
}
