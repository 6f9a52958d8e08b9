// Stand-in for ksoap2's KvmSerializable (not served by any registry here): an object that is
// written as an element whose children are its indexed properties.
package org.ksoap2.serialization;

import java.util.Hashtable;

public interface KvmSerializable {

    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    /** Fills info.name (the element name) and info.type for the property at index. */
    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
