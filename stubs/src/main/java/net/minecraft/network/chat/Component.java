// Stand-in for Minecraft 1.20.1 net.minecraft.network.chat.Component (SRG names): chat text, literal or translatable, with siblings.
package net.minecraft.network.chat;

import java.util.List;
import net.minecraft.network.chat.contents.LiteralContents;
import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component extends FormattedText {
    ComponentContents m_214077_();

    Style m_7383_();

    List<Component> m_7360_();

    @Override
    default String getString() {
        StringBuilder sb = new StringBuilder(m_214077_().text());
        for (Component sibling : m_7360_()) sb.append(sibling.getString());
        return sb.toString();
    }

    default MutableComponent m_6881_() {
        MutableComponent copy = MutableComponent.m_237204_(m_214077_()).m_6270_(m_7383_());
        // Siblings are deep-copied here; Minecraft's copy puts the same sibling objects into a new
        // list.
        m_7360_().forEach(s -> copy.m_7220_(s.m_6881_()));
        return copy;
    }

    static MutableComponent m_237113_(String text) {
        return MutableComponent.m_237204_(new LiteralContents(text));
    }

    static MutableComponent m_237115_(String key) {
        return MutableComponent.m_237204_(new TranslatableContents(key, null, new Object[0]));
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return MutableComponent.m_237204_(new TranslatableContents(key, null, args));
    }
}
