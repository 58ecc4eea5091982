/*
 * Links incoming game messages to a hotkey: a message handler stores any command CommandFinder
 * extracts in CommandStore, and a tick handler sends the stored command to the server on each key
 * press, or shows a chat error when none is stored yet.
 */
package net.belnorix.mc.hopliteAutotext;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_5250;
import org.lwjgl.glfw.GLFW;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Main implements ClientModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("hoplite-autotext");

	// キーバインドを登録して保持。
	private static class_304 executeKey;

	@Override
	public void onInitializeClient() {
		// Default key is G; the handle is kept in a static field so the tick handler can poll it.
		executeKey = KeyBindingHelper.registerKeyBinding(
				new class_304("key.hoplite_autotext.execute", class_3675.class_307.field_1668, GLFW.GLFW_KEY_G,
						class_304.class_11900.method_74698(class_2960.method_60654("category.hoplite_autotext")))
		);

		// サーバーのメッセージにクリックで実行するコマンドがあれば保存する
		ClientReceiveMessageEvents.GAME.register((message, overlay) -> {
			FoundCommand found = CommandFinder.find(message);
			if (found == null) return;
			// A newer message with a command overwrites the stored one, so the key runs the latest
			// command seen.
			CommandStore.set(found.command());
			LOGGER.info("Stored command of \"{}\": {}", found.actionName(), found.command());
		});

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// プレイヤーがいないときは何もしない
			if (client.field_1724 == null) return;

			// キーが押されたら最後のコマンドを実行する
			while (executeKey.method_1436()) {
				if (!CommandStore.has()) {
					class_5250 err = class_2561.method_43470("[Hoplite-AutoText] ").method_54663(0xfcc694)
							.method_10852(class_2561.method_43471("msg.error.hoplite_autotext").method_27692(class_124.field_1061));
					client.field_1724.method_7353(err, false);
					// Returning leaves the whole tick callback, ending the loop after one error
					// message.
					return;
				}

				// substring(1) drops the first character, so "/spawn" is sent as "spawn".
				String cmd = CommandStore.get();
				// 先頭の "/" を除いて送信する
				client.field_1724.field_3944.method_45730(cmd.substring(1));
				LOGGER.info("Executed stored command: {}", cmd);
			}
		});
	}
}
