// Stand-in for Bukkit's org.bukkit.block.Block: a block of a world and its type.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {

	Material getType();

	void setType(Material tipo);
}
