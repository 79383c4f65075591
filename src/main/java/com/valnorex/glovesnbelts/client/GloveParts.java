package com.valnorex.glovesnbelts.client;

import java.util.List;

/**
 * The cuboids a glove adds to the arms, placed by {@link GloveModel} for the
 * wide or slim arm shape. Every glove shares the same hand cuboids; only the
 * texture tells them apart.
 */
public final class GloveParts {

	/**
	 * One cuboid on the right or left arm. {@code x} is measured from the arm's
	 * edge, {@code y} and {@code z} as in the arm; {@code u}, {@code v} are on
	 * the 128x128 glove texture and {@code gx}, {@code gy}, {@code gz} the grow.
	 */
	public record Part(boolean right, float x, float y, float z, float w, float h, float d,
					   int u, int v, float gx, float gy, float gz) {
	}

	/** How far the glove sits outside the skin, just over the skin's outer layer. */
	private static final float GROW = 0.3F;

	/**
	 * The lower third of each arm, 4 wide so that it also centres on the
	 * 3-wide slim arms.
	 */
	private static final List<Part> HANDS = List.of(
			new Part(true, 0.0F, 6.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0, 0, GROW, GROW, GROW),
			new Part(false, 0.0F, 6.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0, 16, GROW, GROW, GROW));

	private GloveParts() {
	}

	/**
	 * Ignores the name, so every glove id, even an unknown one, gets the same immutable list of
	 * two hand cuboids. Grown by 0.3 each way, a 4-wide cuboid becomes 4.6 wide and starts 0.3
	 * outside its edge.
	 */
	public static List<Part> of(String glove) {
		return HANDS;
	}
}
