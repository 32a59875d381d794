// Stand-in for HalpLibe's recipe entry point.
package turniplabs.halplibe.util;

public interface RecipeEntrypoint {
    void onRecipesReady();

    void initNamespaces();
}
