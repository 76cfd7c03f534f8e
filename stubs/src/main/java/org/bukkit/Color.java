// Stand-in for the server API's Color: only what this project calls.
package org.bukkit;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * There is no 0 to 255 check, whereas Bukkit's fromRGB throws outside that range.
 */
@Getter
@AllArgsConstructor(staticName = "fromRGB")
public final class Color {
    private final int red;
    private final int green;
    private final int blue;
}
