/*
 * Immutable width and height pair that is equal only when both dimensions match but is ordered by
 * area, so Size(2, 8) and Size(4, 4) compare as 0 yet are not equal; toString gives "2x8".
 */
package co.dorrevia.core.util;

import java.io.Serializable;

public class Size implements Comparable<Size>, Serializable {

	private final int width;

	private final int height;

	public Size(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		if (obj instanceof Size) {
			Size other = (Size)obj;
			return width == other.width && height == other.height;
		}
		return false;
	}

	@Override
	public int compareTo(Size other) {

		return this.width * this.height - other.width * other.height;
	}

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	@Override
	public int hashCode() {
		// Swaps the two halves of width and XORs in height: Size(1, 2) hashes to 65536 ^ 2 =
		// 65538.
		return height ^ ((width << (Integer.SIZE / 2)) | (width >>> (Integer.SIZE / 2)));
	}

	@Override
	public String toString() {

		return width + "x" + height;
	}
}
