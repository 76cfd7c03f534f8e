// Stand-in for the server API's MetadataValue: only what this project calls.
package org.bukkit.metadata;

public interface MetadataValue {
    Object value();
}
