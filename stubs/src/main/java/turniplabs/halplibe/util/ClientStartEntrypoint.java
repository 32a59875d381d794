// Stand-in for HalpLibe's client start entry point.
package turniplabs.halplibe.util;

public interface ClientStartEntrypoint {
    void beforeClientStart();

    void afterClientStart();
}
