/*
 * Keeps only the latest command in one static field; each call to set overwrites the previous one.
 */
package net.belnorix.mc.hopliteAutotext;

/**
 * 最後のコマンドを保持するシンプルなユーティリティ。
 */
public class CommandStore {
     private static String lastCommand = null;

     public static void set(String command) {
         lastCommand = command;
     }

     public static String get() {
         return lastCommand;
     }

     /**
      * False until set is first called.
      */
     public static boolean has() {
         return lastCommand != null;
     }
}
