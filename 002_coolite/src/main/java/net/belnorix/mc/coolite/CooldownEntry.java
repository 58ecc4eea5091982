/*
 * Holds one timed cooldown that starts at construction and measures its progress against the wall
 * clock in milliseconds.
 */
package net.belnorix.mc.coolite;

public class CooldownEntry {

    public final String name;
    public final long startTime;
    public final long duration;
    public final String itemId;

    public CooldownEntry(String name, long duration, String itemId) {
        this.name = name;
        this.duration = duration;
        this.itemId = itemId;
        this.startTime = System.currentTimeMillis();
    }

    public float getProgress() {
        long elapsed = System.currentTimeMillis() - startTime;
        // Progress is capped at 1.0; a 2000 ms entry that is 500 ms old reports 0.25.
        return Math.min(1.0f, (float) elapsed / duration);
    }

    public boolean isFinished() {
        return getProgress() >= 1.0f;
    }

    public long getRemainingTicks() {
        long elapsed = System.currentTimeMillis() - startTime;
        long remainingMs = Math.max(0, duration - elapsed);
        // Uses 50 ms per tick, so 2500 ms left gives 50 ticks; once the time is past, the result
        // stays at 0.
        return remainingMs / 50;
    }
}
