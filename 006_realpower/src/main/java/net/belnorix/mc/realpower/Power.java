/*
 * Supplies the raw numbers that Damage combines: the item's attribute damage, a bonus from one
 * enchantment's level, a bonus or penalty from two effects on the client player, and the fraction
 * of damage removed by armor. Every method is static and keeps no state, reading only Config, the
 * given stack and the client player.
 */
package net.belnorix.mc.realpower;

import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_310;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_9285;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class Power {

    /**
     * Returns 0.0 when the stack lacks the component. Otherwise it sums comp_2449 of every entry
     * whose comp_2395 matches class_5134.field_23721, so several matching entries add up.
     */
    public static double AttackDamage(class_1799 stack) {
        class_9285 modifiers = stack.method_58694(class_9334.field_49636);
        if (modifiers == null) return 0.0;
        double totalExtraDamage = 0.0;
        for (class_9285.class_9287 entry : modifiers.comp_2393()) {
            if (entry.comp_2395().method_55838(class_5134.field_23721)) {
                totalExtraDamage += entry.comp_2396().comp_2449();
            }
        }
        return totalExtraDamage;
    }

    public static double sharp(class_1799 stack) {
        int level = 0;
        class_9304 enchants = stack.method_58694(class_9334.field_49633);
        if (enchants != null) {
            for (class_6880<class_1887> entry : enchants.method_57534()) {
                // This assigns rather than adds, so if more than one entry matched, the last one's
                // level would be used.
                if (entry.method_40225(class_1893.field_9118)) {
                    level = enchants.method_57536(entry);
                }
            }
        }
        // Level 0 gives no bonus. Otherwise the bonus is 0.5 per level plus 0.5, e.g. level 3
        // gives 2.0 and level 5 gives 3.0.
        return (level != 0) ? 0.5*level + 0.5 : 0;
    }

    public static double effect() {
        class_746 player = class_310.method_1551().field_1724;

        if (player == null) return 0.0;

        double modifier = 0.0;

        if (player.method_6059(class_1294.field_5910)) {
            // The level used is method_5578 plus one, e.g. 1 gives level 2, and 2 × 3.00 adds 6.0.
            // Weakness subtracts the same way, so the result can be negative.
            int strengthLvl = player.method_6112(class_1294.field_5910).method_5578() + 1;
            modifier += strengthLvl * Config.strength_pot;
        }

        if (player.method_6059(class_1294.field_5911)) {
            int weaknessLvl = player.method_6112(class_1294.field_5911).method_5578() + 1;
            modifier -= weaknessLvl * Config.weakness_pot;
        }

        return modifier;
    }

    /**
     * armor sums the per-slot points below. armorII gets 2 per diamond piece and 3 per netherite
     * piece, and stays 0 for the other materials.
     */
    public static double armor(double damage, Config.ARMOR head, Config.ARMOR chest, Config.ARMOR leg, Config.ARMOR boots) {
        double armor = 0;
        double armorII = 0;
        if (head == Config.ARMOR.NONE) {
            armor += 0;
        } else if (head == Config.ARMOR.LEATHER) {
            armor += 1;
        } else if (head == Config.ARMOR.GOLD) {
            armor += 2;
        } else if (head == Config.ARMOR.CHAIN) {
            armor += 2;
        } else if (head == Config.ARMOR.IRON) {
            armor += 2;
        } else if (head == Config.ARMOR.DIAMOND) {
            armor += 3;
            armorII += 2;
        } else if (head == Config.ARMOR.NETHERITE) {
            armor += 3;
            armorII += 3;
        }
        if (chest == Config.ARMOR.NONE) {
            armor += 0;
        } else if (chest == Config.ARMOR.LEATHER) {
            armor += 3;
        } else if (chest == Config.ARMOR.GOLD) {
            armor += 5;
        } else if (chest == Config.ARMOR.CHAIN) {
            armor += 5;
        } else if (chest == Config.ARMOR.IRON) {
            armor += 6;
        } else if (chest == Config.ARMOR.DIAMOND) {
            armor += 8;
            armorII += 2;
        } else if (chest == Config.ARMOR.NETHERITE) {
            armor += 8;
            armorII += 3;
        }
        if (leg == Config.ARMOR.NONE) {
            armor += 0;
        } else if (leg == Config.ARMOR.LEATHER) {
            armor += 2;
        } else if (leg == Config.ARMOR.GOLD) {
            armor += 3;
        } else if (leg == Config.ARMOR.CHAIN) {
            armor += 4;
        } else if (leg == Config.ARMOR.IRON) {
            armor += 5;
        } else if (leg == Config.ARMOR.DIAMOND) {
            armor += 6;
            armorII += 2;
        } else if (leg == Config.ARMOR.NETHERITE) {
            armor += 6;
            armorII += 3;
        }
        if (boots == Config.ARMOR.NONE) {
            armor += 0;
        } else if (boots == Config.ARMOR.LEATHER) {
            armor += 1;
        } else if (boots == Config.ARMOR.GOLD) {
            armor += 1;
        } else if (boots == Config.ARMOR.CHAIN) {
            armor += 1;
        } else if (boots == Config.ARMOR.IRON) {
            armor += 2;
        } else if (boots == Config.ARMOR.DIAMOND) {
            armor += 3;
            armorII += 2;
        } else if (boots == Config.ARMOR.NETHERITE) {
            armor += 3;
            armorII += 3;
        }

        // Higher damage lowers the first term, and armor / 125 is its floor. For example, with
        // armor 16, armorII 2 and damage 7: 7 / 2.5 = 2.8 and (16 - 2.8) / 25 = 0.528, which is
        // above 16 / 125 = 0.128, so 0.528 is returned.
        return Math.max((armor - damage / (2 + armorII / 4)) / 25, armor / 125);
    }
}
