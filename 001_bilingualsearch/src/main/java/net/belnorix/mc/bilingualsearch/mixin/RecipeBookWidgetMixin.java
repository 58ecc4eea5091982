package net.belnorix.mc.bilingualsearch.mixin;

import net.minecraft.class_507;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Recipe book mixin without injections; the bilingual recipe search filter
 * is applied in RecipeBookWidgetMixin2.
 */
@Mixin(class_507.class)
public abstract class RecipeBookWidgetMixin {

}
