// Stand-in for Minecraft's server level (stubs/): game rules and weather besides the level.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.saveddata.WeatherData;

public class ServerLevel extends Level {
    private final GameRules gameRules = new GameRules();
    private final WeatherData weatherData = new WeatherData();

    public ServerLevel(ResourceKey<Level> dimension) {
        super(dimension, false);
    }

    public GameRules getGameRules() {
        return gameRules;
    }

    public WeatherData getWeatherData() {
        return weatherData;
    }

    @Override
    public void tick() {
        super.tick();
        weatherData.tick();
    }
}
