package com.melsania.utils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlSerializer;

/**
 * A ksoap2 Marshal for java.util.Date. Once registered on an envelope, Date properties are sent
 * as xsd:dateTime text in UTC, for example "2024-01-15T10:30:00Z".
 */
public class MarshalDate implements Marshal {

    public static final String XSD = "http://www.w3.org/2001/XMLSchema";

    @Override
    public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        dateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        writer.text(dateTimeFormat.format((Date) instance));
    }

    @Override
    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping(XSD, "dateTime", Date.class, this);
    }
}
