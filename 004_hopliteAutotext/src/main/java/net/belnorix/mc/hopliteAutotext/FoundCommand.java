package net.belnorix.mc.hopliteAutotext;

/**
 * 見つかったコマンド情報。
 * actionName はアクションの名前、command はコマンド文字列。
 */
public record FoundCommand(String actionName, String command) {}
