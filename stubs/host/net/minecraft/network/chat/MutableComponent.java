// Stand-in, not Minecraft's real class.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    // literal text, or the translation key when args != null
    private final String text;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Integer color;

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    /**
     * Only the colour is kept here, while Minecraft applies the whole formatting, bold or italic
     * included, to the style.
     */
    public MutableComponent withStyle(ChatFormatting formatting) { return withColor(formatting.getColor()); }

    public MutableComponent withColor(int rgb) {
        color = rgb;
        return this;
    }

    @Override
    public String getString() {
        StringBuilder builder = new StringBuilder(args == null ? text : translate());
        for(Component sibling : siblings)
            builder.append(sibling.getString());
        return builder.toString();
    }

    private String translate() {
        String format = Language.getInstance().getOrDefault(text);
        Object[] values = args.clone();
        for(int i = 0; i < values.length; i++)
            if(values[i] instanceof Component component)
                values[i] = component.getString();
        try {
            // Any Java format is accepted here, while Minecraft substitutes only %s and %n$s.
            return String.format(format, values);
        } catch(IllegalFormatException e) {
            return format;
        }
    }

    @Override
    public List<Component> getSiblings() { return siblings; }

    @Override
    public MutableComponent copy() {
        MutableComponent copy = new MutableComponent(text, args);
        copy.siblings.addAll(siblings);
        copy.color = color;
        return copy;
    }

    @Override
    public Integer getColor() { return color; }
}
