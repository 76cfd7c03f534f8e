// Stand-in for the server API's MaterialData: only what this project and its tests call.
package org.bukkit.material;

public class MaterialData {
    private final int type;
    private final byte data;

    public MaterialData(int type, byte data) {
        this.type = type;
        this.data = data;
    }
}
