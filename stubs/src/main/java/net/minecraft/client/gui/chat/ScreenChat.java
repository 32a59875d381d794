// Stand-in for the game's chat screen: typed text, and UP and DOWN through the sent history.
package net.minecraft.client.gui.chat;

import java.util.List;

import org.lwjgl.input.Keyboard;

public class ScreenChat {
    public String text = "";
    private final List<String> history;
    private int historyIndex;
    private GuiElementChatSuggestions suggestionsElement = new GuiElementChatSuggestions(this);

    public ScreenChat(List<String> history) {
        this.history = history;
        historyIndex = history.size();
    }

    public GuiElementChatSuggestions getSuggestionsElement() {
        return suggestionsElement;
    }

    /**
     * Here, other keys only append printable characters, unlike the game's chat screen, where
     * backspace deletes and enter sends.
     */
    public void keyPressed(char eventCharacter, int eventKey, int mx, int my) {
        if (eventKey == Keyboard.KEY_UP || eventKey == Keyboard.KEY_DOWN) {
            historyIndex = Math.max(0, Math.min(history.size(), historyIndex + (eventKey == Keyboard.KEY_UP ? -1 : 1)));
            text = historyIndex < history.size() ? history.get(historyIndex) : "";
        } else if (eventCharacter >= ' ') {
            text += eventCharacter;
        }
    }
}
