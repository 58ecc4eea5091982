// Stand-in for Minecraft's render command queue (class_11659): prints each label it is given, at its place after the matrices.
package net.minecraft;

public class class_11659 {
    public void method_73482(class_4587 matrices, class_243 pos, int y, class_2561 label, boolean notSneaking, int light, double squaredDistance, class_12075 camera) {
        System.out.println("Label " + class_2561.show(label) + " at " + matrices.apply(pos));
    }
}
