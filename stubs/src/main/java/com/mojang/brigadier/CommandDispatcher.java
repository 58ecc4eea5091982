// Stand-in for Brigadier's CommandDispatcher: literal commands, run by their name.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, Command<S>> commands = new LinkedHashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        commands.put(command.getLiteral(), command.getCommand());
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        // Matches the whole stripped input to one literal; Brigadier instead parses arguments and
        // child nodes.
        Command<S> command = commands.get(input.strip());
        if (command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return command.run(new CommandContext<>(source));
    }
}
