// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

public class Level {
    public final boolean f_46443_;
    private long gameTime;

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    /**
     * Only setGameTime changes this; nothing ticks.
     */
    public long m_46467_() { return gameTime; }
    public void setGameTime(long gameTime) { this.gameTime = gameTime; }
}
