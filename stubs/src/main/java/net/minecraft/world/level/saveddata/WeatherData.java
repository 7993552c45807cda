// Stand-in for Minecraft's weather (stubs/): rain and thunder, each with its timer, and a clear spell.
package net.minecraft.world.level.saveddata;

public final class WeatherData {
    private boolean raining;
    private boolean thundering;
    private int rainTime = 12_000;
    private int thunderTime = 24_000;
    private int clearWeatherTime;

    public boolean isRaining() {
        return raining;
    }

    public boolean isThundering() {
        return thundering;
    }

    public int getRainTime() {
        return rainTime;
    }

    public int getClearWeatherTime() {
        return clearWeatherTime;
    }

    public void set(boolean raining, int rainTime, boolean thundering, int thunderTime, int clearWeatherTime) {
        this.raining = raining;
        this.rainTime = rainTime;
        this.thundering = thundering;
        this.thunderTime = thunderTime;
        this.clearWeatherTime = clearWeatherTime;
    }

    /** A clear spell holds everything off; else each timer counts down and flips its weather at zero. */
    public void tick() {
        if (clearWeatherTime > 0) {
            clearWeatherTime--;
            raining = false;
            thundering = false;
            return;
        }
        if (--rainTime <= 0) {
            raining = !raining;
            rainTime = raining ? 12_000 : 96_000;
        }
        if (--thunderTime <= 0) {
            thundering = !thundering;
            thunderTime = thundering ? 6_000 : 96_000;
        }
    }
}
