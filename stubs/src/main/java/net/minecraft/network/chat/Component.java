// Stand-in for Minecraft's Component; nothing draws its style.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.ChatFormatting;

public record Component(String text, Object[] args) {
    public static Component literal(String text) {
        return new Component(text, new Object[0]);
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    public Component withStyle(ChatFormatting style) {
        return this;
    }

    /**
     * Appends args in brackets; Minecraft formats them into the translation.
     */
    public String getString() {
        return args.length == 0 ? text : text + Arrays.stream(args)
                .map(arg -> arg instanceof Component component ? component.getString() : String.valueOf(arg)).toList();
    }
}
