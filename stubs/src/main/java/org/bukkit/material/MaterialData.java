// Stand-in for the server API's MaterialData: only what this project and its tests call.
package org.bukkit.material;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class MaterialData {
    private final int type;
    private final byte data;
}
