// Stand-in for Forge's Dist: the side a mod is loaded on.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
