package ru.zalromex.betterwithfeatures;

import net.fabricmc.loader.Launch;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Runs the tests through the stand-in loader, so they see the game with the mod's mixins applied. */
public class LoaderSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Thread.currentThread().setContextClassLoader(Launch.get());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
