/*
 * Hooks the return of three pack-manager methods and sends each into one routine. That routine
 * first moves marked packs in field_14225 past the last entry for which method_14465 is true. It
 * then decides whether to call method_1513 on the client. The reorder runs on every call, even
 * before startup. The reload check compares the current ID list with the one stored in
 * PackReorderState, so repeated calls with an unchanged list cause no reload.
 */
package net.belnorix.mc.serverpackoverlay.mixin;

import java.util.Collection;
import java.util.List;

import net.belnorix.mc.serverpackoverlay.PackReorderState;
import net.belnorix.mc.serverpackoverlay.SpoMarker;
import net.minecraft.class_310;
import net.minecraft.class_3283;
import net.minecraft.class_3288;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * リソースパックマネージャの {@code scanPacks} / {@code setEnabledProfiles} / {@code enable} の戻りを捉えて、
 * SPO マーカー付きリソースパックの並びを書き換える Mixin。
 *
 * <p>有効プロファイルのリスト {@code field_14225} を直接書き換える。</p>
 */
@Mixin(class_3283.class)
public abstract class ResourcePackManagerReloadMixin {

	@Unique
	private static final Logger SPO_LOGGER = LoggerFactory.getLogger("PackReorder");

	@Shadow
	private List<class_3288> field_14225; // enabled profiles

	// === フック1: 有効プロファイルが設定されたとき ===
	@Inject(at = @At("RETURN"), method = "method_14447") // setEnabledProfiles(Collection<String>)
	private void spo$onSetEnabledProfiles(Collection<String> enabledIds, CallbackInfo ci) {
		spo$afterChange();
	}

	// === フック2: パックのスキャン後 ===
	@Inject(at = @At("RETURN"), method = "method_14445") // scanPacks()
	private void spo$onScanPacks(CallbackInfo ci) {
		spo$afterChange();
	}

	// === フック3: パック有効化(enable)のとき ===
	@Inject(at = @At("RETURN"), method = "method_49427") // enable(String)
	private void spo$onEnable(String profileId, CallbackInfoReturnable<Boolean> cir) {
		spo$afterChange();
	}

	/**
	 * 有効プロファイルの変更直後に呼ばれるフック。
	 *
	 * <ol>
	 *   <li>{@link #spo$promoteMarkedPacksAbovePinned} で、最後の pinned プロファイルより前にある
	 *       マーカー付きをその直後へ移動する。</li>
	 *   <li>初期化済みで、クライアントのマネージャであり、有効IDリストが前回から変わっていて、
	 *       マーカー付きパックを含む場合に限りリソースを再読込する。</li>
	 * </ol>
	 */
	@Unique
	private void spo$afterChange() {
		spo$promoteMarkedPacksAbovePinned();
		// The reorder above has already run at this point; only the reload waits for
		// initialization.
		if (!PackReorderState.isInitialized()) return;
		class_310 client = class_310.method_1551();
		if (client == null) return;
		// クライアントのリソースパックマネージャが self と一致する時のみ
		class_3283 self = (class_3283)(Object)this;
		// Other manager instances are still reordered but never trigger a reload.
		if (self != client.method_1520()) return;
		// 同一リソースパックリストの場合は再読込をスキップ。
		List<String> currentIds = field_14225.stream()
			.map(class_3288::method_14463)
			.collect(java.util.stream.Collectors.toList());
		List<String> lastIds = PackReorderState.getLastEnabledIds();
		// The current list is stored before the marked-pack check, so a list without marked packs
		// is also remembered and is not reconsidered next time.
		PackReorderState.setLastEnabledIds(currentIds);
		// A null value means nothing has been recorded yet, so the first call always goes on.
		// equals is order-sensitive, so a pure reorder counts as a change.
		if (lastIds != null && lastIds.equals(currentIds)) return;

		// マーカー付きパックを含む時だけ再読込する。
		boolean hasMarkedPack = field_14225.stream().anyMatch(SpoMarker::isMarked);
		if (hasMarkedPack) {
			client.method_1513();
		}
	}

	/**
	 * pinned プロファイルがリスト内に存在する場合、その
	 * <strong>最後の pinned インデックスより前</strong>にあるマーカー付きを
	 * 元の相対順のまま最後の pinned エントリの直後へ移動する。
	 *
	 * <ul>
	 *   <li>pinned プロファイルが存在しない場合: 触らない</li>
	 *   <li>最後の pinned より後ろにあるマーカー付きはそのまま</li>
	 * </ul>
	 */
	@Unique
	private void spo$promoteMarkedPacksAbovePinned() {
		List<class_3288> original = field_14225;

		// 最後の pinned インデックスを取得
		int lastPinnedIndex = -1;
		// Scans from the end so the first hit is the last pinned index; it stays -1 when no entry
		// is pinned.
		for (int i = original.size() - 1; i >= 0; i--) {
			if (original.get(i).method_14465()) {
				lastPinnedIndex = i;
				break;
			}
		}
		if (lastPinnedIndex < 0) return;

		// lastPinnedIndex より前にあるマーカー付きだけを抽出し、
		// 最後の pinned の直後に挿入する。
		List<class_3288> markedToPromote = new java.util.ArrayList<>();
		List<class_3288> rest = new java.util.ArrayList<>();
		for (int i = 0; i < original.size(); i++) {
			class_3288 p = original.get(i);
			// The strict < keeps the pinned entry itself, and everything after it, in rest.
			if (i < lastPinnedIndex && SpoMarker.isMarked(p)) {
				markedToPromote.add(p);
			} else {
				rest.add(p);
			}
		}
		if (markedToPromote.isEmpty()) return;

		// 抽出したのは全て pinned より前なので、rest 内の pinned の位置はその分だけ前にずれる
		int pinnedIndexInRest = lastPinnedIndex - markedToPromote.size();
		List<class_3288> result = new java.util.ArrayList<>(original.size());
		result.addAll(rest.subList(0, pinnedIndexInRest + 1));
		result.addAll(markedToPromote);
		result.addAll(rest.subList(pinnedIndexInRest + 1, rest.size()));
		// The field now points to a new list rather than having the old list changed in place.
		field_14225 = result;
	}
}
