package net.belnorix.mc.serverpackoverlay;

import java.util.Optional;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3288;

/**
 * SPO マーカー付きリソースパックの共通判定。
 *
 * <p>判定条件: 文字列が {@code \u00A7kSPO} で始まる、
 * または "SPO" で始まり、かつ Obfuscated スタイルの区間に "SPO" 始まりのものがある。</p>
 */
public final class SpoMarker {

    private SpoMarker() {}

    /** リソースパックが SPO マーカー付きかどうかを判定する。 */
    public static boolean isMarked(class_3288 profile) {
        return isMarked(profile.method_14459());
    }

    /**
     * 説明テキストから SPO マーカーの有無を判定する。
     *
     * <ul>
     *   <li>{@code §kSPO} 始まり — マーカーあり</li>
     *   <li>"SPO" 始まりで、Obfuscated スタイルの区間が "SPO" で始まる — マーカーあり</li>
     *   <li>それ以外 — マーカーなし</li>
     * </ul>
     */
    public static boolean isMarked(class_2561 description) {
        String raw = description.getString();
        // 書式コード §k 付きで "SPO" が続く場合
        if (raw.startsWith("\u00A7kSPO")) return true;
        // "SPO" 始まり: 各区間のスタイルを走査して Obfuscated な "SPO" 区間を探す
        if (!raw.startsWith("SPO")) return false;
        // A one-element array because the lambda cannot assign a captured local.
        boolean[] found = {false};
        description.method_27658((style, text) -> {
            if (style.method_10987() && text.startsWith("SPO")) {
                found[0] = true;
            }
            // An empty result lets the visit continue over every section instead of stopping at
            // the first.
            return Optional.empty();
        }, class_2583.field_24360);
        return found[0];
    }
}
