// Stand-in for Minecraft's Text (class_2561): styled text parts, read from JSON and printed with their colours.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Optional;

public interface class_2561 {
    static class_5250 method_43470(String text) {
        return new class_5250(text, null);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(null, key);
    }

    class_2583 method_10866();

    <T> Optional<T> method_27658(class_5245<T> visitor, class_2583 style);

    default String getString() {
        StringBuilder out = new StringBuilder();
        method_27658((style, text) -> { out.append(text); return Optional.empty(); }, class_2583.field_24360);
        return out.toString();
    }

    /** Stand-in for StringVisitable.StyledVisitor. */
    interface class_5245<T> {
        Optional<T> accept(class_2583 style, String text);
    }

    /** The text as the game shows it: each part whose colour changes is led by <#RRGGBB>. */
    static String show(class_2561 text) {
        StringBuilder out = new StringBuilder();
        Integer[] last = {null};
        text.method_27658((style, part) -> {
            Integer rgb = style.method_10973() == null ? null : style.method_10973().method_27716();
            if (rgb != null && !rgb.equals(last[0])) out.append(String.format("<#%06X>", rgb));
            else if (rgb == null && last[0] != null) out.append("<#>");
            last[0] = rgb;
            out.append(part);
            return Optional.empty();
        }, class_2583.field_24360);
        return out.toString();
    }

    /** A JSON text component (string, array or object with text/translate, color, obfuscated, click_event, extra). */
    static class_5250 fromJson(JsonElement json) {
        if (json.isJsonPrimitive()) return method_43470(json.getAsString());
        if (json.isJsonArray()) {
            // Array parts all hang as siblings under an empty root here, so later parts do not
            // inherit the first part's style; in the game the first part is the parent of the
            // rest.
            class_5250 text = method_43470("");
            json.getAsJsonArray().forEach(part -> text.method_10852(fromJson(part)));
            return text;
        }
        JsonObject o = json.getAsJsonObject();
        class_5250 text = o.has("translate") ? method_43471(o.get("translate").getAsString())
                : method_43470(o.has("text") ? o.get("text").getAsString() : "");
        if (o.has("color")) {
            String c = o.get("color").getAsString();
            text.method_27694(s -> s.color(c.startsWith("#") ? Integer.valueOf(c.substring(1), 16) : class_124.method_533(c).method_532()));
        }
        if (o.has("obfuscated")) text.method_27694(s -> s.method_36141(o.get("obfuscated").getAsBoolean()));
        if (o.has("click_event")) {
            JsonObject click = o.getAsJsonObject("click_event");
            class_2558 event = new class_2558(class_2558.class_2559.byName(click.get("action").getAsString()),
                    click.has("command") ? click.get("command").getAsString() : click.get("value").getAsString());
            text.method_27694(s -> s.method_10958(event));
        }
        if (o.has("extra")) o.getAsJsonArray("extra").forEach(part -> text.method_10852(fromJson(part)));
        return text;
    }
}
