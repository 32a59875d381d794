// Stand-in for the game's chat suggestions: the game's command names that start with the typed text.
package net.minecraft.client.gui.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GuiElementChatSuggestions {
    /**
     * This stub suggests from this fixed list of five names, unlike the game, which suggests its
     * registered commands.
     */
    private static final List<String> COMMANDS = Arrays.asList("gamemode", "give", "help", "time", "tp");
    private final ScreenChat screen;
    private int commandIndex = -1;

    GuiElementChatSuggestions(ScreenChat screen) {
        this.screen = screen;
    }

    public List<String> getSuggestions() {
        List<String> suggestions = new ArrayList<>();
        for (String command : COMMANDS)
            if (screen.text.startsWith("/") && command.startsWith(screen.text.substring(1)))
                suggestions.add(command);
        return suggestions;
    }

    public int getCommandIndex() {
        return commandIndex;
    }

    public void cycleToSuggestion(int index) {
        commandIndex = index;
    }

    public void cycleThroughSuggestions(int step) {
        int count = getSuggestions().size();
        commandIndex = ((commandIndex + step) % count + count) % count;
    }

    public void cycleThroughSuggestions() {
        cycleThroughSuggestions(1);
    }
}
