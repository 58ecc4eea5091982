package net.belnorix.mc.serverpackoverlay.mixin;

import java.util.List;

import net.belnorix.mc.serverpackoverlay.SpoMarker;
import net.minecraft.class_3288;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * SPO マーカー付きパックについて、バニラが上下移動を不可と判定した場合でも、
 * 現在のリスト内で端でなければ移動を許可する Mixin。
 */
@Mixin(targets = "net/minecraft/class_5369$class_5372")
public abstract class ResourcePackOrganizerAbstractPackMixin {

	@Shadow @Final private class_3288 field_25461 /* profile */;
	@Shadow protected abstract List<class_3288> method_29666();

	/**
	 * canMoveTowardStart: バニラが false を返し、SPO 付きで、
	 * 現在のリスト上で先頭でなければ true にする。
	 */
	@Inject(method = "method_29663", at = @At("RETURN"), cancellable = true)
	private void spo$allowMoveTowardStart(CallbackInfoReturnable<Boolean> cir) {
		// A vanilla true is never turned into false; only a false is widened.
		if (cir.getReturnValueZ()) return;
		if (!SpoMarker.isMarked(field_25461)) return;
		List<class_3288> list = method_29666();
		// indexOf returns -1 for an absent profile, so absent and first entries both keep false.
		if (list.indexOf(field_25461) > 0) {
			cir.setReturnValue(true);
		}
	}

	/** canMoveTowardEnd の対称版（リストに含まれ、末尾でなければ true）。 */
	@Inject(method = "method_29664", at = @At("RETURN"), cancellable = true)
	private void spo$allowMoveTowardEnd(CallbackInfoReturnable<Boolean> cir) {
		if (cir.getReturnValueZ()) return;
		if (!SpoMarker.isMarked(field_25461)) return;
		List<class_3288> list = method_29666();
		int index = list.indexOf(field_25461);
		// index >= 0 excludes a profile not in the list; the upper bound keeps the last entry from
		// moving further toward the end.
		if (index >= 0 && index < list.size() - 1) {
			cir.setReturnValue(true);
		}
	}
}
