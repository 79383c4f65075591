// Stand-in for Minecraft's client player: a player on a client level with its skin's arm shape.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AbstractClientPlayer extends Player {
    private final String modelName;

    public AbstractClientPlayer(Level level, String modelName) {
        super(level);
        this.modelName = modelName;
    }

    public String m_108564_() { return modelName; }
}
