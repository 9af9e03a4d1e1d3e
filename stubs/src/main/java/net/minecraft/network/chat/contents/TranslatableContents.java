// Stand-in for Minecraft 1.20.1 net.minecraft.network.chat.contents.TranslatableContents (SRG names): a translation key with arguments; no language is loaded, so the key's template is the text.
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;

public class TranslatableContents implements ComponentContents {
    private final String key;
    private final Object[] args;

    /**
     * The fallback is ignored here. An index outside the arguments gives empty text in this stub,
     * while Minecraft falls back to showing the raw key. Component arguments are flattened to
     * plain strings.
     */
    public TranslatableContents(String key, String fallback, Object[] args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String text() {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if (c == '%' && i + 1 < key.length()) {
                int j = i + 1;
                while (j < key.length() && Character.isDigit(key.charAt(j))) j++;
                if (j + 1 < key.length() && key.charAt(j) == '$' && key.charAt(j + 1) == 's' && j > i + 1) {
                    out.append(arg(Integer.parseInt(key.substring(i + 1, j)) - 1));
                    i = j + 1;
                    continue;
                }
                if (key.charAt(i + 1) == 's') {
                    out.append(arg(next++));
                    i++;
                    continue;
                }
                if (key.charAt(i + 1) == '%') {
                    out.append('%');
                    i++;
                    continue;
                }
            }
            out.append(c);
        }
        return out.toString();
    }

    private String arg(int index) {
        if (index < 0 || index >= args.length) return "";
        Object a = args[index];
        return a instanceof Component c ? c.getString() : String.valueOf(a);
    }
}
