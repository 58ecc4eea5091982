package net.belnorix.mc.bilingualsearch.mixin;

import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import net.belnorix.mc.bilingualsearch.BilingualSearchClient;
import net.belnorix.mc.bilingualsearch.EnglishNameCache;
import net.minecraft.class_10297;
import net.minecraft.class_10352;
import net.minecraft.class_10363;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_507;
import net.minecraft.class_516;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Recipe search filter — wraps the vanilla search filter of the recipe list so that
 * recipes the vanilla filter would remove are still kept when one of their result
 * items matches the query by its English or current-language name.
 */
@Mixin(class_507.class)
public abstract class RecipeBookWidgetMixin {

    @Shadow
    private class_342 field_3089;


    /**
     * ordinal = 1 picks the second removeIf call in method_2603. If the order of those calls
     * changes, this hooks a different filter.
     */
    @Redirect(
        method = "method_2603",
        at = @At(value = "INVOKE", target = "Ljava/util/List;removeIf(Ljava/util/function/Predicate;)Z", ordinal = 1)
    )
    private boolean bilingualRemoveIf(List<class_516> list, Predicate<class_516> originalPredicate) {
        BilingualSearchClient.LOGGER.info("bilingualRemoveIf called, list size: {}", list.size());


        if (!EnglishNameCache.isLoaded()) {
            return list.removeIf(originalPredicate);
        }

        // Lowercased to match the lowercased cache names, which makes the substring test
        // case-insensitive.
        String query = this.field_3089.method_1882().toLowerCase(Locale.ROOT);

        if (query.isEmpty()) {
            return list.removeIf(originalPredicate);
        }

        class_310 client = class_310.method_1551();
        // The context below is built from field_1687, so without it only the vanilla filter
        // applies.
        if (client.field_1687 == null) {
            return list.removeIf(originalPredicate);
        }

        class_10352 context = class_10363.method_65008(client.field_1687);

        // The predicate returns true to remove an entry. Every "return false" below keeps it.
        return list.removeIf(resultCollection -> {
            // If the vanilla filter keeps it, we keep it
            if (!originalPredicate.test(resultCollection)) {
                return false; 
            }

            // Otherwise, check if bilingually it matches
            try {
                for (class_10297 display : resultCollection.method_2650()) {
                    List<class_1799> stacks = display.method_64730(context);
                    for (class_1799 stack : stacks) {
                        // Empty stacks have no meaningful name to match.
                        if (stack.method_7960()) continue;
                        
                        String key = stack.method_7909().method_7876();
                        
                        // English check
                        String en = EnglishNameCache.getEnglishLower(key);
                        if (en != null && en.contains(query)) return false;
                        
                        // Current language check
                        String cur = EnglishNameCache.getCurrentLangLower(key);
                        if (cur != null && cur.contains(query)) return false;
                    }
                }
            } catch (Exception e) {
                BilingualSearchClient.LOGGER.debug("bilingualRemoveIf error: {}", e.getMessage());
            }
            
            // It matched neither vanilla nor bilingual, so remove it
            return true;
        });
    }
}
