// Stand-in for Minecraft's PlayerEntityRenderState (class_10055).
package net.minecraft;

public class class_10055 {
    public int field_53528;
    public boolean field_53334;
    public double field_53332;
    public class_243 field_53338;
    public int field_61820;
    public class_2561 displayName;
}
