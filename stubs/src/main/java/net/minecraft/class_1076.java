// Stand-in for Minecraft's LanguageManager (class_1076): the current language code.
package net.minecraft;

public class class_1076 {
    private String code = "en_us";

    public String method_4669() {
        return code;
    }

    public void method_4667(String code) {
        this.code = code;
    }
}
