/*
 * Builds the text labels drawn by the armor status renderer: arrow counts, food restore values,
 * durability, labels with counts and enchantment lists. Each label is made by a
 * CachedComponentSupplier from the arguments passed to get. Each label kind other than arrows has
 * 32 suppliers. The renderer takes the next slot from a per-kind counter that it resets every
 * frame, so each label drawn in one frame has a supplier of its own.
 */
package xaero.hud.pvp.module.armor;

import java.util.Set;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

import xaero.common.gui.component.CachedComponentSupplier;

public class ArmorStatusCachedComponents {

    /**
     * args are the stack's own count then the total, both ints, e.g. 16 and 64 give "16/64".
     */
    static final CachedComponentSupplier ARROW_COUNT = new CachedComponentSupplier(args -> {
        int count = (int) args[0];
        int totalCount = (int) args[1];
        return Component.literal(count + "/" + totalCount);
    });

    /**
     * There are 32 slots per label kind, one for each label of that kind drawn in a frame. The
     * renderer's counters pick the slot and restart at 0 on each render call.
     */
    static final CachedComponentSupplier[] FOOD_RESTORES = new CachedComponentSupplier[32];
    static final CachedComponentSupplier[] DURABILITY = new CachedComponentSupplier[32];
    static final CachedComponentSupplier[] LABEL_WITH_COUNT = new CachedComponentSupplier[32];
    static final CachedComponentSupplier[] ENCHANTS = new CachedComponentSupplier[32];

    static {
        for(int i = 0; i < FOOD_RESTORES.length; i++) {
            FOOD_RESTORES[i] = new CachedComponentSupplier(
                    args -> {
                        // The value arrives already halved by the renderer as a double, so
                        // nutrition 5 shows as " 2.5" after the translated text.
                        double restoreValue = (double)args[0];
                        MutableComponent result = Component.translatable("gui.xaero_restores");
                        result.getSiblings().add(Component.literal(" " + restoreValue));
                        return result;
                    });
        }
        for(int i = 0; i < DURABILITY.length; i++) {
            DURABILITY[i] = new CachedComponentSupplier(
                    args -> {
                        // args are the display type, the max damage and the current damage. Type 3
                        // hides the label, 0 shows a percent, 1 shows left/max, and any other
                        // value shows both.
                        int type = (int)args[0];
                        if(type == 3)
                            return Component.empty();
                        int maxDamage = (int) args[1];
                        int currentDamage = (int) args[2];
                        int durabilityLeft = (maxDamage - currentDamage);
                        // Integer division rounds the percent down, and maxDamage must be
                        // positive; the renderer asks for this label only when getMaxDamage() > 0.
                        // Example: max 250 and damage 200 leave 50, so 5000 / 250 = 20, which
                        // gives "20%" in red.
                        int percent = (durabilityLeft * 100 / maxDamage);
                        MutableComponent result;
                        if(type == 0)
                            result = Component.literal(percent + "%");
                        else if(type == 1)
                            result = Component.literal(durabilityLeft + "/" + maxDamage);
                        else
                            result = Component.literal(durabilityLeft + "/" + maxDamage + " (" + percent + "%)");
                        // The colour checks run from low to high, so the first bound the percent
                        // meets wins. A percent of 5 or less is light purple, 25 or less red, 50
                        // or less gold, 75 or less yellow, and above 75 the label keeps its
                        // default style.
                        if (percent <= 5) {
                            result = result.withStyle(ChatFormatting.LIGHT_PURPLE);
                        } else if (percent <= 25) {
                            result = result.withStyle(ChatFormatting.RED);
                        } else if (percent <= 50) {
                            result = result.withStyle(ChatFormatting.GOLD);
                        } else if (percent <= 75) {
                            result = result.withStyle(ChatFormatting.YELLOW);
                        }
                        return result;
                    });
        }
        for(int i = 0; i < LABEL_WITH_COUNT.length; i++) {
            LABEL_WITH_COUNT[i] = new CachedComponentSupplier(
                    args -> {
                        Component label = (Component) args[0];
                        int count = (int) args[1];
                        boolean flipped = (boolean) args[2];
                        // When flipped, the label is drawn to the left of the icon, so the count
                        // goes in front of it: "(40) Stone" instead of "Stone (40)". This keeps
                        // the count on the side away from the icon.
                        MutableComponent result = flipped ? Component.literal("(" + count + ") ") : Component.literal("");
                        result.getSiblings().add(label);
                        if(!flipped)
                            result.getSiblings().add(Component.literal(" (" + count + ")"));
                        return result;
                    });
        }
        for(int i = 0; i < ENCHANTS.length; i++) {
            ENCHANTS[i] = new CachedComponentSupplier(
                    args -> {
                        ItemEnchantments enchants = (ItemEnchantments) args[0];
                        int color = (int) args[1];
                        // The total number of enchantments decides whether names are shortened, so
                        // the size is read before the loop starts.
                        int count = enchants.size();
                        StringBuilder lineBuilder = new StringBuilder();
                        boolean first = true;
                        Set<Object2IntMap.Entry<Holder<Enchantment>>> enchantList = enchants.entrySet();
                        for (Object2IntMap.Entry<Holder<Enchantment>> entry : enchantList) {
                            Holder<Enchantment> enchantment = entry.getKey();
                            int level = entry.getIntValue();
                            String name = "";
                            if (enchantment != null) {
                                name = Enchantment.getFullname(enchantment, level).getString();
                            }
                            if (!first) {
                                lineBuilder.append(", ");
                            }
                            translateEnchant(lineBuilder, name, count);
                            first = false;
                        }
                        String labelString = lineBuilder.toString();
                        // All names are joined into one line with ", " and coloured with the given
                        // int colour, which the renderer has already looked up from the colour
                        // table.
                        return Component.literal(labelString).withColor(color);
                    });
        }
    }

    /**
     * A null or empty name adds nothing here. A single enchantment, or the last word of a name, is
     * appended whole.
     */
    private static void translateEnchant(StringBuilder lineBuilder, String name, int count) {
        if (name == null || name.isEmpty())
            return;
        if (count <= 1) {
            lineBuilder.append(name);
            return;
        }
        // with several enchantments, all words but the last are shortened to two letters
        String[] words = name.split(" ");
        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            if (i == words.length - 1) {
                lineBuilder.append(word);
                continue;
            }
            if (word.length() <= 2) {
                lineBuilder.append(word).append("-");
                continue;
            }
            // Example with two or more enchantments: "Fire Protection IV" becomes "Fi-Pr-IV".
            // "Fire" gives "Fi-", "Protection" gives "Pr-", and the last word "IV" stays whole. A
            // word of one or two letters is kept as it is, followed by a hyphen.
            lineBuilder.append(word.substring(0, 1).toUpperCase()).append(word.substring(1, 2).toLowerCase()).append("-");
        }
    }

}
