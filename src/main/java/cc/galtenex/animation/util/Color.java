/*
 * Minecraft chat format codes, each a section sign and one code character.
 */
package cc.galtenex.animation.util;

public class Color {
    public static final String Red = "\u00a7c", Dark_Gray = "\u00a78", Gold = "\u00a76", Bold = "\u00a7l",
            Yellow = "\u00a7e", Gray = "\u00a77", White = "\u00a7f", Green = "\u00a7a", Italics = "\u00a7o";
}
