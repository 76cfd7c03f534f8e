/*
 * Unchecked cast of any object to a caller-chosen List<String> type.
 */
package me.solrovo.moreitems.util;

import java.util.List;

public class ObjectUtil {

    @SuppressWarnings("unchecked")
    public static <T extends List<String>> T castObject(Object object) {
        return (T) object;
    }
}
