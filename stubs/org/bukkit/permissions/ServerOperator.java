// Bukkit API stand-in.
package org.bukkit.permissions;

public interface ServerOperator { boolean isOp(); }
