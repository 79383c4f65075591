// Stand-in for Minecraft's Level: only which side it runs on.
package net.minecraft.world.level;

public class Level {
    public final boolean f_46443_;

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }
}
