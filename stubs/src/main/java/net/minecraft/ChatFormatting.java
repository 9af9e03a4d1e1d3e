// Stand-in for Minecraft 1.20.1 net.minecraft.ChatFormatting (SRG names): legacy colour and style codes ("§" + code).
package net.minecraft;

public enum ChatFormatting {
    BLACK('0', 0), DARK_BLUE('1', 170), DARK_GREEN('2', 43520), DARK_AQUA('3', 43690), DARK_RED('4', 11141120),
    DARK_PURPLE('5', 11141290), GOLD('6', 16755200), GRAY('7', 11184810), DARK_GRAY('8', 5592405), BLUE('9', 5592575),
    GREEN('a', 5635925), AQUA('b', 5636095), RED('c', 16733525), LIGHT_PURPLE('d', 16733695), YELLOW('e', 16777045),
    WHITE('f', 16777215), OBFUSCATED('k', -1), BOLD('l', -1), STRIKETHROUGH('m', -1), UNDERLINE('n', -1), ITALIC('o', -1),
    RESET('r', -2);

    private final int color;
    private final String string;

    ChatFormatting(char code, int color) {
        this.color = color;
        this.string = "\u00a7" + code;
    }

    public boolean m_126664_() {
        return color >= 0;
    }

    public Integer m_126665_() {
        return color >= 0 ? color : null;
    }

    @Override
    public String toString() {
        return string;
    }
}
