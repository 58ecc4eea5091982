/*
 * Registers a synchronous resource reload listener that rebuilds EnglishNameCache on every
 * resource reload, so the search mixins read names from the language files currently loaded.
 */
package net.belnorix.mc.bilingualsearch;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BilingualSearchClient implements ClientModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("bilingualsearch");

    @Override
    public void onInitializeClient() {
        LOGGER.info("Bilingual Creative Search mod loaded!");

        // リソースリロード時に言語ファイルを読み込む（ワールドはまだ不要）
        ResourceManagerHelper.get(class_3264.field_14188).registerReloadListener(
            new SimpleSynchronousResourceReloadListener() {
                @Override
                public class_2960 getFabricId() {
                    // Fabric uses this identifier for the listener, so it must stay unique among
                    // registered listeners.
                    return class_2960.method_60655("bilingualsearch", "english_name_cache");
                }
                @Override
                public void method_14491(class_3300 manager) {
                    // Runs on each reload and replaces both cached maps with new ones.
                    EnglishNameCache.load(manager);
                }
            }
        );
    }
}
