/*
 * Client entry point whose only work is adding the mod's options page once the client has started;
 * the other two hooks are empty.
 */
package ru.zalromex.betterwithfeatures;

import net.fabricmc.api.ClientModInitializer;

import ru.zalromex.betterwithfeatures.config.BWFSettingsScreen;

import turniplabs.halplibe.util.ClientStartEntrypoint;

public class BWFClient implements ClientModInitializer, ClientStartEntrypoint {
    @Override
    public void onInitializeClient() {
    }

    @Override
    public void beforeClientStart() {
    }

    @Override
    public void afterClientStart() {
        BWFSettingsScreen.init();
    }
}
