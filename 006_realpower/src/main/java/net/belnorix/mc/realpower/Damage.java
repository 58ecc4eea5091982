package net.belnorix.mc.realpower;

import java.math.BigDecimal;
import java.math.RoundingMode;

import net.minecraft.class_1799;

public class Damage {

    public static double calcI(class_1799 stack) {
        double damage = Power.AttackDamage(stack);
        if (Config.handI) {
            damage += Config.hand_power;
        }
        if (Config.effectI) {
            damage += Power.effect();
        }
        if (Config.critI) {
            damage *= Config.crit_power;
        }
        if (Config.sharpI) {
            damage += Power.sharp(stack);
        }
        // The sharp bonus is added after the crit multiplier, so it is not scaled. Armor then uses
        // the damage reached so far: base 6 plus hand 1 is 7, and set II's default armor at 7
        // removes 0.528, leaving 3.304.
        damage *= 1 - Power.armor(damage, Config.armor_headI, Config.armor_chestI, Config.armor_legI, Config.armor_bootsI);
        damage *= 1 - Config.protection*Config.protI/100;

        return round(damage);
    }



    public static double calcII(class_1799 stack) {
        double damage = Power.AttackDamage(stack);
        if (Config.handII) {
            damage += Config.hand_power;
        }
        if (Config.effectII) {
            damage += Power.effect();
        }
        if (Config.critII) {
            damage *= Config.crit_power;
        }
        if (Config.sharpII) {
            damage += Power.sharp(stack);
        }
        damage *= 1 - Power.armor(damage, Config.armor_headII, Config.armor_chestII, Config.armor_legII, Config.armor_bootsII);
        damage *= 1 - Config.protection*Config.protII/100;

        return round(damage);
    }

    private static double round(double value) {
        // Double.toString keeps the short decimal form, so 2.0005 rounds up to 2.001.
        BigDecimal bd = new BigDecimal(Double.toString(value));
        bd = bd.setScale(3, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }
}
