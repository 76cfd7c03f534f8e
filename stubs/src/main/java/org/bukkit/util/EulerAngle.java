// Stand-in for the server API's EulerAngle: only what this project calls.
package org.bukkit.util;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class EulerAngle {
    private final double x;
    private final double y;
    private final double z;

    public EulerAngle subtract(double x, double y, double z) {
        return new EulerAngle(this.x - x, this.y - y, this.z - z);
    }
}
