// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

/**
 * Holds an entity, its target and a cancel flag, typed Object here, unlike Bukkit's Entity and
 * LivingEntity with a target reason.
 */
public class EntityTargetLivingEntityEvent {
    private final Object entity;
    private final Object target;
    private boolean cancelled;

    public EntityTargetLivingEntityEvent(Object entity, Object target) { this.entity = entity; this.target = target; }

    public Object getEntity() { return entity; }

    public Object getTarget() { return target; }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
