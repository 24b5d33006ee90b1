// Stand-in for Bukkit (the Minecraft server API): marks a listener method that handles the event its parameter names.
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {}
