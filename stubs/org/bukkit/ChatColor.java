// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {
    /** Turns altChar plus a colour or format code into the section sign plus that code. */
    public static String translateAlternateColorCodes(char altChar, String text) {
        return text.replaceAll(Pattern.quote("" + altChar) + "(?=(?i)[0-9a-fk-orx])", "\u00a7");
    }
}
