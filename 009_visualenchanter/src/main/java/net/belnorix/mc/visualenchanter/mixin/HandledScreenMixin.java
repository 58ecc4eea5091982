/*
 * Hooks the item-draw call inside the screen's slot-drawing method. The item is still drawn first,
 * and the enchantment level is painted on top of it afterwards.
 */
package net.belnorix.mc.visualenchanter.mixin;

import net.belnorix.mc.visualenchanter.Render;
import net.minecraft.class_1799;
import net.minecraft.class_332;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_465.class)
public abstract class HandledScreenMixin {

    @Redirect(
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_332;method_51428(Lnet/minecraft/class_1799;III)V"),
            method = "method_2385"
    )
    private void onDrawItem(class_332 context, class_1799 stack, int x, int y, int seed) {
        // A redirect replaces the original call, so this line is required; without it the slots
        // would render no item.
        context.method_51428(stack, x, y, seed);
        Render.render(context, stack, x, y);
    }

}
