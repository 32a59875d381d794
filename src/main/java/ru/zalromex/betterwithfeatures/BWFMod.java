/*
 * Common entry point for the mod. On initialize it registers the gamemode-switch network message
 * and logs one line. After game start it fills the spawnable-entity registry and publishes it in
 * the global Registries. The recipe and namespace hooks and beforeGameStart do nothing.
 */
package ru.zalromex.betterwithfeatures;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.data.registry.Registries;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.zalromex.betterwithfeatures.api.SpawnableEntities;
import ru.zalromex.betterwithfeatures.network.SwitchGamemodeMessage;

import turniplabs.halplibe.helper.network.NetworkHandler;
import turniplabs.halplibe.util.GameStartEntrypoint;
import turniplabs.halplibe.util.RecipeEntrypoint;

public class BWFMod implements ModInitializer, RecipeEntrypoint, GameStartEntrypoint {
    /**
     * Also the prefix of the registry key, giving "betterwithfeatures:spawnable_entities", and the
     * logger name.
     */
    public static final String MOD_ID = "betterwithfeatures";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        NetworkHandler.registerNetworkMessage(SwitchGamemodeMessage::new);

        LOGGER.info("Your features were re-added");
    }

    @Override
    public void onRecipesReady() {

    }

    @Override
    public void initNamespaces() {

    }

    @Override
    public void beforeGameStart() {
    }

    @Override
    public void afterGameStart() {
        // init runs before the register call, so the registry already holds its entries when it
        // becomes reachable through Registries.
        SpawnableEntities.getInstance().init();
        Registries.getInstance().register(MOD_ID + ":spawnable_entities", SpawnableEntities.getInstance());
    }
}
