// Stand-in for the maker's API plug-in's StringUtil: only what this project calls.
package me.solrovo.api.utils;

public final class StringUtil {

    public static boolean isInteger(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
