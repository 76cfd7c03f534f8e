// Stand-in for NBT-API's NBTCompoundList: a live list of compounds in an item's tags.
package de.tr7zw.changeme.nbtapi;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NBTCompoundList {
    private final List<Map<String, Object>> list;

    NBTCompoundList(List<Map<String, Object>> list) {
        this.list = list;
    }

    public NBTListCompound addCompound() {
        Map<String, Object> compound = new LinkedHashMap<>();
        list.add(compound);
        return new NBTListCompound(compound);
    }
}
