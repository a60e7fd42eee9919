// Stand-in for the Bukkit API: altChar plus a colour or format code becomes the section sign plus that code.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {
    public static String translateAlternateColorCodes(char altChar, String text) {
        return text.replaceAll(Pattern.quote("" + altChar) + "(?=(?i)[0-9a-fk-orx])", "\u00a7");
    }
}
