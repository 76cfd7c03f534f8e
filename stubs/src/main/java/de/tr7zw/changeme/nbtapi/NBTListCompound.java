// Stand-in for NBT-API's NBTListCompound: one live compound of a tag list.
package de.tr7zw.changeme.nbtapi;

import java.util.Map;

public class NBTListCompound {
    private final Map<String, Object> compound;

    NBTListCompound(Map<String, Object> compound) {
        this.compound = compound;
    }

    public void setString(String key, String value) {
        compound.put(key, value);
    }

    public void setDouble(String key, Double value) {
        compound.put(key, value);
    }

    public void setInteger(String key, Integer value) {
        compound.put(key, value);
    }

    public void setLong(String key, Long value) {
        compound.put(key, value);
    }
}
