// Stand-in for the game's client, and the start: main runs a world with the arguments cheats, server and
// op, one tick a line of held keys read from standard input, and prints what changes.
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.loader.Launch;
import net.minecraft.client.option.GameSettings;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.World;
import net.minecraft.server.MinecraftServer;

import org.lwjgl.input.Keyboard;

public class Minecraft {
    private static Minecraft theMinecraft;
    public final GameSettings gameSettings = new GameSettings();
    public World currentWorld;
    public Player thePlayer;
    public String clipboard;
    public boolean running = true;

    /** Starts the game: the entry points after the main and client ones, in the game's order. */
    public Minecraft() {
        theMinecraft = this;
        Launch.invoke("beforeGameStart", "beforeGameStart");
        Launch.invoke("recipesReady", "initNamespaces", "onRecipesReady");
        Launch.invoke("afterGameStart", "afterGameStart");
        Launch.invoke("beforeClientStart", "beforeClientStart");
        Launch.invoke("afterClientStart", "afterClientStart");
    }

    public static Minecraft getMinecraft() {
        return theMinecraft;
    }

    /** A new world with its player: on an in-process server with "server", else single player. */
    public void startWorld(String... args) {
        List<String> arguments = Arrays.asList(args);
        boolean server = arguments.contains("server");
        running = true;
        // A client does not know the server's cheats setting.
        currentWorld = new World(server, !server && arguments.contains("cheats"));
        thePlayer = new Player(currentWorld);
        thePlayer.setPos(12.25, 64, -3.5);
        currentWorld.players.add(thePlayer);
        MinecraftServer.start(arguments, thePlayer);
    }

    public void runTick() {
        thePlayer.tick();
    }

    public void copyToClipboard(String text) {
        clipboard = text;
        System.out.println("Clipboard: " + text);
    }

    public void shutdown() {
        running = false;
    }

    public static void main(String[] args) throws IOException {
        Minecraft mc = new Minecraft();
        mc.startWorld(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String state = "";
        int chatShown = 0;
        for (String line; mc.running && (line = in.readLine()) != null; ) {
            Keyboard.setKeys(line);
            mc.runTick();
            Player player = mc.thePlayer;
            while (chatShown < player.chat.size())
                System.out.println("Chat: " + player.chat.get(chatShown++));
            String now = "Gamemode: " + player.gamemode.getLanguageKey() + ", noclip: " + player.noPhysics
                    + ", position: " + player.x + " " + player.y + " " + player.z;
            if (!now.equals(state))
                System.out.println(state = now);
        }
        System.out.println("Game closed");
    }
}
