/*
 * After method_2464 finishes, every stack from every group in class_7706.method_47335() is
 * appended to the handler's field_2897 list if its lowercased English or current-language name
 * contains the lowercased query and no equal stack is already listed. Stacks are only ever added,
 * never removed, so vanilla results stay. The names come from EnglishNameCache, which the reload
 * listener fills.
 */
package net.belnorix.mc.bilingualsearch.mixin;

import java.util.Locale;

import net.belnorix.mc.bilingualsearch.BilingualSearchClient;
import net.belnorix.mc.bilingualsearch.EnglishNameCache;
import net.minecraft.class_1661;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_342;
import net.minecraft.class_465;
import net.minecraft.class_481;
import net.minecraft.class_7706;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * CreativeInventoryScreen bilingual search.
 *
 * After the vanilla filter runs, ADD any items whose English or current-language
 * display name CONTAINS the search query.
 * Uses String.contains() — no regex, no Pattern compilation.
 */
@Mixin(class_481.class)
public abstract class CreativeInventoryScreenMixin
        extends class_465<class_481.class_483> {

    @Shadow private class_342 field_2894;

    public CreativeInventoryScreenMixin(class_481.class_483 handler,
                                         class_1661 inventory,
                                         class_2561 title) {
        super(handler, inventory, title);
    }

    @Inject(method = "method_2464", at = @At("TAIL"))
    private void injectBilingualSearch(CallbackInfo ci) {
        // Before the first reload the cache is empty, so nothing is added.
        if (!EnglishNameCache.isLoaded()) return;
        if (this.field_2797 == null) return;

        String raw = this.field_2894.method_1882();
        // Empty queries and queries starting with # are left to vanilla.
        if (raw == null || raw.isEmpty() || raw.startsWith("#")) return;

        // Both sides are lowercased, so the match ignores case: query "Stone" and English "Stone
        // Bricks" become "stone" and "stone bricks".
        String query = raw.toLowerCase(Locale.ROOT);
        class_481.class_483 creativeHandler = this.field_2797;

        try {
            for (class_1761 group : class_7706.method_47335()) {
                for (class_1799 stack : group.method_47313()) {
                    // A linear scan per stack keeps a stack that vanilla already listed from
                    // appearing twice.
                    if (alreadyInList(creativeHandler, stack)) continue;

                    String key = stack.method_7909().method_7876();

                    // English name contains query
                    String en = EnglishNameCache.getEnglishLower(key);
                    if (en != null && en.contains(query)) {
                        creativeHandler.field_2897.add(stack);
                        // Skipping the second lookup means a stack that matches both names is
                        // added once.
                        continue;
                    }

                    // Current-language name contains query
                    String cur = EnglishNameCache.getCurrentLangLower(key);
                    // A query typed in the active language matches here, while English queries
                    // still match above.
                    if (cur != null && cur.contains(query)) {
                        creativeHandler.field_2897.add(stack);
                    }
                }
            }
            creativeHandler.method_2473(0.0f);
        } catch (Exception e) {
            // Stacks added before the exception stay in the list.
            BilingualSearchClient.LOGGER.warn("injectBilingualSearch error: {}", e.getMessage());
        }
    }

    private static boolean alreadyInList(class_481.class_483 handler,
                                          class_1799 candidate) {
        for (class_1799 s : handler.field_2897) {
            if (class_1799.method_31577(s, candidate)) return true;
        }
        return false;
    }
}
