// Stand-in for the game's gamemodes, ids 0 to 4.
package net.minecraft.core.player.gamemode;

public class Gamemode {
    public static final Gamemode[] gamemodesList = new Gamemode[5];
    public static final Gamemode survival = new Gamemode(0, "survival", false);
    public static final Gamemode creative = new Gamemode(1, "creative", true);
    public static final Gamemode hardcore = new Gamemode(2, "hardcore", false);
    public static final Gamemode adventure = new Gamemode(3, "adventure", false);
    public static final Gamemode spectator = new Gamemode(4, "spectator", true);
    private final int id;
    private final String languageKey;
    private final boolean flyingAndInvulnerable;

    private Gamemode(int id, String languageKey, boolean flyingAndInvulnerable) {
        this.id = id;
        this.languageKey = languageKey;
        this.flyingAndInvulnerable = flyingAndInvulnerable;
        gamemodesList[id] = this;
    }

    public int getId() {
        return id;
    }

    public String getLanguageKey() {
        return languageKey;
    }

    public boolean canPlayerFly() {
        return flyingAndInvulnerable;
    }

    public boolean isPlayerInvulnerable() {
        return flyingAndInvulnerable;
    }
}
