/*
 * Holds a username, password and authentication token. It builds them into a SOAP header element
 * and uses ksoap2 to call a SOAP action whose primitive response is returned as text.
 * authEbioGetTokenTask runs that call in an AsyncTask but then waits on get(), so its caller
 * blocks until the result is ready. authEbioGetToken can also be called directly off the main
 * thread. Network, parse and other failures are logged and yield null. The KvmSerializable methods
 * expose the three fields at indexes 0 to 2 so ksoap2 can serialize the object.
 */
package com.melsania.utils;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.util.Hashtable;
import java.util.concurrent.ExecutionException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParserException;

public class SecuredTokenWebserviceBAL implements KvmSerializable {

    private String username;
    private String password;
    private String authenticationtoken;
    private final String TAG = getClass().getSimpleName();

    public SecuredTokenWebserviceBAL() {
    }

    public SecuredTokenWebserviceBAL(String username, String password, String authenticationtoken) {
        this.username = username;
        this.password = password;
        this.authenticationtoken = authenticationtoken;
    }

    /**
     * The header element is named SecuredTokenWebservice and its three children share the given
     * namespace.
     */
    public Element buildAuthHeader(String nameSpace) {
        Element h = new Element().createElement(nameSpace, "SecuredTokenWebservice");

        Element h1 = new Element().createElement(h.getNamespace(), "authenticationtoken");
        h1.addChild(Node.TEXT, authenticationtoken);

        Element h2 = new Element().createElement(h.getNamespace(), "username");
        h2.addChild(Node.TEXT, username);
        h.addChild(Node.ELEMENT, h2);

        Element h3 = new Element().createElement(h.getNamespace(), "password");
        h3.addChild(Node.TEXT, password);
        h.addChild(Node.ELEMENT, h3);

        // The token element is created first but appended last, so the header serializes as
        // username, password, authenticationtoken.
        h.addChild(Node.ELEMENT, h1);

        return h;
    }

    // http method calling
    public String authEbioGetTokenTask(String wsdlUrl, String nameSpace, String action) throws ExecutionException, InterruptedException {

        // get() waits for doInBackground, so the calling thread is held until the SOAP call
        // returns or fails. An interrupted wait or a task failure surfaces as the declared
        // exceptions.
        return new GetTokenTask(wsdlUrl, nameSpace, action).execute().get();

    }
    //ASYNC Task
    private class GetTokenTask extends AsyncTask<Void, Void, String> {

        private String wsdlUrl;
        private String nameSpace;
        private String action;
        public GetTokenTask(String wsdlUrl, String nameSpace, String action){
            this.wsdlUrl = wsdlUrl;
            this.nameSpace = nameSpace;
            this.action = action;
        }
        @Override
        protected String doInBackground(Void... voids) {
            //get token
            return authEbioGetToken(wsdlUrl, nameSpace, action);
        }

    }

    /**
     * Returns null whenever the call or the response handling fails.
     */
    public String authEbioGetToken(String wsdlUrl, final String nameSpace, final String action) {

        String resTxt = null;

        try {
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            
            // ksoap2's dotNet flag shapes the envelope for services built on .NET.
            soapEnvelope.dotNet = true;
            soapEnvelope.headerOut = new Element[1];
            // The single outgoing header is the credential element from buildAuthHeader.
            soapEnvelope.headerOut[0] = buildAuthHeader(nameSpace);
            // The timeout is 3000 ms.
            HttpTransportSE httpTransportSE = new HttpTransportSE(wsdlUrl, 3000);

            // With debug on, ksoap2 keeps the raw request and response text on the transport.
            httpTransportSE.debug = true;
            try {
                //service call
                httpTransportSE.call(action, soapEnvelope);
                //read response
                SoapPrimitive soapPrimitive = (SoapPrimitive) soapEnvelope.getResponse();
                // String.valueOf on a null primitive gives the text "null", not null. A response
                // that is not a SoapPrimitive fails the cast and lands in the outer catch.
                resTxt = String.valueOf(soapPrimitive);
            }  catch (IOException e) {
                Log.d(TAG +" DD1102 1 : ", ": " +e.getMessage());
            } catch (XmlPullParserException e) {
                Log.d(TAG +" DD1103 : ", ": " +e.getMessage());
            }

        } catch (Exception e){
            Log.d(TAG +" DD1105 : ", ": " +e.getMessage());
        }
        return resTxt;
    }


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAuthenticationtoken() {
        return authenticationtoken;
    }

    public void setAuthenticationtoken(String authenticationtoken) {
        this.authenticationtoken = authenticationtoken;
    }

    @Override
    public Object getProperty(int index) {
        // Index order (0 username, 1 password, 2 token) must match getPropertyInfo and
        // setProperty. Any other index yields null.
        switch (index) {
            case 0:
                return username;
            case 1:
                return password;
            case 2:
                return authenticationtoken;
        }
        return null;
    }

    @Override
    public void setProperty(int index, Object value) {
        // Indexes outside 0 to 2 are ignored, and values are stored through toString().
        switch (index) {
            case 0:
                username = value.toString();
                break;
            case 1:
                password = value.toString();
                break;
            case 2:
                authenticationtoken = value.toString();
                break;
        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // The names given here are the element names ksoap2 uses when it serializes each index.
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "username";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "password";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "authenticationtoken";
                break;
            default:
                break;
        }
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of indexes handled by the three switches above.
        return 3;
    }
}
