// Stand-in for the Bukkit API: an operator has every permission.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.EntityEquipment;

public class Player implements CommandSender {
    private final boolean op;
    private final EntityEquipment equipment;

    public Player(boolean op, EntityEquipment equipment) { this.op = op; this.equipment = equipment; }

    public EntityEquipment getEquipment() { return equipment; }

    /**
     * Bukkit also grants non-operators any permission that defaults to true; here only op counts.
     */
    public boolean hasPermission(String permission) { return op; }

    public void sendMessage(String message) { System.out.println(message); }
}
