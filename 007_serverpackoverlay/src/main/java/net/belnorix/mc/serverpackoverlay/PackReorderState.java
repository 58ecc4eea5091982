/*
 * Holds static state shared by the pack-manager hooks: a one-way initialized flag and the last
 * recorded list of enabled pack IDs. Both are volatile, so a value written on one thread is
 * visible on the others.
 */
package net.belnorix.mc.serverpackoverlay;

import java.util.List;

/**
 * ResourcePackManagerReloadMixin 等で共有する内部状態。
 * {@code initialized} が立つ前はリソースの再読込を行わない。
 */
public final class PackReorderState {

    private PackReorderState() {}

    /**
     * Only ever set from false to true; nothing here resets it.
     */
    private static volatile boolean initialized = false;

    /**
     * 最後に処理したリソースパックの有効IDリスト。
     * 内容が同一なら reload をスキップする。
     */
    private static volatile List<String> lastEnabledIds = null;

    public static void markInitialized() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** 前回処理されたリソースパックIDリストを返す（未処理なら null）。 */
    public static List<String> getLastEnabledIds() {
        return lastEnabledIds;
    }

    /** 現在のリソースパックIDリストを記録する。 */
    public static void setLastEnabledIds(List<String> ids) {
        lastEnabledIds = ids;
    }
}
