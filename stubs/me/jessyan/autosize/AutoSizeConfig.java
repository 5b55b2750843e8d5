// Stand-in for AndroidAutoSize, not the real library: its config holder, keeping the setting the
// app makes.
package me.jessyan.autosize;

public class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean excludeFontScale;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Whether the system font scale is left out of the app's text sizes. */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        // This only stores the flag, whereas AndroidAutoSize leaves the system font scale out when
        // it rescales density.
        this.excludeFontScale = excludeFontScale;
        return this;
    }
}
