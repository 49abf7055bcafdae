// Game client stand-in.
package net.runelite.api;

public final class ItemID {

    public static final int VIAL_OF_WATER = 227;
}
